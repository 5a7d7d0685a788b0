/*
 * Models the pet drinking fountain intent as an entity type of generic type T plus seven optional
 * slots, and converts it to and from Jackson JSON trees. The static read first resolves the entity
 * type through IntentUtils.readEntityType under the domain name "PetDrinkingFountain", then fills
 * each slot whose key is present in the node. Write starts from the node
 * IntentUtils.writeEntityType builds for that type and adds only the slots that are set, so
 * reading write's output gives back the same set of slots. The nested mode, filterLife and
 * __switch classes are entity types with their own read and write, and DrinkingMode maps mode text
 * to a constant.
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
 * T is the entity type stored in entity_type and handed back through entityType(); the second type
 * argument to IntentionEntity is fixed to general.
 */
public class PetDrinkingFountain<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Marked required, yet the no-argument constructor leaves it null until setEntityType is
     * called; read always sets it through the one-argument constructor.
     */
    @Required
    private T entity_type;

    public PetDrinkingFountain() {
    }

    public PetDrinkingFountain(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Every slot starts as Optional.empty instead of null, so write and callers can test isPresent
     * directly; the setters wrap with ofNullable, so passing null resets a slot to empty.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * Keys missing from the node leave their slots empty, while Jackson's has also returns true
     * for a key holding explicit JSON null, so such a key still goes to readSlot. For example, a
     * node with only "room" and "timing" sets those two and leaves the other five empty.
     */
    public static PetDrinkingFountain read(JsonNode objectNode, Optional<String> packageId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type has to be resolved first because it is the constructor argument;
        // packageId is only passed on to readEntityType.
        PetDrinkingFountain ret = new PetDrinkingFountain(IntentUtils.readEntityType(objectNode, "PetDrinkingFountain", packageId));
        if (objectNode.has("device")) {
            ret.setDevice(IntentUtils.readSlot(objectNode.get("device"), String.class));
        }
        if (objectNode.has("room")) {
            ret.setRoom(IntentUtils.readSlot(objectNode.get("room"), String.class));
        }
        if (objectNode.has("is_all_to_operate")) {
            ret.setIsAllToOperate(IntentUtils.readSlot(objectNode.get("is_all_to_operate"), Boolean.class));
        }
        if (objectNode.has("sub_category")) {
            ret.setSubCategory(IntentUtils.readSlot(objectNode.get("sub_category"), String.class));
        }
        if (objectNode.has("service_entity")) {
            ret.setServiceEntity(IntentUtils.readSlot(objectNode.get("service_entity"), String.class));
        }
        if (objectNode.has("description")) {
            ret.setDescription(IntentUtils.readSlot(objectNode.get("description"), String.class));
        }
        if (objectNode.has("timing")) {
            ret.setTiming(IntentUtils.readSlot(objectNode.get("timing"), Miai.Datetime.class));
        }
        return ret;
    }

    public static JsonNode write(PetDrinkingFountain entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an object node; any other node kind throws
        // ClassCastException here before any slot is added.
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.device.isPresent()) {
            // The parameter is the raw type, so entity.device.get() yields Object and the cast
            // restores the slot type writeSlot expects; the same holds for each cast below.
            ret.put("device", IntentUtils.writeSlot((Slot<String>) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            ret.put("room", IntentUtils.writeSlot((Slot<String>) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot<Boolean>) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            ret.put("sub_category", IntentUtils.writeSlot((Slot<String>) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            ret.put("service_entity", IntentUtils.writeSlot((Slot<String>) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            ret.put("description", IntentUtils.writeSlot((Slot<String>) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            ret.put("timing", IntentUtils.writeSlot((Slot<Miai.Datetime>) entity.timing.get()));
        }
        return ret;
    }

    /**
     * Gives IntentionEntity the same stored value that getEntityType returns; it is null only if
     * the no-argument constructor was used and setEntityType was never called.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public PetDrinkingFountain setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    public PetDrinkingFountain setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public PetDrinkingFountain setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public PetDrinkingFountain setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public PetDrinkingFountain setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public PetDrinkingFountain setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public PetDrinkingFountain setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }

    public PetDrinkingFountain setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type for a drinking-mode request; its only content is an optional name slot whose
     * value is a DrinkingMode.
     */
    public static class mode implements EntityType {
        private Optional<Slot<DrinkingMode>> name = Optional.empty();

        /**
         * Reads only the "name" key and ignores any other keys; if that key is absent, the
         * returned mode has an empty name.
         */
        public static mode read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.mode ret = new com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.mode();
            if (objectNode.has("name")) {
                ret.setName(IntentUtils.readSlot(objectNode.get("name"), DrinkingMode.class));
            }
            return ret;
        }

        public static ObjectNode write(com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                // No cast is needed here because mode is not generic, so name keeps its declared
                // slot type.
                ret.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return ret;
        }

        public Optional<Slot<DrinkingMode>> getName() {
            return name;
        }

        public com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.mode setName(Slot<DrinkingMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Has no fields: read ignores every key in the node and write always returns an empty object
     * node.
     */
    public static class filterLife implements EntityType {
        public static filterLife read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.filterLife ret = new com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.filterLife();
            return ret;
        }

        public static ObjectNode write(com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.filterLife entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }
    }

    /**
     * Holds nothing either: read ignores the node and write returns an empty object node.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.__switch ret = new com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.__switch();
            return ret;
        }

        public static ObjectNode write(com.xiaomi.ai.api.intent.domain.PetDrinkingFountain.__switch entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }
    }

    public enum DrinkingMode {
        @JsonEnumDefaultValue
        Smart(1, "Smart"), Common(2, "Common"),
        Circle(3, "Circle");

        private DrinkingMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        private int id;
        private String name;

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        // Falls back to the first constant when no name matches
        public static DrinkingMode find(String name) {
            // Matching is exact and case-sensitive on the stored name: "Circle" returns Circle (id
            // 3), while "circle", "" or null all miss (equals on null returns false) and fall
            // through to Smart.
            for (DrinkingMode mode : DrinkingMode.values()) {
                if (mode.name.equals(name)) {
                    return mode;
                }
            }
            // With three constants the length check always passes, so find never returns null for
            // this enum.
            return DrinkingMode.values().length > 0 ? DrinkingMode.values()[0] : null;
        }

        /**
         * Because find falls back to Smart, read never yields null, and an unknown name cannot be
         * told apart from a real "Smart".
         */
        public static DrinkingMode read(String name) {
            DrinkingMode mode = find(name);
            return mode;
        }

        /**
         * Returns the constant's stored name, which find maps back to the same constant since all
         * three names differ; a null mode throws NullPointerException.
         */
        public static String write(DrinkingMode mode) {
            return mode.getName();
        }
    }
}
