/*
 * Models a CameraSetting intent: a required entity type plus an optional mode slot holding this
 * file's own CameraMode enum. read resolves the entity type for the "CameraSetting" domain name
 * and reads mode only when that key is present. write adds mode to the entity type object only
 * when the slot is set. The single nested subtype, focus, carries no fields.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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
 * Entity wrapper of domain CameraSetting
 */
public class CameraSetting <T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Starts empty, so an entity built without setMode writes no mode key.
     */
    private Optional<Slot<CameraMode>> mode = Optional.empty();
    @Required
    private T entity_type;

    public CameraSetting() {
    }

    public CameraSetting(T entity_type) {
        this.entity_type = entity_type;
    }

    public static CameraSetting read(JsonNode objectNode, Optional<String> domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        CameraSetting intentEntity = new CameraSetting(IntentUtils.readEntityType(objectNode, "CameraSetting", domain));
        // The has check keeps an absent key from sending the null from JsonNode.get to readSlot;
        // the slot then stays empty.
        if (objectNode.has("mode")) {
            intentEntity.setMode(IntentUtils.readSlot(objectNode.get("mode"), CameraMode.class));
        }
        return intentEntity;
    }

    public static JsonNode write(CameraSetting intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(intentEntity.entity_type);
        if (intentEntity.mode.isPresent()) {
            // The raw Slot cast drops the type argument before the slot is handed to writeSlot.
            objectNode.put("mode", IntentUtils.writeSlot((Slot) intentEntity.mode.get()));
        }
        return objectNode;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<CameraMode>> getMode() {
        return mode;
    }

    @Required
    public CameraSetting setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public CameraSetting setMode(Slot<CameraMode> mode) {
        this.mode = Optional.ofNullable(mode);
        return this;
    }

    /**
     * Marker subtype: read ignores its input and write returns an empty object from the shared
     * objectMapper.
     */
    public static class focus implements EntityType {
        public static focus read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            focus intentEntity = new focus();
            return intentEntity;
        }

        public static ObjectNode write(focus intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }

    /**
     * This enum is separate from Camera.CameraMode; its values are Beauty, FrontBeauty,
     * BackBeauty, Back and Front, with ids 1 to 5 in that order.
     */
    public enum CameraMode {
        @JsonEnumDefaultValue
        Beauty(1, "Beauty"),
        FrontBeauty(2, "FrontBeauty"),
        BackBeauty(3, "BackBeauty"),
        Back(4, "Back"),
        Front(5, "Front"),
        ;

        private int id;
        private String name;

        CameraMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static CameraMode find(String value) {
            for (CameraMode item : CameraMode.values()) {
                if (item.name.equals(value)) {
                    return item;
                }
            }
            return CameraMode.values().length > 0 ? CameraMode.values()[0] : null;
        }

        public static CameraMode read(String value) {
            return find(value);
        }

        /**
         * Returns the JSON name, so write(Front) gives "Front"; a null value throws
         * NullPointerException.
         */
        public static String write(CameraMode value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
