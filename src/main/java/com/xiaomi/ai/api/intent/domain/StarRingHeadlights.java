/*
 * Models a headlight intent whose only content is a required entity type, converting it to and
 * from JSON. read builds the instance from IntentUtils.readEntityType, passing this class's name
 * and the type hint. write hands the stored type back to IntentUtils.writeEntityType, so the
 * output is exactly that type's serialized form. The nested brightnessLevel and brightness types
 * are identical in shape: each holds one required Integer slot under the key "value" and reads and
 * writes it the same way.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class StarRingHeadlights<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * read always sets this through the constructor, but the no-argument constructor leaves it
     * null until setEntityType is called, and write passes it on unchecked.
     */
    @Required
    private T entity_type;

    public StarRingHeadlights() {
    }

    public StarRingHeadlights(final T t) {
        entity_type = t;
    }

    /**
     * The entityType hint is forwarded unchanged and the literal class name identifies this intent
     * to readEntityType; this method reads no keys of node itself.
     */
    public static StarRingHeadlights read(final JsonNode node, final Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        final StarRingHeadlights t = new StarRingHeadlights(IntentUtils.readEntityType(node, "StarRingHeadlights",
                entityType));
        return t;
    }

    public static JsonNode write(final StarRingHeadlights entity) throws
            InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        // The cast throws ClassCastException if writeEntityType returns a non-object node; because
        // entity is a raw StarRingHeadlights, entity_type is seen here as plain EntityType.
        final ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        return objectNode;
    }

    /**
     * Supplies the stored type to the IntentionEntity base; it is null for an instance built with
     * no argument and never given one.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public StarRingHeadlights setEntityType(final T t) {
        entity_type = t;
        return this;
    }

    public static class brightnessLevel implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(final Slot<Integer> value) {
            this.value = value;
        }

        public static brightnessLevel read(final JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            final brightnessLevel entity = new brightnessLevel();
            // Only the "value" key is read; if it is missing, Jackson's get returns null and that
            // null is what readSlot receives.
            entity.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
            return entity;
        }

        public static ObjectNode write(final brightnessLevel entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            // The key is written unconditionally, matching the required field, so read and write
            // use the same single key.
            objectNode.put("value",
                    IntentUtils.writeSlot(entity.value));
            return objectNode;
        }

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public brightnessLevel setValue(final Slot<Integer> value) {
            this.value = value;
            return this;
        }

    }

    public static class brightness implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightness() {
        }

        public brightness(final Slot<Integer> value) {
            this.value = value;
        }

        public static brightness read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final brightness entity = new brightness();
            entity.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
            return entity;
        }

        public static ObjectNode write(final brightness entity) throws
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("value",
                    IntentUtils.writeSlot(entity.value));
            return objectNode;
        }

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public brightness setValue(final Slot<Integer> value) {
            this.value = value;
            return this;
        }

    }

}
