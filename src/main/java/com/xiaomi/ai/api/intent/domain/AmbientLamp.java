/*
 * Represents an ambient-lamp entity whose only data is a required entity-type value of the generic
 * parameter T, not a set of named slots. read and write pass the whole JSON node to
 * IntentUtils.readEntityType and writeEntityType; on the way in they also pass the fixed label
 * AmbientLamp and the utterance. entityType returns the stored value instead of a new general
 * instance. Three nested EntityType classes, color, brightnessLevel and brightness, each wrap a
 * single required value slot (a Miai.Color or an Integer) and convert it to and from a JSON object
 * with one key, value.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class AmbientLamp<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public AmbientLamp() {
    }

    public AmbientLamp(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Nothing is read field by field here; the whole node and the AmbientLamp label go to
     * readEntityType, and its result becomes entity_type.
     */
    public static AmbientLamp read(JsonNode entity, Optional<String> utterance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new AmbientLamp(IntentUtils.readEntityType(entity, "AmbientLamp", utterance));
    }

    /**
     * The cast to ObjectNode throws ClassCastException at run time if writeEntityType returns any
     * other kind of JsonNode.
     */
    public static JsonNode write(AmbientLamp entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public AmbientLamp setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Colour variant whose value slot is typed Miai.Color; read and write both use the single key
     * value.
     */
    public static class color implements EntityType {
        @Required
        private Slot<Miai.Color> value;

        public color() {
        }

        public color(Slot<Miai.Color> value) {
            this.value = value;
        }

        public static color read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            color o = new color();
            o.setValue(IntentUtils.readSlot(entity.get("value"), Miai.Color.class));
            return o;
        }

        public static ObjectNode write(color entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("value", IntentUtils.writeSlot(entity.value));
            return objectNode;
        }

        @Required
        public Slot<Miai.Color> getValue() {
            return value;
        }

        @Required
        public color setValue(Slot<Miai.Color> value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Integer variant with the same one-key layout as brightness. The two classes differ only in
     * name, so which one a value becomes is decided outside them.
     */
    public static class brightnessLevel implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }

        public static brightnessLevel read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightnessLevel o = new brightnessLevel();
            o.setValue(IntentUtils.readSlot(entity.get("value"), Integer.class));
            return o;
        }

        public static ObjectNode write(brightnessLevel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("value", IntentUtils.writeSlot(entity.value));
            return objectNode;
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
    }

    /**
     * Same shape as brightnessLevel: read parses value as an Integer and write puts it back under
     * the same key, so a round trip keeps the key name value.
     */
    public static class brightness implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightness() {
        }

        public brightness(Slot<Integer> value) {
            this.value = value;
        }

        public static brightness read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness o = new brightness();
            o.setValue(IntentUtils.readSlot(entity.get("value"), Integer.class));
            return o;
        }

        public static ObjectNode write(brightness entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("value", IntentUtils.writeSlot(entity.value));
            return objectNode;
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
    }
}
