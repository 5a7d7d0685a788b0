/*
 * Represents an intent with no slots and the general entity type: read returns a fresh instance
 * regardless of its input, and write always returns an empty JSON object, so the class itself
 * carries all the meaning.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class Taplus<T extends EntityType> extends IntentionEntity<T, general> {

    public Taplus() {
    }

    @Override
    protected T entityType() {
        // Unchecked cast of a new general instance to T, rebuilt on each call.
        return (T) new general();
    }

    public static Taplus read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        Taplus ret = new Taplus();
        return ret;
    }

    public static JsonNode write(Taplus entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }
}
