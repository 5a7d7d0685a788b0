/*
 * Models an intent whose payload is a single variant object, converted through IntentUtils. read
 * passes the node, the literal name "NotificationLight" and the optional fallback name to
 * readEntityType and wraps the result. write forwards only the held variant to writeEntityType.
 * Its one nested variant, setting, carries no data and always serialises to an empty object.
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

public class NotificationLight<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Null after the no-argument constructor until a variant is supplied through the other
     * constructor or setEntityType.
     */
    @Required
    private T entity_type;

    public NotificationLight() {
    }

    public NotificationLight(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The name given to readEntityType is the literal "NotificationLight", not derived from the
     * class name. Reflection and JSON exceptions are declared and passed on to the caller.
     */
    public static NotificationLight read(JsonNode node, Optional<String> fallbackIntentName) throws InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new NotificationLight(IntentUtils.readEntityType(node,
            "NotificationLight",
            fallbackIntentName));
    }

    /**
     * Casting to ObjectNode means writeEntityType must return an ObjectNode or null, otherwise a
     * ClassCastException is thrown.
     */
    public static JsonNode write(NotificationLight notificationLight) throws InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(notificationLight.entity_type);
    }

    /**
     * Hands the superclass the same object that getEntityType returns.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * A field-less variant. read discards the node and write builds a fresh empty object.
     */
    public static class setting implements EntityType {
        public static setting read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new setting();
        }

        public static ObjectNode write(setting setting) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public NotificationLight setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
