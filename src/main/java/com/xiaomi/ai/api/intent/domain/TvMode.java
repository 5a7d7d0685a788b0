/*
 * Represents a TvMode entity that holds no data: read ignores both its JSON and entity_type and
 * returns a new TvMode, write always yields an empty object node, and entityType() builds a fresh
 * general on each call.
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

// entity type 为 TvMode 的 IntentionEntity
public class TvMode<T extends EntityType> extends IntentionEntity<T, general> {

    @Override
    protected T entityType() {
        // The cast to T is unchecked, so a caller that expects another type fails only where it
        // uses the result.
        return (T) new general();
    }

    public static TvMode read(JsonNode value, Optional<String> entity_type)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        TvMode entity =
            new TvMode();

        return entity;
    }

    public static JsonNode write(TvMode data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

}
