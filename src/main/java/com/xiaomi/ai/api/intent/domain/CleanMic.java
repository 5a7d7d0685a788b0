/*
 * Intent entity with no slots or stored state; read never inspects the JSON node it is given, and
 * write returns a freshly created empty object for any item.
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

public class CleanMic<T extends EntityType> extends IntentionEntity<T, general> {

    public static CleanMic read(JsonNode node, Optional<String> defaultType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new CleanMic();
    }
    public static JsonNode write(CleanMic item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();
        return objNode;
    }

    @Override
    protected T entityType() {
        // Unchecked cast of a new general object, made anew on every call instead of being kept in
        // a field.
        return (T) new general();
    }

}
