/*
 * Slot-less intent entity: read discards both the node and defaultType and returns a new instance,
 * and write emits an empty object no matter what item holds, so any input round-trips to {}.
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

public class ClassSchedule<T extends EntityType> extends IntentionEntity<T, general> {

    public static ClassSchedule read(JsonNode node, Optional<String> defaultType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new ClassSchedule();
    }
    public static JsonNode write(ClassSchedule item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();
        return objNode;
    }

    @Override
    protected T entityType() {
        // No field stores the type; each call builds a new general and casts it unchecked to T.
        return (T) new general();
    }

}
