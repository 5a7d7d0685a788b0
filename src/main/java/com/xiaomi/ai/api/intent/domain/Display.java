/*
 * Represents a display entity with no slots and no stored kind: read ignores its node and bindType
 * and returns a fresh instance, and write always produces an empty object. entityType() builds a
 * new general on each call and casts it to T unchecked, so a caller that picks another T gets a
 * ClassCastException only where the value is used as that type.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Display<T extends EntityType>
        extends IntentionEntity<T, com.xiaomi.ai.api.intent.general>
{

    public Display() {

    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public static Display read(JsonNode node, Optional<String> bindType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Display entity = new Display();
        return entity;
    }

    public static JsonNode write(Display entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

}
