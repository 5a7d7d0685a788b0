/*
 * Another slotless print intent: read and write ignore their arguments and produce a new instance
 * and an empty object node, and entityType() returns a new general instance.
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
 * 打印
 */
@SuppressWarnings("all")
public class Printing<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Neither argument is read, so every call returns an equivalent empty instance.
     */
    public static Printing read(JsonNode entity_type, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new Printing<>();
    }

    public static JsonNode write(Printing val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }
}
