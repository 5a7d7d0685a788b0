/*
 * Holds one optional keyword string slot and converts it to and from a Jackson tree. read creates
 * an instance and sets keyword only when the key is present; write starts from an empty object and
 * adds keyword only when it is set. No entity type is stored, so entityType() supplies a general
 * instance.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class ModifyIntent<T extends EntityType>
        extends IntentionEntity<T, general>
{
    /**
     * Empty by default, so an object read from JSON without a keyword key stays empty and writes
     * back as an empty object.
     */
    private Optional<Slot<String>> keyword = Optional.empty();

    public ModifyIntent() {
        super();
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static ModifyIntent read(JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        final ModifyIntent entity = new ModifyIntent<>();

        // Reassigning root is harmless here because nothing else is read from the original object
        // afterward.
        root = root.get("keyword");
        if (root != null) {
            entity.setKeyword(IntentUtils.readSlot(root, String.class));
        }
        return entity;
    }

    public static JsonNode write(final ModifyIntent entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

        if (entity.keyword.isPresent()) {
            root.put("keyword", IntentUtils.writeSlot((Slot<String>) entity.keyword.get()));
        }
        return root;
    }


    /**
     * Returns a new general each time, cast unchecked to T.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected T entityType() {
        return (T) new general();
    }


    public Optional<Slot<String>> getKeyword() {
        return this.keyword;
    }

    public ModifyIntent setKeyword(final Slot<String> val) {
        this.keyword = Optional.ofNullable(val);
        return this;
    }
}
