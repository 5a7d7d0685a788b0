/*
 * Carries no fields: read ignores its JSON node and optional argument and returns a bare instance,
 * and write returns a new empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class FreeWindow<T extends EntityType> extends IntentionEntity<T, general>
{
    public static FreeWindow read(JsonNode node, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new FreeWindow<>();
    }

    public static JsonNode write(FreeWindow freeWindow) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    /**
     * No entity type is stored, so each call builds a new general instance and casts it to T; the
     * cast is unchecked and compiles for any T.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
}
