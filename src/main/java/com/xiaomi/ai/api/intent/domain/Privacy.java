/*
 * Models the privacy intent, whose only state is a required entity type. read resolves it through
 * IntentUtils.readEntityType with the label "Privacy" and the optional entity key. write returns
 * the node that IntentUtils.writeEntityType produces for it, with no slots added. The nested
 * userExperience class is an EntityType with no fields of its own.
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
 * 隐私
 */
@SuppressWarnings("all")
public class Privacy<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Null after the no-argument constructor until setEntityType is called; entityType() and write
     * use it as it stands.
     */
    @Required
    private T entity_type;

    public Privacy() {
    }

    public Privacy(T entity_type) {
        this.entity_type = entity_type;
    }

    public static Privacy read(JsonNode entity, Optional<String> entity_key) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new Privacy<>(IntentUtils.readEntityType(entity, "Privacy", entity_key));
    }

    /**
     * The cast requires writeEntityType's result to be an object node; the method still declares
     * JsonNode as its return type.
     */
    public static JsonNode write(Privacy val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(val.entity_type);
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Privacy setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * 用户体验改进计划: 用户体验改进计划
     */
    public static class userExperience implements EntityType {
        /**
         * Ignores the node: this entity type has no slots, and its write counterpart always
         * returns an empty object node.
         */
        public static userExperience read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new userExperience();
        }

        public static ObjectNode write(userExperience val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
