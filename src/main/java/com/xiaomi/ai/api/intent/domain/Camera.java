/*
 * Models a Camera intent: a required entity type plus seven optional slots (device, room,
 * is_all_to_operate, sub_category, service_entity, description and timing). read starts from the
 * entity type resolved for the "Camera" domain name. It then copies only the slot keys present in
 * the JSON, each through IntentUtils.readSlot with its value class. write starts from the object
 * that writeEntityType produces for the type and adds back only the slots that are present, under
 * the same keys. Of the nested subtypes __switch, motionDetection and mode, only mode carries a
 * slot, whose value is the CameraMode enum defined here.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Entity wrapper of domain Camera
 */
public class Camera <T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts empty, so an instance built by a constructor writes only the
     * entity type until setters fill slots. Each slot's JSON key is its field name exactly as
     * written, in snake case.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * The no-argument constructor leaves this null, and write passes it straight to
     * writeEntityType, so set it before writing.
     */
    @Required
    private T entity_type;

    public Camera() {
    }

    public Camera(T entity_type) {
        this.entity_type = entity_type;
    }

    public static Camera read(JsonNode objectNode, Optional<String> domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is resolved first, so the wrapper exists before the optional slots are
        // attached with the fluent setters.
        Camera intentEntity = new Camera(IntentUtils.readEntityType(objectNode, "Camera", domain));
        // Keys are checked with has, so an absent key leaves the slot empty rather than passing
        // the null from JsonNode.get to readSlot. For example, JSON holding only room and timing
        // yields an entity with just those two slots present.
        if (objectNode.has("device")) {
            intentEntity.setDevice(IntentUtils.readSlot(objectNode.get("device"), String.class));
        }
        if (objectNode.has("room")) {
            intentEntity.setRoom(IntentUtils.readSlot(objectNode.get("room"), String.class));
        }
        // is_all_to_operate is the only Boolean slot and timing the only Miai.Datetime slot; the
        // remaining five are read as String.
        if (objectNode.has("is_all_to_operate")) {
            intentEntity.setIsAllToOperate(IntentUtils.readSlot(objectNode.get("is_all_to_operate"), Boolean.class));
        }
        if (objectNode.has("sub_category")) {
            intentEntity.setSubCategory(IntentUtils.readSlot(objectNode.get("sub_category"), String.class));
        }
        if (objectNode.has("service_entity")) {
            intentEntity.setServiceEntity(IntentUtils.readSlot(objectNode.get("service_entity"), String.class));
        }
        if (objectNode.has("description")) {
            intentEntity.setDescription(IntentUtils.readSlot(objectNode.get("description"), String.class));
        }
        if (objectNode.has("timing")) {
            intentEntity.setTiming(IntentUtils.readSlot(objectNode.get("timing"), Miai.Datetime.class));
        }
        return intentEntity;
    }

    public static JsonNode write(Camera intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Slots are added onto the object built for the entity type, so slot keys share one JSON
        // object with whatever keys writeEntityType emits. ObjectNode.put replaces an existing key
        // of the same name.
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(intentEntity.entity_type);
        if (intentEntity.device.isPresent()) {
            // The raw Slot cast drops the type argument before the slot is handed to writeSlot;
            // the other slot branches below do the same.
            objectNode.put("device", IntentUtils.writeSlot((Slot) intentEntity.device.get()));
        }
        if (intentEntity.room.isPresent()) {
            objectNode.put("room", IntentUtils.writeSlot((Slot) intentEntity.room.get()));
        }
        if (intentEntity.is_all_to_operate.isPresent()) {
            objectNode.put("is_all_to_operate", IntentUtils.writeSlot((Slot) intentEntity.is_all_to_operate.get()));
        }
        if (intentEntity.sub_category.isPresent()) {
            objectNode.put("sub_category", IntentUtils.writeSlot((Slot) intentEntity.sub_category.get()));
        }
        if (intentEntity.service_entity.isPresent()) {
            objectNode.put("service_entity", IntentUtils.writeSlot((Slot) intentEntity.service_entity.get()));
        }
        if (intentEntity.description.isPresent()) {
            objectNode.put("description", IntentUtils.writeSlot((Slot) intentEntity.description.get()));
        }
        if (intentEntity.timing.isPresent()) {
            objectNode.put("timing", IntentUtils.writeSlot((Slot) intentEntity.timing.get()));
        }
        return objectNode;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }
    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }

    /**
     * Each slot setter stores its argument through Optional.ofNullable and returns this, which
     * lets read chain them after construction. write emits a slot only while its wrapper reports
     * present.
     */
    public Camera setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Camera setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public Camera setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Camera setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Camera setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Camera setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Camera setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Camera setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Marker subtype with no fields: read ignores its input and write yields an empty object from
     * the shared objectMapper.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            __switch intentEntity = new __switch();
            return intentEntity;
        }

        public static ObjectNode write(__switch intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * 移动侦测
     */
    public static class motionDetection implements EntityType {
        /**
         * Same empty shape as __switch: no fields, and an empty object on write.
         */
        public static motionDetection read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            motionDetection intentEntity = new motionDetection();
            return intentEntity;
        }

        public static ObjectNode write(motionDetection intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * The only Camera subtype with its own data: an optional slot read and written under the key
     * "name" with CameraMode values.
     */
    public static class mode implements EntityType {
        private Optional<Slot<CameraMode>> name = Optional.empty();

        public static mode read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode intentEntity = new mode();
            // An absent name leaves the slot empty, and write then produces an empty object, the
            // same as the marker subtypes.
            if (objectNode.has("name")) {
                intentEntity.setName(IntentUtils.readSlot(objectNode.get("name"), CameraMode.class));
            }
            return intentEntity;
        }

        public static ObjectNode write(mode intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (intentEntity.name.isPresent()) {
                objectNode.put("name", IntentUtils.writeSlot(intentEntity.name.get()));
            }
            return objectNode;
        }
        public Optional<Slot<CameraMode>> getName() {
            return name;
        }

        public mode setName(Slot<CameraMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Camera modes, each keyed by a numeric id and the string name used in JSON. This enum is a
     * distinct type from CameraSetting.CameraMode despite sharing the simple name.
     */
    public enum CameraMode {
        @JsonEnumDefaultValue
        NightShot(1, "NightShot"),
        Sleep(2, "Sleep"),
        ;

        private int id;
        private String name;

        CameraMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear, case-sensitive match on name: find("Sleep") returns Sleep, while find("sleep"),
         * find("Day") or find(null) fall through and return the first constant, NightShot. The
         * null branch could be taken only if the enum had no constants.
         */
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
         * Returns the JSON name, so write(Sleep) gives "Sleep"; a null value throws
         * NullPointerException.
         */
        public static String write(CameraMode value) {
            return value.getName();
        }

        /**
         * The id is not used by read, write or find, which all work on the name.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
