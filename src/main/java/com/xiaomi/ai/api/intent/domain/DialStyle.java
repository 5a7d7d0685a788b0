/*
 * Represents a dial-style intent entity that carries no data: read ignores both the node and
 * parentName, write returns a new empty object node, and the entity type is a general instance.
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

public class DialStyle<T extends EntityType> extends IntentionEntity<T, general> {
    public static DialStyle read(JsonNode node, Optional<String> parentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        DialStyle record = new DialStyle();
        return record;
    }

    public static JsonNode write(DialStyle record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

    /**
     * Creates a new general instance on each call instead of storing one, and casts it to T.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
}
