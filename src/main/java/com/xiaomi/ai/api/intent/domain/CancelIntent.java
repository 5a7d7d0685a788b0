/*
 * Models a CancelIntent that has no entity type of its own and only an optional keyword string
 * slot. read ignores the domain argument and copies keyword only when the key is present. write
 * starts from a fresh empty object, not an entity-type object, and adds keyword only when it is
 * set.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Entity wrapper of domain CancelIntent
 */
public class CancelIntent <T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> keyword = Optional.empty();

    public static CancelIntent read(JsonNode objectNode, Optional<String> domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // Uses the implicit no-argument constructor, since there is no entity_type to resolve.
        CancelIntent intentEntity = new CancelIntent();
        if (objectNode.has("keyword")) {
            intentEntity.setKeyword(IntentUtils.readSlot(objectNode.get("keyword"), String.class));
        }
        return intentEntity;
    }

    public static JsonNode write(CancelIntent intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
        if (intentEntity.keyword.isPresent()) {
            // The raw Slot cast drops the type argument before writeSlot.
            objectNode.put("keyword", IntentUtils.writeSlot((Slot) intentEntity.keyword.get()));
        }
        return objectNode;
    }

    @Override
    protected T entityType() {
        // Builds a new general on each call and casts it to T unchecked, so two calls never return
        // the same instance.
        return (T) new general();
    }

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public CancelIntent setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }
}
