/*
 * Represents an intention entity that holds no slots and stores no entity type. read disregards
 * its JSON node and depth and returns a new blank instance. write returns a fresh empty object
 * node from IntentUtils.objectMapper, so any input written back becomes {}.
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

public class Baike<T extends EntityType> extends IntentionEntity<T, general> {

    public Baike() {
    }

    public static Baike read(JsonNode intentionEntity, Optional<String> depth)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        Baike baike = new Baike();
        return baike;
    }

    public static JsonNode write(Baike baike)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode intentionEntity = IntentUtils.objectMapper.createObjectNode();
        return intentionEntity;
    }

    /**
     * Since no type is kept, each call creates a new general and casts it to T unchecked.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
