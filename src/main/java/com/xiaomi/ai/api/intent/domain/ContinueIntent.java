/*
 * Represents an intent carrying nothing but an optional string keyword slot. The static read and
 * write pair serializes it to and from a Jackson object node and defers slot encoding to
 * IntentUtils. No entity type is stored or serialized; entityType supplies a general value on
 * demand.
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

public class ContinueIntent<T extends EntityType>  extends IntentionEntity<T, general> {

    @Override
    protected T entityType() {
        // Each call returns a fresh general cast unchecked to T, so two calls never give the same
        // instance.
        return (T) new general();
    }

    /**
     * The name parameter is not used; only the keyword key is inspected.
     */
    public static ContinueIntent read(JsonNode tree, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        ContinueIntent entity = new ContinueIntent();

        if (tree.has("keyword")) {
            entity.setKeyword(IntentUtils.readSlot(tree.get("keyword"), String.class));
        }

        return entity;
    }

    public static JsonNode write(ContinueIntent entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // An absent keyword produces an empty object, the same shape read accepts and turns back
        // into an empty keyword.
        if (entity.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot) entity.keyword.get()));
        }
        return node;
    }

    private Optional<Slot<String>> keyword = Optional.empty();

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public ContinueIntent setKeyword(Slot<String> value) {
        this.keyword = Optional.ofNullable(value);
        return this;
    }
}
