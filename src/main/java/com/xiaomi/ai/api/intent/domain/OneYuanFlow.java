/*
 * Represents a one-yuan-flow intent that carries no slots: read ignores both the node and the name
 * and returns a new instance, and write always emits an empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class OneYuanFlow<T extends EntityType> extends IntentionEntity<T, general> {
    public static OneYuanFlow read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new OneYuanFlow<>();
    }

    public static JsonNode write(OneYuanFlow o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    protected T entityType() {
        // No entity type is stored, so each call builds a new general instance and casts it to T.
        return (T) new general();
    }
}
