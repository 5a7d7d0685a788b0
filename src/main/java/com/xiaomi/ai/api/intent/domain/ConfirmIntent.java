/*
 * Models an intent whose only content is an optional string keyword slot. The static read and
 * write convert it to and from a Jackson tree, and IntentUtils handles the slot encoding. The
 * entity type is fixed to a general instance rather than stored, so neither read nor write touches
 * it.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class ConfirmIntent<T extends EntityType>  extends IntentionEntity<T, general> {

    @Override
    protected T entityType() {
        // Builds a new general on every call and casts it unchecked to T; nothing is kept in a
        // field.
        return (T) new general();
    }

    /**
     * The name argument is ignored, and a tree without a keyword field yields an entity whose
     * keyword stays empty.
     */
    public static ConfirmIntent read(JsonNode tree, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        ConfirmIntent entity = new ConfirmIntent();

        if (tree.has("keyword")) {
            entity.setKeyword(IntentUtils.readSlot(tree.get("keyword"), String.class));
        }

        return entity;
    }

    public static JsonNode write(ConfirmIntent entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // An absent keyword produces an empty object, which read turns back into an entity with no
        // keyword.
        if (entity.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot) entity.keyword.get()));
        }
        return node;
    }

    private Optional<Slot<String>> keyword = Optional.empty();

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public ConfirmIntent setKeyword(Slot<String> value) {
        this.keyword = Optional.ofNullable(value);
        return this;
    }
}
