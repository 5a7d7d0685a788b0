/*
 * Handles an intent with no type value and no slots. read ignores both its JSON and
 * global_instanceId and returns a new empty instance, and write always returns an empty JSON
 * object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class PasteIntent<T extends EntityType> extends IntentionEntity<T, general> {

    public static PasteIntent read(JsonNode json, Optional<String> global_instanceId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PasteIntent out = new PasteIntent<>();
        return out;
    }

    public static JsonNode write(PasteIntent out) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode json = IntentUtils.objectMapper.createObjectNode();
        return json;
    }

    /**
     * There is no stored type field, so each call creates a new general instance and casts it to T
     * without a check. Because of erasure, the cast does not fail at this point.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
