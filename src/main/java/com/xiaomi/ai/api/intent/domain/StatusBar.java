/*
 * Models a status bar intent that carries no data. read ignores both the node and the type hint
 * and returns a new instance, and write returns a new empty JSON object. The type handed to
 * IntentionEntity is a freshly made general object on every call, cast to T without a runtime
 * check.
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

public class StatusBar<T extends EntityType> extends IntentionEntity<T, general> {
    public static StatusBar read(final JsonNode node, final Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        final StatusBar t = new StatusBar();
        return t;
    }

    public static JsonNode write(final StatusBar entity) throws
            InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();

        return objectNode;
    }

    // This intent carries no entity type of its own, so the general one is used.
    @Override
    protected T entityType() {
        return (T) new general();
    }

}
