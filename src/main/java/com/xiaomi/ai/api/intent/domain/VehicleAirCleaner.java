/*
 * Models a vehicle air-cleaner intent entity whose payload is a single EntityType, and converts it
 * to and from Jackson JSON. The outer read passes the whole node to IntentUtils.readEntityType
 * under the key "VehicleAirCleaner" and wraps the result, and write reverses this through
 * IntentUtils.writeEntityType. The nested mode type holds two required slots, a cleaner mode and a
 * vehicle position, and moves each through the IntentUtils slot helpers. AirCleanerMode maps
 * constants to and from their string names and falls back to UNKNOWN on a miss.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class VehicleAirCleaner<T extends EntityType> extends IntentionEntity<T, general> {

    @Required
    private T entity_type;


    public VehicleAirCleaner() {
    }


    public VehicleAirCleaner(T entity_type) {
        this.entity_type = entity_type;
    }


    @Override
    protected T entityType() {
        return this.entity_type;
    }


    /**
     * Only the entity type is read, because the class has no other fields. The raw constructor
     * call gives an untyped instance.
     */
    public static VehicleAirCleaner read(JsonNode json, Optional<String> text) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(json, "VehicleAirCleaner", text);
        VehicleAirCleaner<EntityType> value = new VehicleAirCleaner(entityType);
        return value;
    }


    public static JsonNode write(VehicleAirCleaner entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an object node. Any other JsonNode kind
        // throws ClassCastException here.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        return json;
    }


    @Required
    public T getEntityType() {
        return this.entity_type;
    }


    @Required
    public VehicleAirCleaner setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }


    public static class mode implements EntityType {

        @Required
        private Slot<AirCleanerMode> name;

        @Required
        private Slot<VehiclePosition> position;


        public mode() {
        }


        public mode(Slot<AirCleanerMode> name, Slot<VehiclePosition> position) {
            this.name = name;
            this.position = position;
        }


        /**
         * Both required slots are read without a has check, so a missing key passes null from
         * json.get straight to IntentUtils.readSlot.
         */
        public static mode read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode value = new mode();

            Slot<AirCleanerMode> name = IntentUtils.readSlot(json.get("name"), AirCleanerMode.class);
            value.setName(name);

            Slot<VehiclePosition> position = IntentUtils.readSlot(json.get("position"), VehiclePosition.class);
            value.setPosition(position);

            return value;
        }


        public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();

            json.put("name", IntentUtils.writeSlot(entity.name));

            json.put("position", IntentUtils.writeSlot(entity.position));

            return json;
        }


        @Required
        public Slot<AirCleanerMode> getName() {
            return this.name;
        }


        @Required
        public Slot<VehiclePosition> getPosition() {
            return this.position;
        }


        @Required
        public mode setName(Slot<AirCleanerMode> name) {
            this.name = name;
            return this;
        }


        @Required
        public mode setPosition(Slot<VehiclePosition> position) {
            this.position = position;
            return this;
        }
    }


    public enum AirCleanerMode {
        /**
         * Declared first, so find's fallback to values()[0] selects it. Jackson's annotation also
         * makes it the default for unknown values when that deserialization feature is enabled.
         */
        @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),

        AUTO(0, "AUTO"),
        OPERATION(1, "OPERATION"),
        MUTE(2, "MUTE");


        /**
         * Compares the stored name with case-sensitive equals, so find("mute") misses MUTE. Any
         * miss, including a null argument, returns values()[0], which is UNKNOWN.
         */
        public static AirCleanerMode find(String name) {
            for (AirCleanerMode value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }


        public static AirCleanerMode read(String name) {
            return find(name);
        }


        /**
         * Expects a non-null constant. Each stored name equals its identifier, so write(read(s))
         * gives back s for any of the four names.
         */
        public static String write(AirCleanerMode entity) {
            return entity.getName();
        }


        private int id;
        private String name;


        AirCleanerMode(int id, String name) {
            this.id = id;
            this.name = name;
        }


        public int getId() {
            return this.id;
        }


        public String getName() {
            return this.name;
        }
    }
}
