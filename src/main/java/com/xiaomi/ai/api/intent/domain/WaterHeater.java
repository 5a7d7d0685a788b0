/*
 * Converts a water-heater intent entity between Jackson JSON trees and typed objects. The static
 * read builds an instance from the entity type resolved by IntentUtils, then copies in each
 * optional slot key it finds. The static write starts from the serialized entity type and adds
 * back only the slots that are present, so a read followed by a write keeps the same set of slot
 * keys. The nested enum turns mode strings into constants, and each nested EntityType class pairs
 * a static read with a static write for its own small JSON object. Every slot field starts as an
 * empty Optional, and the setters never store null.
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
 * The static read and write work on the raw WaterHeater type, which erases the generic field types
 * inside them; that is why slot values are cast to Slot there and these warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class WaterHeater<T extends EntityType> extends IntentionEntity<T, general> {
    // Named modes, each with a numeric id and the exact string used in JSON; lookups compare that
    // stored string rather than the constant's declared name, although here the two are spelled
    // the same.
    public enum WaterHeaterMode {
        /**
         * Jackson picks this constant for an unknown enum value when its
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, which agrees with the
         * fallback in find.
         */
        @JsonEnumDefaultValue
        Auto(1, "Auto"), //自适应
        BabyCare(2, "BabyCare"), //婴儿呵护
        Comfortable(3, "Comfortable"), //恒温
        PetWashing(4, "PetWashing"), //宠物洗浴
        Kitchen(5, "Kitchen"), //厨房
        Smart(6, "Smart"), //智能恒温
        Single(7, "Single"), //单出水
        LargeWaterVolume(8, "LargeWaterVolume"); //大水量

        WaterHeaterMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order and compares with equals, so matching is exact
         * and case-sensitive. "Kitchen" gives Kitchen (id 5), but "kitchen", an unknown word or
         * null all fall through to the first constant, Auto (id 1). A caller therefore cannot tell
         * a real Auto from a miss.
         */
        public static WaterHeaterMode find(String name) {
            for(WaterHeaterMode mode: WaterHeaterMode.values()) {
                if(mode.name.equals(name))
                    return mode;
            }
            //如果没有找到，使用第一个当作默认值。
            if(WaterHeaterMode.values().length > 0)
                return WaterHeaterMode.values()[0];
            return null;
        }

        /**
         * Gives the same result as find and forms a pair with write: write(Smart) gives "Smart",
         * and read("Smart") gives Smart back.
         */
        public static WaterHeaterMode read(String name) {
            return find(name);
        }

        /**
         * Returns the stored string; a null mode throws NullPointerException on the getName call.
         */
        public static String write(WaterHeaterMode mode) {
            return mode.getName();
        }
        public int getId() { return id; }
        public String getName() { return name; }

        private int id;
        private String name;
    }
    // Entity type whose only data is an optional name slot holding a WaterHeaterMode.
    public static class mode implements EntityType {
        /**
         * A missing "name" key leaves the slot empty; a present one is parsed by
         * IntentUtils.readSlot as a WaterHeaterMode slot.
         */
        public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();
            if(node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), WaterHeaterMode.class));
            }
            return entity;
        }

        /**
         * Writes "name" only when the slot is set, so a mode entity with no name serializes as an
         * empty object.
         */
        public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if(entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return node;
        }

        public Optional<Slot<WaterHeaterMode>> getName() {
            return name;
        }

        /**
         * Passing null empties the slot instead of storing null; returns this so calls can be
         * chained.
         */
        public mode setName(Slot<WaterHeaterMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        private Optional<Slot<WaterHeaterMode>> name = Optional.empty();
    }
    // Carries no data: read ignores the node, and write always produces an empty object.
    public static class alarm implements EntityType {
        public static alarm read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new alarm();
        }

        public static ObjectNode write(alarm entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    // Entity type with one optional numeric "value" slot, read as Miai.Number; write leaves the
    // key out when no value is set.
    public static class temperature implements EntityType {
        public static temperature read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature entity = new temperature();
            if(node.has("value")) {
                entity.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return entity;
        }

        public static ObjectNode write(temperature entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if(entity.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(entity.value.get()));
            }
            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public temperature setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

        // 温度
        private Optional<Slot<Miai.Number>> value = Optional.empty();
    }
    // Same shape as alarm: no fields, the input node is ignored, and the output is always an empty
    // object.
    public static class childLock implements EntityType {
        public static childLock read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }

        public static ObjectNode write(childLock entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
    // Also holds no fields; read ignores its node, and write returns an empty object.
    public static class __switch implements EntityType {
        public static __switch read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    // Returns the entity type given to the constructor or to setEntityType; it stays null after
    // the no-argument constructor until one is set.
    @Required
    public T getEntityType() {
        return entity_type;
    }

    // Base-class hook that answers with the same field as getEntityType.
    @Override
    protected T entityType() {
        return entity_type;
    }

    // The entity type is resolved first, under the domain name "WaterHeater" and the optional
    // entityKey, and passed to the constructor. Each of the seven slot keys is then copied only if
    // the node has it. A missing key keeps its slot empty, and this method reads no keys beyond
    // these.
    public static WaterHeater read(JsonNode node, Optional<String> entityKey) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
        com.fasterxml.jackson.core.JsonProcessingException {
        WaterHeater ret = new WaterHeater(IntentUtils.readEntityType(node, "WaterHeater", entityKey));
        if(node.has("device")) {
            ret.setDevice(IntentUtils.readSlot(node.get("device"), String.class)); //设备类型
        }
        if(node.has("room")) {
            ret.setRoom(IntentUtils.readSlot(node.get("room"), String.class)); //待控设备位置
        }
        if(node.has("is_all_to_operate")) {
            ret.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class)); //是否对所有同类设备下指令
        }
        if(node.has("sub_category")) {
            ret.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class)); //子类型
        }
        if(node.has("service_entity")) {
            ret.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class)); //服务实体
        }
        if(node.has("description")) {
            ret.setDescription(IntentUtils.readSlot(node.get("description"), String.class)); //语音描述
        }
        if(node.has("timing")) {
            ret.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class)); //定时设备工作
        }
        return ret;
    }

    public static JsonNode write(WaterHeater data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The entity type's JSON is the object that the slots are added to; the cast throws
        // ClassCastException if writeEntityType returns a node that is not an object.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
        // Each slot is written only when present, mirroring read, so an empty field produces no
        // key at all rather than a JSON null.
        if(data.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) data.device.get()));
        }
        if(data.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) data.room.get()));
        }
        if(data.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) data.is_all_to_operate.get()));
        }
        if(data.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) data.sub_category.get()));
        }
        if(data.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) data.service_entity.get()));
        }
        if(data.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) data.description.get()));
        }
        if(data.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) data.timing.get()));
        }
        return node;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    // Wrapping with ofNullable means a null argument empties the field; like every setter here it
    // returns this for chaining.
    public WaterHeater setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public WaterHeater setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public WaterHeater setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public WaterHeater setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public WaterHeater setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public WaterHeater setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }

    public WaterHeater setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    // 设备类型
    private Optional<Slot<String>> device = Optional.empty();

    // 待控设备位置
    private Optional<Slot<String>> room = Optional.empty();

    // 是否对所有同类设备下指令
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    // 子类型
    private Optional<Slot<String>> sub_category = Optional.empty();

    // 服务实体
    private Optional<Slot<String>> service_entity = Optional.empty();

    // 语音描述
    private Optional<Slot<String>> description = Optional.empty();

    // 定时设备工作
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    @Required
    private T entity_type;
    // Leaves entity_type null, so write hands null to IntentUtils.writeEntityType unless
    // setEntityType is called first.
    public WaterHeater() {
    }

    public WaterHeater(T entityType) {
        this.entity_type = entityType;
    }
    // Replaces the entity type used by write and getEntityType; returns this for chaining.
    @Required
    public WaterHeater setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }
}
