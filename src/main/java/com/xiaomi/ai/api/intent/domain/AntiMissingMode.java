/*
 * Models an entity that carries no slots: read builds a bare instance, write returns an empty JSON
 * object, and entityType always returns a new general instance.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class AntiMissingMode<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Both arguments are ignored, so any JSON node, even one with fields, yields a fresh empty
     * instance.
     */
    public static AntiMissingMode read(JsonNode entity, Optional<String> utterance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new AntiMissingMode();
    }

    public static JsonNode write(AntiMissingMode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }
}
