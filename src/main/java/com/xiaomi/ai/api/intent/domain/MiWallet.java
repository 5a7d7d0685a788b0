/*
 * Stands for an entity with no slots. Its static read ignores the node and the optional value and
 * constructs an empty instance, while write returns an empty object node from
 * IntentUtils.objectMapper.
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

public class MiWallet<T extends EntityType> extends IntentionEntity<T, general> {
    public static MiWallet read(JsonNode jsonNode, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new MiWallet();
    }

    public static JsonNode write(MiWallet entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
        return IntentUtils.objectMapper.createObjectNode();
    }

    /**
     * Returns a new general each time instead of a stored field.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
