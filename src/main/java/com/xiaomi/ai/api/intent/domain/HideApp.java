/*
 * Converts an intent entity that has no slots and no stored entity type to and from JSON, always
 * yielding a new empty instance or an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Entity for the HideApp intent
 */
public class HideApp<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Ignores both the node and intentName; the implicit default constructor is used since the
     * class declares none.
     */
    public static HideApp read(final JsonNode node, final Optional<String> intentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        final HideApp entity = new HideApp();
        return entity;
    }

    public static JsonNode write(final HideApp entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Always {}, whatever the entity holds.
        final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

    /** Has no entity types of its own, so a general instance is reported. */
    @Override
    protected T entityType() {
        // The cast to T is unchecked and erased, so it cannot fail here; a caller expecting a T
        // other than general gets a ClassCastException where it uses the result. Each call returns
        // a new object.
        return (T) (new general());
    }
}
