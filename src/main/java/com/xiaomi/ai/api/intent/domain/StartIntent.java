/*
 * Models a start intent whose only data is an optional keyword slot, stored under the JSON key
 * "keyword". read ignores the entityType hint and every other key, and write emits the keyword
 * only when it is present, so an intent with no keyword serializes to {}.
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

public class StartIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> keyword = Optional.empty();

    public static StartIntent read(final JsonNode node, final Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        final StartIntent t = new StartIntent();
        if (node.has("keyword")) {
            t.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
        }
        return t;
    }

    public static JsonNode write(final StartIntent entity) throws
            InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();

        if (entity.keyword.isPresent()) {
            // The cast is needed because entity is a raw StartIntent, which makes keyword.get()
            // typed as Object.
            objectNode.put("keyword", IntentUtils.writeSlot((Slot) entity.keyword.get()));
        }

        return objectNode;
    }

    // This intent carries no entity type of its own, so the general one is used.
    @Override
    protected T entityType() {
        // A new general object is created on every call, and the cast to T is unchecked, so it
        // cannot fail here at runtime.
        return (T) new general();
    }

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public StartIntent setKeyword(final Slot<String> slot) {
        keyword = Optional.ofNullable(slot);
        return this;
    }

}
