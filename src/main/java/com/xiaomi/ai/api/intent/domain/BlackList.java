/*
 * Represents a slot-less blacklist intent. read ignores the node and endpoint and returns a new
 * instance, write ignores the entity and returns an empty object, and the entity type is always a
 * new general.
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

public class BlackList<T extends EntityType> extends IntentionEntity<T, general> {

    public static BlackList read(JsonNode node, Optional<String> endpoint) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        BlackList b = new BlackList<>();
        return b;
    }

    public static JsonNode write(BlackList obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode r = IntentUtils.objectMapper.createObjectNode();
        return r;
    }

    @Override
    protected T entityType() {
        // Returns a different object on each call, so comparing results by identity across calls
        // never matches.
        return (T) new general();
    }


}
