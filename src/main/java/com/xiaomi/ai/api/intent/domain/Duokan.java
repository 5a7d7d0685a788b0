/*
 * Models the Duokan domain as just its entity type. read resolves that type through IntentUtils
 * using the domain name "Duokan" and the optional type hint, and write returns the entity-type
 * JSON with no extra keys. The nested signIn entity type holds no data: it reads from any node and
 * writes an empty object.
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

public class Duokan<T extends EntityType> extends IntentionEntity<T, general> {

    public static class signIn implements EntityType {

        public static signIn read(JsonNode jsonNode) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new signIn();
        }

        public static ObjectNode write(signIn entity) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static Duokan read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        // Only the entity type is taken from the node; the result depends entirely on how
        // readEntityType resolves the hint and the node.
        return new Duokan<>(IntentUtils.readEntityType(jsonNode, "Duokan", entityType));
    }

    public static JsonNode write(Duokan duokan)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast changes nothing about the node; it is returned as the JsonNode produced for the
        // entity type.
        return (ObjectNode) IntentUtils.writeEntityType(duokan.entity_type);
    }

    @Required
    private T entity_type;

    public Duokan() {
    }

    public Duokan(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * Returns the stored field, the same value as getEntityType, so it is null until a constructor
     * or setter supplies one.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Duokan setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }
}
