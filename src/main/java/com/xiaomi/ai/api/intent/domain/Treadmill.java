/*
 * Models a treadmill intention entity: a required entity type T plus seven optional slots (device,
 * room, is_all_to_operate, sub_category, service_entity, description, timing). The static read
 * builds an instance from a JsonNode in two steps: it first resolves the entity type through
 * IntentUtils.readEntityType, then fills each slot whose key is present. The static write reverses
 * this, starting from the node that IntentUtils.writeEntityType produces for entity_type and
 * adding a key for each present slot. The nested EntityType classes are the concrete types T can
 * take, each with its own read/write pair over its JSON body, and only speedLevel carries data.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

// entity type 为 Treadmill 的 IntentionEntity
public class Treadmill<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Every slot starts as Optional.empty(), so a slot whose key is missing from the input stays
     * empty after read and is left out by write.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    // entity type
    @Required
    private T entity_type;

    /**
     * The no-argument constructor leaves entity_type null until setEntityType is called, and
     * entityType() and write then work with whatever value is stored.
     */
    public Treadmill() {}

    public Treadmill(T entity_type) {
        this.entity_type = entity_type;
    }

    // entity type 为 __switch

    public static class __switch implements EntityType {

        /**
         * __switch has no fields: read ignores its JsonNode argument and returns a new instance,
         * and write returns an empty object node, so its body round-trips as {}.
         */
        public static __switch read(JsonNode value)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
            __switch data = new __switch();

            return data;
        }

        public static ObjectNode write(__switch data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }

    }

    // entity type 为 workingTime

    public static class workingTime implements EntityType {

        /**
         * Like __switch, workingTime holds nothing, so any fields in value are dropped on read and
         * write emits {}.
         */
        public static workingTime read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            workingTime data = new workingTime();

            return data;
        }

        public static ObjectNode write(workingTime data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }

    }

    // entity type 为 currentStepCount

    public static class currentStepCount implements EntityType {

        /**
         * Another data-less type: read discards value and write produces an empty object node.
         */
        public static currentStepCount read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            currentStepCount data = new currentStepCount();

            return data;
        }

        public static ObjectNode write(currentStepCount data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }

    }

    // entity type 为 currentDistance

    public static class currentDistance implements EntityType {

        /**
         * Same empty shape: read returns a new instance regardless of value, and write returns {}.
         */
        public static currentDistance read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            currentDistance data = new currentDistance();

            return data;
        }

        public static ObjectNode write(currentDistance data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }

    }

    // entity type 为 currentCalorieConsumption

    public static class currentCalorieConsumption implements EntityType {

        /**
         * Same empty shape as the types above, with nothing read from value and nothing written.
         */
        public static currentCalorieConsumption read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            currentCalorieConsumption data = new currentCalorieConsumption();

            return data;
        }

        public static ObjectNode write(currentCalorieConsumption data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }

    }

    // entity type 为 speedLevel

    public static class speedLevel implements EntityType {

        /**
         * speedLevel's only slot, a Miai.Number, which stays empty unless the body has a "value"
         * key.
         */
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static speedLevel read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            speedLevel data = new speedLevel();
            // The has() guard means a body without "value" yields a speedLevel whose value stays
            // empty, and write then returns {} for it; with {"value": ...} the slot read as
            // Miai.Number is stored through setValue.
            if (value.has("value")) {
                data.setValue(IntentUtils.readSlot(value.get("value"), Miai.Number.class));
            }

            return data;
        }

        public static ObjectNode write(speedLevel data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // No cast is needed here, unlike in the outer write, because speedLevel is not generic
            // and data.value keeps its Slot<Miai.Number> type.
            if (data.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(data.value.get()));
            }

            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public speedLevel setValue(Slot<Miai.Number> slot) {
            // Returns this so calls can be chained, as in new speedLevel().setValue(slot).
            this.value = Optional.ofNullable(slot);
            return this;
        }

    }

    /**
     * Hands the stored entity_type to the IntentionEntity base; it is null if neither the
     * constructor argument nor setEntityType supplied one.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Passes the JSON, the fixed name "Treadmill" and the caller's optional entity_type to
     * IntentUtils.readEntityType, and builds the entity from its result before any slot is read.
     * Keys not tested below are ignored.
     */
    public static Treadmill read(JsonNode value, Optional<String> entity_type)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Treadmill entity =
            new Treadmill(IntentUtils.readEntityType(value, "Treadmill", entity_type));
        // Each slot is read only when its key exists, so absent keys never reach readSlot. For
        // example, {"room": ..., "timing": ...} fills room as a String slot and timing as a
        // Miai.Datetime slot, and leaves the other five empty.
        if (value.has("device")) {
            entity.setDevice(IntentUtils.readSlot(value.get("device"), String.class));
        }
        if (value.has("room")) {
            entity.setRoom(IntentUtils.readSlot(value.get("room"), String.class));
        }
        if (value.has("is_all_to_operate")) {
            entity.setIsAllToOperate(
                IntentUtils.readSlot(value.get("is_all_to_operate"), Boolean.class));
        }
        if (value.has("sub_category")) {
            entity.setSubCategory(IntentUtils.readSlot(value.get("sub_category"), String.class));
        }
        if (value.has("service_entity")) {
            entity.setServiceEntity(
                IntentUtils.readSlot(value.get("service_entity"), String.class));
        }
        if (value.has("description")) {
            entity.setDescription(IntentUtils.readSlot(value.get("description"), String.class));
        }
        if (value.has("timing")) {
            entity.setTiming(IntentUtils.readSlot(value.get("timing"), Miai.Datetime.class));
        }

        return entity;
    }

    /**
     * Slots are written into the same node that writeEntityType returns, so they sit beside the
     * entity-type output; the cast requires that result to be an ObjectNode, or a
     * ClassCastException follows.
     */
    public static JsonNode write(Treadmill data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(data.entity_type);
        // data is a raw Treadmill, so its fields lose their generic types and get() yields Object;
        // the (Slot) cast restores a type writeSlot accepts. The keys match those read tests, so
        // each present slot survives a read/write pair under the same name.
        if (data.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) data.device.get()));
        }
        if (data.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) data.room.get()));
        }
        if (data.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) data.is_all_to_operate.get()));
        }
        if (data.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) data.sub_category.get()));
        }
        if (data.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) data.service_entity.get()));
        }
        if (data.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) data.description.get()));
        }
        if (data.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) data.timing.get()));
        }

        return node;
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
     * Each setter wraps its slot and returns this, which lets read fill fields one call at a time
     * and lets callers chain them.
     */
    public Treadmill setDescription(Slot<String> slot) {
        this.description = Optional.ofNullable(slot);
        return this;
    }

    public Treadmill setDevice(Slot<String> slot) {
        this.device = Optional.ofNullable(slot);
        return this;
    }

    /**
     * Replaces the type given to the constructor or resolved by read; after the no-argument
     * constructor, this is the only way to set it.
     */
    @Required
    public Treadmill setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Treadmill setIsAllToOperate(Slot<Boolean> slot) {
        this.is_all_to_operate = Optional.ofNullable(slot);
        return this;
    }

    public Treadmill setRoom(Slot<String> slot) {
        this.room = Optional.ofNullable(slot);
        return this;
    }

    public Treadmill setServiceEntity(Slot<String> slot) {
        this.service_entity = Optional.ofNullable(slot);
        return this;
    }

    public Treadmill setSubCategory(Slot<String> slot) {
        this.sub_category = Optional.ofNullable(slot);
        return this;
    }

    public Treadmill setTiming(Slot<Miai.Datetime> slot) {
        this.timing = Optional.ofNullable(slot);
        return this;
    }

}
