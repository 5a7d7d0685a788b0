/*
 * Maps the Ihc intent to and from JSON. The outer class holds only an entity type, either
 * brightnessLevel or brightness, and each of these carries one required Integer slot named value.
 * The static Ihc.read resolves the entity type through IntentUtils.readEntityType under the name
 * "Ihc" and builds the entity from it, and write returns that type's node. Both nested types read
 * and write value without checking whether it is present.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Generic in its entity type T, so code that builds one by hand chooses brightnessLevel or
 * brightness as the type argument.
 */
public class Ihc<T extends com.xiaomi.ai.api.intent.EntityType> extends com.xiaomi.ai.api.intent.IntentionEntity<T, com.xiaomi.ai.api.intent.general> {
    /**
     * Ihc: 操作类型
     */
    @com.xiaomi.ai.api.common.Required
    private T entity_type;

    /**
     * Ihc: 亮度级别控制
     */
    public static class brightnessLevel implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * brightnessLevel: 亮度级别序列值
         * 描述：如 1，2
         */
        @com.xiaomi.ai.api.common.Required
        private com.xiaomi.ai.api.intent.Slot<Integer> value;

        /**
         * Reads value with no has check: when the key is missing, Jackson's node.get returns null,
         * and that null is what readSlot receives.
         */
        public static brightnessLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel entity = new brightnessLevel();

            entity.setValue(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("value"), Integer.class));
            return entity;
        }

        /**
         * Writes value with no presence check, so the key is always emitted from whatever slot is
         * stored.
         */
        public static ObjectNode write(brightnessLevel value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();

            node.put("value", com.xiaomi.ai.api.intent.IntentUtils.writeSlot(value.value));
            return node;
        }

        /**
         * Leaves the required value null until setValue is called.
         */
        public brightnessLevel() {
        }

        public brightnessLevel(com.xiaomi.ai.api.intent.Slot<Integer> value) {
            this.value = value;
        }

        @com.xiaomi.ai.api.common.Required
        public com.xiaomi.ai.api.intent.Slot<Integer> getValue() {
            return value;
        }

        @com.xiaomi.ai.api.common.Required
        public brightnessLevel setValue(com.xiaomi.ai.api.intent.Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Ihc: 亮度控制
     */
    public static class brightness implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * brightness: 亮度值
         */
        @com.xiaomi.ai.api.common.Required
        private com.xiaomi.ai.api.intent.Slot<Integer> value;

        /**
         * Same unconditional read as brightnessLevel.read; only the class differs, so both types
         * share the same single Integer slot shape.
         */
        public static brightness read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness entity = new brightness();

            entity.setValue(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("value"), Integer.class));
            return entity;
        }

        /**
         * Always emits a value key from the stored slot, as brightnessLevel.write does.
         */
        public static ObjectNode write(brightness value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();

            node.put("value", com.xiaomi.ai.api.intent.IntentUtils.writeSlot(value.value));
            return node;
        }

        public brightness() {
        }

        public brightness(com.xiaomi.ai.api.intent.Slot<Integer> value) {
            this.value = value;
        }

        @com.xiaomi.ai.api.common.Required
        public com.xiaomi.ai.api.intent.Slot<Integer> getValue() {
            return value;
        }

        @com.xiaomi.ai.api.common.Required
        public brightness setValue(com.xiaomi.ai.api.intent.Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Reads no slots of its own; all data lives inside the entity type.
     */
    public static Ihc read(JsonNode node, Optional<String> actualEntityTypeReflection) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new Ihc(com.xiaomi.ai.api.intent.IntentUtils.readEntityType(node, "Ihc", actualEntityTypeReflection));
    }

    /**
     * The cast throws ClassCastException if writeEntityType returns a non-object node.
     */
    public static JsonNode write(Ihc value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) com.xiaomi.ai.api.intent.IntentUtils.writeEntityType(value.entity_type);
    }

    /**
     * Leaves entity_type null until setEntityType is called.
     */
    public Ihc() {
    }

    public Ihc(T entityType) {
        this.entity_type = entityType;
    }

    @com.xiaomi.ai.api.common.Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * Stores the argument as is, including null, and returns this for chaining.
     */
    @com.xiaomi.ai.api.common.Required
    public Ihc setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }
}
