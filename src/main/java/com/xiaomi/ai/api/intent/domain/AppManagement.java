/*
 * Maps the AppManagement intent entity, whose only state is its entity-type variant, to and from
 * JSON. read asks IntentUtils.readEntityType for a variant under the label "AppManagement", and
 * write returns IntentUtils.writeEntityType's output for that variant with nothing added. Both
 * nested variants, __default and permission, have no fields, so their read ignores the node and
 * their write yields an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class AppManagement<T extends EntityType> extends IntentionEntity<T, general> {
    public static AppManagement read(JsonNode node, Optional<String> optional) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new AppManagement(IntentUtils.readEntityType(node, "AppManagement", optional));
    }

    public static JsonNode write(AppManagement appManagement) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException {
        // The ObjectNode cast succeeds only when writeEntityType returns an object node. Unlike
        // App.write, no keys are added afterward.
        return (ObjectNode) IntentUtils.writeEntityType(appManagement.entity_type);
    }

    /**
     * Null after the no-argument constructor until setEntityType is called; entityType() and write
     * both use it as is.
     */
    @Required
    private T entity_type;

    /**
     * __default and permission differ only in their class, which is all that either variant
     * conveys.
     */
    public static class __default implements EntityType {
        public static __default read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new __default();
        }

        public static ObjectNode write(__default __default) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class permission implements EntityType {
        public static permission read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new permission();
        }

        public static ObjectNode write(permission permission) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public AppManagement(T entity_type) {
        this.entity_type = entity_type;
    }

    public AppManagement() {
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public AppManagement setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }
}
