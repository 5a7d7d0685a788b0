/*
 * Converts one intent entity between its Java form and Jackson JSON trees. The entity has seven
 * optional slots (device, room, is_all_to_operate, sub_category, service_entity, description,
 * timing) plus a required entity type. read builds the object from the entity type returned by
 * IntentUtils.readEntityType, then copies in each slot key found in the node. write starts from
 * the ObjectNode returned by IntentUtils.writeEntityType and adds each present slot under the same
 * key, so the two mirror each other. The nested heatLevel, temperature, __switch, childLock and
 * alarm classes are EntityType implementations with their own static read and write pairs, and
 * HeaterHeatLevel converts by its name string.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Entity for the Heater intent
 */
public class Heater<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Every slot field starts as Optional.empty() in both constructors, and write emits it only
     * when present, so a key missing from the input JSON is also missing from the output.
     */
    private Optional<Slot<String>> device;
    private Optional<Slot<String>> room;
    private Optional<Slot<Boolean>> is_all_to_operate;
    private Optional<Slot<String>> sub_category;
    private Optional<Slot<String>> service_entity;
    private Optional<Slot<String>> description;
    private Optional<Slot<Miai.Datetime>> timing;
    @Required
    private T entity_type;

    /**
     * Used by read; it takes the entity type up front and starts all seven slots empty.
     */
    public Heater(T entity_type) {
        this.device = Optional.empty();
        this.room = Optional.empty();
        this.is_all_to_operate = Optional.empty();
        this.sub_category = Optional.empty();
        this.service_entity = Optional.empty();
        this.description = Optional.empty();
        this.timing = Optional.empty();
        this.entity_type = entity_type;
    }

    /**
     * Leaves entity_type null; the slots are initialised exactly as in the other constructor.
     */
    public Heater() {
        this.device = Optional.empty();
        this.room = Optional.empty();
        this.is_all_to_operate = Optional.empty();
        this.sub_category = Optional.empty();
        this.service_entity = Optional.empty();
        this.description = Optional.empty();
        this.timing = Optional.empty();
    }

    /**
     * Returns a raw Heater because the entity type is only known at run time. intentName is not
     * inspected here; it is only handed to readEntityType together with the literal "Heater". This
     * method looks at no keys other than the seven slot names. Each slot is checked with has(),
     * which is true even when the key maps to JSON null, in which case readSlot receives a
     * NullNode rather than being skipped. Example: {"room":…} yields an entity whose room is
     * present and whose other six slots stay empty.
     */
    public static Heater read(final JsonNode node, final Optional<String> intentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type has to be read first because it is the constructor argument. The slots
        // are then applied through the setters in a fixed order that matches write.
        final Heater entity = new Heater(IntentUtils.readEntityType(node, "Heater", intentName));
        if (node.has("device")) {
            entity.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            entity.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            // The Boolean.class token makes this the only slot read as a boolean; timing below is
            // the only one read as Miai.Datetime, and the rest are read as String.
            entity.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            entity.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            entity.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            entity.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            entity.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return entity;
    }

    public static JsonNode write(final Heater entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The entity type's JSON becomes the outer object, and the slots are added beside its own
        // fields. The cast throws ClassCastException if writeEntityType returns a non-object node,
        // and put replaces any field of the same name already in it.
        final ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.device.isPresent()) {
            // The (Slot) cast is needed because the parameter is a raw Heater, so the Optional
            // fields erase to raw Optional and get() returns Object.
            node.put("device", IntentUtils.writeSlot((Slot) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) entity.timing.get()));
        }
        return node;
    }

    /**
     * Base-class hook; it returns the same field as getEntityType, so setEntityType changes both.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * get description
     * @return Optional<Slot<String>>
     */
    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    /**
     * get 设备名字
     * @return Optional<Slot<String>>
     */
    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    /**
     * get entityType
     * @return T extends EntityType
     */
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    /**
     * get 是否针对所有设备
     * @return Optional<Slot<Boolean>>
     */
    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    /**
     * get 房间名字
     * @return Optional<Slot<String>>
     */
    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    /**
     * get service_entity
     * @return Optional<Slot<String>>
     */
    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    /**
     * get 设备分类
     * @return Optional<Slot<String>>
     */
    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    /**
     * get 时间
     * @return Optional<Slot<Miai.Datetime>>
     */
    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    /**
     * set description
     */
    public Heater setDescription(final Slot<String> description) {
        // Each setter wraps its argument with Optional.ofNullable and returns this, so calls can
        // be chained, e.g. new Heater(t).setRoom(r).setTiming(d).
        this.description = Optional.ofNullable(description);
        return this;
    }

    /**
     * set 设备名字
     */
    public Heater setDevice(final Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * set entityType
     */
    @Required
    public Heater setEntityType(final T entity_type) {
        // Replaces the entity type without touching the slots; the raw Heater return type lets it
        // chain with the slot setters.
        this.entity_type = entity_type;
        return this;
    }

    /**
     * set 是否针对所有设备
     */
    public Heater setIsAllToOperate(final Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    /**
     * set 房间名字
     */
    public Heater setRoom(final Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    /**
     * set service_entity
     */
    public Heater setServiceEntity(final Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    /**
     * set 设备分类
     */
    public Heater setSubCategory(final Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    /**
     * set 时间
     */
    public Heater setTiming(final Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type whose two optional slots, number and name, are independent: input may carry
     * either, both or neither, and write emits only the ones present.
     */
    public static class heatLevel implements EntityType {
        private Optional<Slot<Miai.Number>> number;
        private Optional<Slot<HeaterHeatLevel>> name;

        public heatLevel() {
            this.number = Optional.empty();
            this.name = Optional.empty();
        }

        public static heatLevel read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final heatLevel type = new heatLevel();
            // Same has()-guarded pattern as Heater.read; an empty node gives a heatLevel with both
            // slots empty.
            if (node.has("number")) {
                type.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
            }
            if (node.has("name")) {
                // The enum class is passed as the slot's target type, so name slots hold
                // HeaterHeatLevel values rather than raw strings.
                type.setName(IntentUtils.readSlot(node.get("name"), HeaterHeatLevel.class));
            }
            return type;
        }

        public static ObjectNode write(final heatLevel type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // A fresh object node from the shared IntentUtils.objectMapper. No cast is needed
            // here, unlike in Heater.write, because the parameter is not a raw generic type. With
            // both slots set the result is {"number":…,"name":…}.
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (type.number.isPresent()) {
                node.put("number", IntentUtils.writeSlot(type.number.get()));
            }
            if (type.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(type.name.get()));
            }
            return node;
        }

        /**
         * get 名字
         * @return Optional<Slot<HeaterHeatLevel>>
         */
        public Optional<Slot<HeaterHeatLevel>> getName() {
            return this.name;
        }

        /**
         * get 数字
         * @return Optional<Slot<Miai.Number>>
         */
        public Optional<Slot<Miai.Number>> getNumber() {
            return this.number;
        }

        /**
         * set 名字
         */
        public heatLevel setName(final Slot<HeaterHeatLevel> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        /**
         * set 数字
         */
        public heatLevel setNumber(final Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Entity type with a single optional numeric value slot; an empty node reads to an empty value
     * and writes back as {}.
     */
    public static class temperature implements EntityType {
        private Optional<Slot<Miai.Number>> value;

        public temperature() {
            this.value = Optional.empty();
        }

        public static temperature read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final temperature type = new temperature();
            if (node.has("value")) {
                type.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return type;
        }

        public static ObjectNode write(final temperature type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (type.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(type.value.get()));
            }
            return node;
        }

        /**
         * get 值
         * @return Optional<Slot<Miai.Number>>
         */
        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        /**
         * set 值
         */
        public temperature setValue(final Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Entity type with no data: read ignores the node and write always returns an empty object, so
     * only the choice of class survives a round trip. childLock and alarm below follow the same
     * pattern.
     */
    public static class __switch implements EntityType {
        public static __switch read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final __switch type = new __switch();
            return type;
        }

        public static ObjectNode write(final __switch type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public __switch() {
        }
    }

    /**
     * Fieldless like __switch; read returns a new instance whatever the node holds.
     */
    public static class childLock implements EntityType {
        public static childLock read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final childLock type = new childLock();
            return type;
        }

        public static ObjectNode write(final childLock type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public childLock() {
        }
    }

    /**
     * Also fieldless; write yields {} for every instance.
     */
    public static class alarm implements EntityType {
        public static alarm read(final JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final alarm type = new alarm();
            return type;
        }

        public static ObjectNode write(final alarm type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public alarm() {
        }
    }

    /**
     * Heat levels, each with a numeric id and a name string. Conversion in both directions goes
     * through the name, which is spelt exactly like the constant.
     */
    public enum HeaterHeatLevel {
        /**
         * Jackson uses this constant for unrecognised values only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonEnumDefaultValue
        Low(1, "Low"),
        High(2, "High");


        /**
         * id (Low 1, High 2) is only exposed through getId; read and write use name.
         */
        private int id;
        private String name;
        HeaterHeatLevel(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /** Falls back to the first constant when no name matches. */
        public static HeaterHeatLevel find(String name) {
            // Linear, case-sensitive match on name: find("High") returns High, while find("high")
            // matches nothing and falls through.
            for (HeaterHeatLevel e : HeaterHeatLevel.values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            // find(null) also ends here with Low, since equals(null) is false for every constant.
            return values().length > 0 ? values()[0] : null;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Never fails on unknown text, because find always has a constant to fall back to.
         */
        public static HeaterHeatLevel read(String data) {
            return find(data);
        }

        /**
         * Returns the same string find matches, so read(write(e)) gives e back; a null argument
         * throws NullPointerException.
         */
        public static String write(HeaterHeatLevel e) {
            return e.getName();
        }
    }
}
