/*
 * Represents an intent domain with no fields. read ignores both the node and the entity type hint
 * and returns an empty instance, and write always produces an empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class DualApps<T extends EntityType> extends IntentionEntity<T, general> {

    public static DualApps read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        return new DualApps<>();
    }

    public static JsonNode write(DualApps dualApps)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    /**
     * No field is stored; each call builds a new general object and casts it to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
