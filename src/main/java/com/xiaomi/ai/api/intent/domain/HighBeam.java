/*
 * Models a HighBeam intention. Its single required entity_type selects the nested EntityType it
 * targets: brightness or brightnessLevel, each with one required Integer slot under the key value.
 * read builds the intention by passing the JSON root, the fixed name "HighBeam" and the optional
 * base slot name to IntentUtils.readEntityType. write turns it back into JSON through
 * IntentUtils.writeEntityType. The nested types have their own static read and write pairs that
 * map the value key to a Slot of Integer and back.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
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

/**
 * 远光灯
 */
public class HighBeam<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * This is the intention's only state; entityType(), getEntityType and write all return or
     * serialize this same reference.
     */
    @Required
    private T entity_type;

    public HighBeam() {
    }

    public HighBeam(T entity_type) {
        this.entity_type = entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * The string "HighBeam" is the intent name given to readEntityType, and no other keys of root
     * are read because this intention has no optional slots.
     */
    public static HighBeam read(JsonNode root, Optional<String> baseSlotName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        HighBeam intention = new HighBeam(
                IntentUtils.readEntityType(root, "HighBeam", baseSlotName)
        );
        return intention;
    }

    public static JsonNode write(HighBeam intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType yields an object node, and nothing is added to it
        // because the intention has no other fields.
        ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        return root;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public HighBeam setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public static class brightness implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightness() {
        }

        public brightness(Slot<Integer> value) {
            this.value = value;
        }
        
        @Required
        public Slot<Integer> getValue() {
            return value;
        }
        
        @Required
        public brightness setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
        
        /**
         * value is required, so no has() check guards it; when the key is missing, Jackson's get
         * returns null and readSlot receives that null.
         */
        public static brightness read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness instance = new brightness();
            instance.setValue(IntentUtils.readSlot(root.get("value"), Integer.class));
            return instance;
        }
        
        public static ObjectNode write(brightness instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // The key is always written, even for an instance built with the no-argument
            // constructor whose value was never set.
            root.put("value", IntentUtils.writeSlot(instance.value));
            return root;
        }
    }

    /**
     * Same shape as brightness: one required Integer slot under the key value, read and written
     * the same way.
     */
    public static class brightnessLevel implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }
        
        @Required
        public Slot<Integer> getValue() {
            return value;
        }
        
        @Required
        public brightnessLevel setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
        
        public static brightnessLevel read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel instance = new brightnessLevel();
            instance.setValue(IntentUtils.readSlot(root.get("value"), Integer.class));
            return instance;
        }
        
        public static ObjectNode write(brightnessLevel instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            root.put("value", IntentUtils.writeSlot(instance.value));
            return root;
        }
    }
}
