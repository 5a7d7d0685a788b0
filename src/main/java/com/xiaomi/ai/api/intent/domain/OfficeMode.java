/*
 * Models an intent with no fields. read ignores both the node and the fallback name, write always
 * returns a new empty JSON object, and the entity type is built fresh on each request.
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

public class OfficeMode<T extends EntityType> extends IntentionEntity<T, general> {
    public static OfficeMode read(JsonNode node, Optional<String> fallbackIntentName) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new OfficeMode();
    }

    public static JsonNode write(OfficeMode officeMode) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

    @Override
    protected T entityType() {
        // A new general is created per call. The cast to T is unchecked because of erasure, so
        // this line performs no runtime type check.
        return (T) new general();
    }
}
