/*
 * Models a vehicle model intent entity with a required EntityType payload and two optional slots:
 * a VehicleModelPosition and a free-form style string. read hands the payload to
 * IntentUtils.readEntityType under the key "VehicleModel", then fills each optional slot only if
 * its key is present. write starts from the output of IntentUtils.writeEntityType and appends each
 * slot only when its Optional holds one. Three nested EntityType classes follow. Two have no
 * fields; each reads to a new instance and writes an empty object. The third, sticker, has one
 * optional content slot handled with the same guard. VehicleModelPosition maps constants to and
 * from their names, with CarPainting as the fallback.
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

public class VehicleModel<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Both fields start empty, so write omits their keys until read or a setter stores a slot.
     */
    private Optional<Slot<VehicleModelPosition>> vehicle_model_position = Optional.empty();
    private Optional<Slot<String>> style = Optional.empty();

    @Required
    private T entity_type;


    public VehicleModel() {
    }


    public VehicleModel(T entity_type) {
        this.entity_type = entity_type;
    }


    @Override
    protected T entityType() {
        return this.entity_type;
    }


    public static VehicleModel read(JsonNode json, Optional<String> text) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(json, "VehicleModel", text);
        VehicleModel<EntityType> value = new VehicleModel(entityType);

        // Each optional key is guarded by its own has check, so input without that key leaves the
        // field empty instead of passing null to readSlot.
        if (json.has("vehicle_model_position")) {
            Slot<VehicleModelPosition> vehicle_model_position = IntentUtils.readSlot(json.get("vehicle_model_position"), VehicleModelPosition.class);
            value.setVehicleModelPosition(vehicle_model_position);
        }

        if (json.has("style")) {
            Slot<String> style = IntentUtils.readSlot(json.get("style"), String.class);
            value.setStyle(style);
        }

        return value;
    }


    public static JsonNode write(VehicleModel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast needs an object node from writeEntityType, or it throws ClassCastException.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.vehicle_model_position.isPresent()) {
            // The raw entity type erases the Optional's element to Object, so the Slot cast is
            // needed for writeSlot.
            json.put("vehicle_model_position", IntentUtils.writeSlot((Slot) entity.vehicle_model_position.get()));
        }

        if (entity.style.isPresent()) {
            json.put("style", IntentUtils.writeSlot((Slot) entity.style.get()));
        }

        return json;
    }


    @Required
    public T getEntityType() {
        return this.entity_type;
    }


    @Required
    public VehicleModel setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }


    public Optional<Slot<String>> getStyle() {
        return this.style;
    }


    public Optional<Slot<VehicleModelPosition>> getVehicleModelPosition() {
        return this.vehicle_model_position;
    }


    public VehicleModel setStyle(Slot<String> style) {
        this.style = Optional.ofNullable(style);
        return this;
    }


    public VehicleModel setVehicleModelPosition(Slot<VehicleModelPosition> vehicleModelPosition) {
        this.vehicle_model_position = Optional.ofNullable(vehicleModelPosition);
        return this;
    }


    /**
     * This class is unrelated to the outer style field: that field is a String slot, while this is
     * an EntityType with no fields.
     */
    public static class style implements EntityType {

        /**
         * The input node is ignored. Each call returns a new empty instance, and write returns an
         * empty object, so this type carries no JSON fields of its own.
         */
        public static style read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            style value = new style();
            return value;
        }


        public static ObjectNode write(style entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }
    }


    public static class sticker implements EntityType {

        private Optional<Slot<String>> content = Optional.empty();


        public static sticker read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            sticker value = new sticker();

            if (json.has("content")) {
                Slot<String> content = IntentUtils.readSlot(json.get("content"), String.class);
                value.setContent(content);
            }

            return value;
        }


        public static ObjectNode write(sticker entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();

            if (entity.content.isPresent()) {
                // Unlike the outer write, no cast is needed, because sticker is not generic and
                // content keeps its declared type.
                json.put("content", IntentUtils.writeSlot(entity.content.get()));
            }

            return json;
        }


        public Optional<Slot<String>> getContent() {
            return this.content;
        }


        public sticker setContent(Slot<String> content) {
            this.content = Optional.ofNullable(content);
            return this;
        }
    }


    /**
     * Like style, this class has no fields: read ignores the node, and write returns an empty
     * object.
     */
    public static class original implements EntityType {

        public static original read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            original value = new original();
            return value;
        }


        public static ObjectNode write(original entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }
    }


    public enum VehicleModelPosition {
        /**
         * Declared first, so find falls back to it for any unmatched or null name. For example,
         * find("Trunk") returns CarPainting.
         */
        @JsonEnumDefaultValue CarPainting(0, "CarPainting"),

        FrontTrunk(1, "FrontTrunk"),
        RearTrunk(2, "RearTrunk"),
        LeftRow1Door(3, "LeftRow1Door"),
        RightRow1Door(4, "RightRow1Door"),
        LeftRow2Door(5, "LeftRow2Door"),
        RightRow2Door(6, "RightRow2Door"),
        LeftRow3Door(7, "LeftRow3Door"),
        RightRow3Door(8, "RightRow3Door");


        /**
         * Matches the stored name case-sensitively. The ids run from 0 to 8 in declaration order
         * and play no part in lookup.
         */
        public static VehicleModelPosition find(String name) {
            for (VehicleModelPosition value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }


        public static VehicleModelPosition read(String name) {
            return find(name);
        }


        /**
         * Each name equals its constant's identifier, so write(find(s)) returns s for each of the
         * nine names.
         */
        public static String write(VehicleModelPosition entity) {
            return entity.getName();
        }


        private int id;
        private String name;


        VehicleModelPosition(int id, String name) {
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
