/*
 * Wraps a single required entity-type value T, so the JSON for this entity is exactly the JSON of
 * that value. read hands the node, the literal name "InteriorLights" and the optional argument to
 * IntentUtils.readEntityType, and write hands entity_type to IntentUtils.writeEntityType; the
 * choice of concrete T is made inside those helpers. The nested brightness and brightnessLevel
 * classes implement EntityType, so they satisfy the bound on T. Each carries one required Integer
 * slot under the key "value" and has its own static read and write pair. The two nested classes
 * have the same shape and differ only in their class name.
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

public class InteriorLights<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The whole node, not a child of it, goes to readEntityType, and the type name passed is the
     * fixed string "InteriorLights" together with the caller's optional argument.
     */
    public static InteriorLights read(JsonNode node, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new InteriorLights<>(IntentUtils.readEntityType(node, "InteriorLights", optional));
    }

    /**
     * The result of writeEntityType is cast to ObjectNode even though the method returns JsonNode,
     * so a non-object result fails here with ClassCastException.
     */
    public static JsonNode write(InteriorLights interiorLights) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(interiorLights.entity_type);
    }
    /**
     * Left null by the no-argument constructor until setEntityType is called, and entityType and
     * write both use it as it is.
     */
    @Required
    private T entity_type;

    public InteriorLights() {
    }

    public InteriorLights(T t) {
        this.entity_type = t;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }


    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public InteriorLights setEntityType(T t) {
        this.entity_type = t;
        return this;
    }

    public static class brightness implements EntityType {
        /**
         * Reads "value" without a has check. Jackson's get returns null for a missing key, and
         * that null is passed on to readSlot.
         */
        public static brightness read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness brightnessEntity = new brightness();
            brightnessEntity.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
            return brightnessEntity;
        }

        /**
         * Always puts "value", even when the slot was never set, because there is no Optional here
         * to test.
         */
        public static ObjectNode write(brightness brightnessEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("value", IntentUtils.writeSlot(brightnessEntity.value));
            return objectNode;
        }
        @Required
        private Slot<Integer> value;

        public brightness() {
        }

        public brightness(Slot<Integer> slot) {
            this.value = slot;
        }

        @Required
        public Slot<Integer> getValue() {
            return this.value;
        }

        @Required
        public brightness setValue(Slot<Integer> slot) {
            this.value = slot;
            return this;
        }
    }

    /**
     * Same layout as brightness: one required Integer slot under "value", read and written without
     * a presence check.
     */
    public static class brightnessLevel implements EntityType {
        public static brightnessLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel brightnesslevel = new brightnessLevel();
            brightnesslevel.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
            return brightnesslevel;
        }

        public static ObjectNode write(brightnessLevel brightnesslevel) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("value", IntentUtils.writeSlot(brightnesslevel.value));
            return objectNode;
        }
        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(Slot<Integer> slot) {
            this.value = slot;
        }


        @Required
        public Slot<Integer> getValue() {
            return this.value;
        }

        @Required
        public brightnessLevel setValue(Slot<Integer> slot) {
            this.value = slot;
            return this;
        }
    }
}
