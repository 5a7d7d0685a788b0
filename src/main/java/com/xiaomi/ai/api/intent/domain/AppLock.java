/*
 * Represents the AppLock intent entity, which has no fields. Reading ignores both arguments, and
 * writing yields an empty JSON object.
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

public class AppLock<T extends EntityType> extends IntentionEntity<T, general> {
    public static AppLock read(JsonNode node, Optional<String> optional) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new AppLock();
    }

    public static JsonNode write(AppLock appLock) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    public AppLock() {
    }

    /**
     * No entity type is stored, so each call builds a new general instance and casts it to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
