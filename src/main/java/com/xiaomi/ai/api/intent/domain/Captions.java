/*
 * Wraps a Captions intent whose only content is its entity type. read builds the wrapper from the
 * type that IntentUtils.readEntityType resolves for the "Captions" domain name and the optional
 * domain. write hands that type back to writeEntityType and returns the result as an object node.
 * The single nested subtype, setting, has no fields.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Entity wrapper of domain Captions
 */
public class Captions <T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * This is the only state. The no-argument constructor leaves it null, so set it before calling
     * write.
     */
    @Required
    private T entity_type;

    public Captions() {
    }

    public Captions(T entity_type) {
        this.entity_type = entity_type;
    }

    public static Captions read(JsonNode objectNode, Optional<String> domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new Captions(IntentUtils.readEntityType(objectNode, "Captions", domain));
    }

    public static JsonNode write(Captions entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an object node; any other JsonNode kind throws
        // ClassCastException.
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        return objectNode;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }
    @Required
    public Captions setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Marker subtype: read ignores its input and returns a new instance, and write returns an
     * empty object from the shared objectMapper.
     */
    public static class setting implements EntityType {
        public static setting read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            setting intentEntity = new setting();
            return intentEntity;
        }

        public static ObjectNode write(setting intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
}
