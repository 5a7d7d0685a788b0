/*
 * Converts a pillow intention to and from Jackson JSON. The intention has one required entity type
 * plus seven optional slots, and each slot maps to a JSON key of the same name. The static read
 * method resolves the entity type with IntentUtils.readEntityType under the key "Pillow", then
 * fills each slot only when the node has its key. The static write method starts from the object
 * writeEntityType builds for that entity type and adds each slot only when it is present, in the
 * same order. Of the four nested entity types, mode carries a PillowMode slot and heatLevel a
 * number slot, while __switch and battery carry no data. PillowMode maps between enum constants
 * and their string names.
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

public class Pillow<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts empty, so a freshly constructed Pillow writes only the fields of
     * its entity type.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    /**
     * timing holds a Miai.Datetime slot and is decoded with that class, unlike the String and
     * Boolean slots above it.
     */
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    @Required
    private T entity_type;

    public Pillow() {
    }

    public Pillow(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Each has() check fills its own field, so their order does not matter when reading; a missing
     * key leaves its field as an empty Optional rather than passing node.get's null to readSlot.
     */
    public static Pillow read(JsonNode node, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Pillow intention = new Pillow(IntentUtils.readEntityType(node, "Pillow", entityType));
        if (node.has("device")) {
            intention.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }

        if (node.has("room")) {
            intention.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }

        if (node.has("is_all_to_operate")) {
            // is_all_to_operate is decoded with Boolean.class, while device, room, sub_category,
            // service_entity and description use String.class.
            intention.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }

        if (node.has("sub_category")) {
            intention.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }

        if (node.has("service_entity")) {
            intention.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }

        if (node.has("description")) {
            intention.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }

        if (node.has("timing")) {
            intention.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }

        return intention;
    }

    public static JsonNode write(Pillow intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The slot keys are put into the object that writeEntityType returned, so they sit beside
        // the entity type's fields in one JSON object.
        ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        if (intention.device.isPresent()) {
            // The raw Slot cast only drops the generic argument for writeSlot; the same slot
            // object is written.
            obj.put("device", IntentUtils.writeSlot((Slot) intention.device.get()));
        }

        if (intention.room.isPresent()) {
            obj.put("room", IntentUtils.writeSlot((Slot) intention.room.get()));
        }

        if (intention.is_all_to_operate.isPresent()) {
            obj.put("is_all_to_operate", IntentUtils.writeSlot((Slot) intention.is_all_to_operate.get()));
        }

        if (intention.sub_category.isPresent()) {
            obj.put("sub_category", IntentUtils.writeSlot((Slot) intention.sub_category.get()));
        }

        if (intention.service_entity.isPresent()) {
            obj.put("service_entity", IntentUtils.writeSlot((Slot) intention.service_entity.get()));
        }

        if (intention.description.isPresent()) {
            obj.put("description", IntentUtils.writeSlot((Slot) intention.description.get()));
        }

        if (intention.timing.isPresent()) {
            obj.put("timing", IntentUtils.writeSlot((Slot) intention.timing.get()));
        }

        return obj;
    }

    /**
     * Returns the same field as getEntityType, through the protected hook that IntentionEntity
     * declares.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    /**
     * Like the other optional setters, this wraps the slot in Optional and returns this; write
     * emits a key only when its Optional reports isPresent.
     */
    public Pillow setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Pillow setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * The entity type is stored as given, with no Optional wrapper, so passing null leaves
     * entity_type null for write.
     */
    @Required
    public Pillow setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Pillow setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public Pillow setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Pillow setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public Pillow setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public Pillow setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type with no data: read ignores the node and write returns a new empty object.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Mode entity whose optional name slot holds a PillowMode, decoded by readSlot with
     * PillowMode.class.
     */
    public static class mode implements EntityType {
        private Optional<Slot<PillowMode>> name = Optional.empty();

        public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), PillowMode.class));
            }

            return entity;
        }

        public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                obj.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return obj;
        }

        public Optional<Slot<PillowMode>> getName() {
            return this.name;
        }

        public mode setName(Slot<PillowMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Heat-level entity carrying an optional Miai.Number slot under the key number; it writes an
     * empty object when the slot is unset.
     */
    public static class heatLevel implements EntityType {
        private Optional<Slot<Miai.Number>> number = Optional.empty();

        public static heatLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            heatLevel entity = new heatLevel();
            if (node.has("number")) {
                entity.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
            }

            return entity;
        }

        public static ObjectNode write(heatLevel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
            if (entity.number.isPresent()) {
                obj.put("number", IntentUtils.writeSlot(entity.number.get()));
            }

            return obj;
        }

        public Optional<Slot<Miai.Number>> getNumber() {
            return this.number;
        }

        public heatLevel setNumber(Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Carries no data, like __switch.
     */
    public static class battery implements EntityType {
        public static battery read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new battery();
        }

        public static ObjectNode write(battery entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static enum PillowMode {
        @JsonEnumDefaultValue
        Sleep(0, "Sleep"),
        WakeUp(1, "WakeUp"),
        Favorite(2, "Favorite");

        private int id;
        private String name;

        private PillowMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order and calls equals on each stored name, so a null
         * argument matches nothing instead of throwing. Because equals is case-sensitive,
         * find("WakeUp") returns WakeUp but find("wakeup") falls through to Sleep.
         */
        public static PillowMode find(String name) {
            PillowMode[] values = values();
            int valueNum = values.length;

            for(int i = 0; i < valueNum; ++i) {
                PillowMode entity = values[i];
                if (entity.name.equals(name)) {
                    return entity;
                }
            }

            // Unknown names fall back to the first constant
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Delegates to find, so with three constants read never returns null: unknown or null
         * input yields Sleep.
         */
        public static PillowMode read(String from) {
            return find(from);
        }

        /**
         * Returns the stored name, which matches each constant's identifier, so write followed by
         * read returns the same constant; a null value throws NullPointerException at getName.
         */
        public static String write(PillowMode value) {
            return value.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
