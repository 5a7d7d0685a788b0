/*
 * Represents a data-less intent domain. Any input node reads to a new empty instance, write
 * returns {}, and the entity type is a new general object created on each entityType() call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class ElderMode<T extends EntityType> extends IntentionEntity<T, general> {

    public static ElderMode read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        return new ElderMode<>();
    }

    public static JsonNode write(ElderMode elderMode)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    /**
     * The cast to T is unchecked; no field backs this value.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
