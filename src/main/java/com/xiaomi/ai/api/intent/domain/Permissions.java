/*
 * Represents an intent entity with no fields of its own: read ignores the node and returns a new
 * instance, write always yields an empty JSON object, and the entity type is fixed to general.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class Permissions<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Nothing from node is kept, whatever it holds, including extra fields.
     */
    public static Permissions read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new Permissions();
    }

    public static JsonNode write(Permissions value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }
}
