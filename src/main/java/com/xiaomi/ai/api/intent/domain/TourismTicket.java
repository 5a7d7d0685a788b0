/*
 * Declares a tourism-ticket intent entity with no slots. Its read ignores the JSON and returns an
 * empty instance, its write returns an empty object node, and its entity type is a new general
 * instance built on each request.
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

public class TourismTicket<T extends EntityType> extends IntentionEntity<T, general> {

    public TourismTicket() {
    }

    /**
     * Neither node nor jsonPath is consulted; the result always has default state.
     */
    public static TourismTicket read(JsonNode node, Optional<String> jsonPath) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        TourismTicket<EntityType> result = new TourismTicket<>();

        return result;
    }

    public static JsonNode write(TourismTicket item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();

        return result;
    }

    /**
     * Builds a fresh general on every call instead of storing one, and returns it as T.
     */
    @Override
    protected T entityType() {
        T result = (T) new general();
        return result;
    }

}
