/*
 * Models a vehicle dashboard intent entity with one EntityType payload, and declares two nested
 * EntityType classes, brightness and brightnessLevel, each holding one required integer slot under
 * the key "value". The outer read passes the whole node to IntentUtils.readEntityType under the
 * key "VehicleDashboard" and wraps what comes back, and write goes back through
 * IntentUtils.writeEntityType. Each nested type does its own mapping: read pulls "value" with
 * IntentUtils.readSlot as an Integer, and write builds a fresh object node from
 * IntentUtils.objectMapper that holds that slot.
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

public class VehicleDashboard<T extends EntityType> extends IntentionEntity<T, general> {

    @Required
    private T entity_type;


    public VehicleDashboard() {
    }


    public VehicleDashboard(T entity_type) {
        this.entity_type = entity_type;
    }


    @Override
    protected T entityType() {
        return this.entity_type;
    }


    /**
     * Only the entity type is read, since the class has no other fields. Which nested class is
     * returned is settled inside IntentUtils.readEntityType.
     */
    public static VehicleDashboard read(JsonNode json, Optional<String> text) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(json, "VehicleDashboard", text);
        VehicleDashboard<EntityType> value = new VehicleDashboard(entityType);
        return value;
    }


    public static JsonNode write(VehicleDashboard entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast needs an object node from writeEntityType, or it throws ClassCastException.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        return json;
    }


    @Required
    public T getEntityType() {
        return this.entity_type;
    }


    @Required
    public VehicleDashboard setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }


    /**
     * Its shape matches brightnessLevel field for field, so the two are told apart only by their
     * class and not by any JSON content they hold.
     */
    public static class brightness implements EntityType {

        @Required
        private Slot<Integer> value;


        public brightness() {
        }


        public brightness(Slot<Integer> value) {
            this.value = value;
        }


        public static brightness read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness value = new brightness();

            // The local is named value2 because value already holds the result object. A missing
            // "value" key makes json.get return null, and that null is passed on to readSlot
            // unchecked.
            Slot<Integer> value2 = IntentUtils.readSlot(json.get("value"), Integer.class);
            value.setValue(value2);

            return value;
        }


        public static ObjectNode write(brightness entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();

            // The key written matches the key read, so a read followed by a write keeps "value"
            // and drops any other input keys.
            json.put("value", IntentUtils.writeSlot(entity.value));

            return json;
        }


        @Required
        public Slot<Integer> getValue() {
            return this.value;
        }


        @Required
        public brightness setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }


    /**
     * Same layout as brightness. No range is checked here, so any integer that readSlot accepts is
     * stored as it is.
     */
    public static class brightnessLevel implements EntityType {

        @Required
        private Slot<Integer> value;


        public brightnessLevel() {
        }


        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }


        public static brightnessLevel read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel value = new brightnessLevel();

            Slot<Integer> value2 = IntentUtils.readSlot(json.get("value"), Integer.class);
            value.setValue(value2);

            return value;
        }


        public static ObjectNode write(brightnessLevel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();

            json.put("value", IntentUtils.writeSlot(entity.value));

            return json;
        }


        @Required
        public Slot<Integer> getValue() {
            return this.value;
        }


        @Required
        public brightnessLevel setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }
}
