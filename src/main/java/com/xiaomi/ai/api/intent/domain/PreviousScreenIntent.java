/*
 * Marks the previous-screen intent, which carries no slots. read returns a new empty instance
 * without looking at the node or the entityType argument. write always produces an empty object
 * node, and entityType() supplies a new general instance, cast unchecked to T.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 上一屏
 */
public class PreviousScreenIntent<T extends EntityType> extends IntentionEntity<T, general> {
    public static PreviousScreenIntent read(JsonNode intentionEntity, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PreviousScreenIntent result = new PreviousScreenIntent<>();
        return result;
    }

    /**
     * The output never depends on val.
     */
    public static JsonNode write(PreviousScreenIntent val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        return (T) new general();
    }
}
