/*
 * Wraps a CallSetting intent whose only content is its entity type. read builds the wrapper from
 * the type that IntentUtils.readEntityType resolves for the "CallSetting" domain name and the
 * optional domain. write hands that same type back to IntentUtils.writeEntityType and returns the
 * result as an object node. The nested whiteList and blockList subtypes carry no data of their
 * own, so the chosen subtype is the whole payload.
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
 * Entity wrapper of domain CallSetting
 */
public class CallSetting <T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The chosen subtype, such as whiteList or blockList, is the only state, so read and write
     * exchange nothing else. The no-argument constructor leaves it null until setEntityType is
     * called.
     */
    @Required
    private T entity_type;

    public CallSetting() {
    }

    public CallSetting(T entity_type) {
        this.entity_type = entity_type;
    }

    public static CallSetting read(JsonNode objectNode, Optional<String> domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new CallSetting(IntentUtils.readEntityType(objectNode, "CallSetting", domain));
    }

    public static JsonNode write(CallSetting entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an object node; any other JsonNode kind throws
        // ClassCastException here.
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
    public CallSetting setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Marker subtype: read ignores its input and returns a new instance, and write returns an
     * empty object from the shared objectMapper, so this subtype adds no fields of its own.
     */
    public static class whiteList implements EntityType {
        public static whiteList read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            whiteList intentEntity = new whiteList();
            return intentEntity;
        }

        public static ObjectNode write(whiteList intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * Same empty shape as whiteList: no fields, an ignored input on read, and an empty object on
     * write.
     */
    public static class blockList implements EntityType {
        public static blockList read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            blockList intentEntity = new blockList();
            return intentEntity;
        }

        public static ObjectNode write(blockList intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
}
