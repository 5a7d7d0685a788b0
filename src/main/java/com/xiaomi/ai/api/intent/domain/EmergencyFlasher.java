/*
 * Models the emergency flasher intent entity, whose only stored data is its entity type of
 * parameter T; write and read convert it to and from a Jackson node through that entity type
 * alone. Two nested entity types, brightness and brightnessLevel, each hold one required Integer
 * slot and have matching write and read pairs.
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

public class EmergencyFlasher<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Entity type with a single required Integer slot named value, held as a plain Slot that
     * starts null rather than as an empty Optional.
     */
    public static class brightness implements EntityType {

        public brightness() {}

        public brightness(Slot<Integer> value) {
            this.value = value;
        }

        public static ObjectNode write(brightness x)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonObject = IntentUtils.objectMapper
                    .createObjectNode();
            // value is written with no presence check, so whatever writeSlot produces for the
            // current slot, including one never set, goes under the value key.
            jsonObject.put("value", IntentUtils.writeSlot(x.value));
            return jsonObject;
        }

        public static brightness read(JsonNode jsonNode)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness instance = new brightness();
            // JsonNode.get returns null when the key is absent, and that null is passed straight
            // to readSlot, with no has check like the one used for optional slots.
            instance.setValue(IntentUtils.readSlot(jsonNode.get("value"), Integer.class));
            return instance;
        }

        @Required
        private Slot<Integer> value;

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public brightness setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Same shape and behaviour as brightness: one required Integer slot under the value key,
     * written and read without presence checks.
     */
    public static class brightnessLevel implements EntityType {

        public brightnessLevel() {}

        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }

        public static ObjectNode write(brightnessLevel x)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonObject = IntentUtils.objectMapper
                    .createObjectNode();
            jsonObject.put("value", IntentUtils.writeSlot(x.value));
            return jsonObject;
        }

        public static brightnessLevel read(JsonNode jsonNode)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel instance = new brightnessLevel();
            instance.setValue(IntentUtils.readSlot(jsonNode.get("value"), Integer.class));
            return instance;
        }

        @Required
        private Slot<Integer> value;

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public brightnessLevel setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }

    public EmergencyFlasher() {}

    public EmergencyFlasher(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Only the entity type is serialized; the class has no slots, so the result is exactly the
     * entity type JSON cast to ObjectNode.
     */
    public static JsonNode write(EmergencyFlasher x)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonObject = (ObjectNode) IntentUtils.writeEntityType(x.entity_type);
        return jsonObject;
    }

    /**
     * Reads just the entity type, passing the name EmergencyFlasher and expectedTypeName to
     * readEntityType; any other keys in the node are ignored.
     */
    public static EmergencyFlasher read(JsonNode jsonNode, Optional<String> expectedTypeName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EmergencyFlasher instance = new EmergencyFlasher(IntentUtils.readEntityType(jsonNode, "EmergencyFlasher", expectedTypeName));
        return instance;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    private T entity_type;

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public EmergencyFlasher setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
