/*
 * Converts between JSON and an entity that holds only a required type value and no optional slots.
 * read takes the type from IntentUtils.readEntityType under the name "OutlineMarkerLamp". write
 * returns exactly the object that IntentUtils.writeEntityType builds for that type. Each of the
 * two nested types wraps one required integer slot under the JSON key "value", and they use the
 * same read and write logic.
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

public class OutlineMarkerLamp<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The no-argument constructor leaves this null until setEntityType is called. read always
     * fills it through the other constructor.
     */
    @Required
    private T entity_type;

    public OutlineMarkerLamp() {
    }

    public OutlineMarkerLamp(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Both the JSON and global_instanceId go entirely to the type reader; no other keys are
     * examined.
     */
    public static OutlineMarkerLamp read(JsonNode json, Optional<String> global_instanceId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        OutlineMarkerLamp out = new OutlineMarkerLamp<>(IntentUtils.readEntityType(json, "OutlineMarkerLamp", global_instanceId));
        return out;
    }

    public static JsonNode write(OutlineMarkerLamp out) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // There are no slots to add, so the type's object is returned unchanged.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(out.entity_type);
        return json;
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
    public OutlineMarkerLamp setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * The value slot is required, so it is stored directly rather than in an Optional, and read
     * and write skip any presence check.
     */
    public static class brightnessLevel implements EntityType {

        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }

        public static brightnessLevel read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel dest = new brightnessLevel();
            // Reads "value" without checking has. A missing key therefore passes null, which is
            // what JsonNode.get returns, to readSlot instead of being skipped.
            dest.setValue(IntentUtils.<Integer>readSlot(json.get("value"), Integer.class));
            return dest;
        }

        public static ObjectNode write(brightnessLevel dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            // Always writes the "value" key, even if value was never set.
            json.put("value", IntentUtils.<Integer>writeSlot(dest.value));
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

    /**
     * Same shape and code as brightnessLevel: one required Integer slot under "value", read
     * without a presence check and always written.
     */
    public static class brightness implements EntityType {

        @Required
        private Slot<Integer> value;

        public brightness() {
        }

        public brightness(Slot<Integer> value) {
            this.value = value;
        }

        public static brightness read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness dest = new brightness();
            dest.setValue(IntentUtils.<Integer>readSlot(json.get("value"), Integer.class));
            return dest;
        }

        public static ObjectNode write(brightness dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("value", IntentUtils.<Integer>writeSlot(dest.value));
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
}
