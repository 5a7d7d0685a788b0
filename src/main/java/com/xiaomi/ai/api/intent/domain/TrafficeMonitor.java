/*
 * Stateless intent with no slots and no stored entity type. read ignores both of its arguments and
 * returns a new instance, write always returns an empty object, and entityType gives the parent a
 * new general on each call.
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

public class TrafficeMonitor<T extends EntityType> extends IntentionEntity<T, general> {

    public TrafficeMonitor() {
    }

    public static TrafficeMonitor read(JsonNode data, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        TrafficeMonitor intent = new TrafficeMonitor();
        return intent;
    }

    public static JsonNode write(TrafficeMonitor intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode json = IntentUtils.objectMapper.createObjectNode();
        return json;
    }

    /**
     * The cast to T is unchecked, so whatever T a caller names, the object returned is a general.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
