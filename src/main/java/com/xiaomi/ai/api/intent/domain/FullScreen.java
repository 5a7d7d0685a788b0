/*
 * Carries no fields: read disregards its node and optional argument and returns a bare instance,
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

public class FullScreen<T extends EntityType> extends IntentionEntity<T, general>
{
    public static FullScreen read(final JsonNode node, final Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new FullScreen<>();
    }
    
    public static JsonNode write(final FullScreen fullScreen) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }
    
    /**
     * With no stored type, every call returns a new general instance through an unchecked cast to
     * T, which compiles for any T.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
}
