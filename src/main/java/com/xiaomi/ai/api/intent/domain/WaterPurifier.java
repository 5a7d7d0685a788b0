/*
 * Converts a water-purifier intent entity between Jackson JSON trees and typed objects. The static
 * read resolves the entity type through IntentUtils, builds the instance from it, and then copies
 * in any of the seven slot keys present. The static write serializes the entity type and appends
 * only the slots that are set. The nested enum maps filter-type strings to constants. Of the three
 * nested EntityType classes, only filterLife carries data, a filter-type slot; the other two read
 * and write empty objects.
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
 * The static read and write take the raw WaterPurifier type, so field generics are erased there;
 * the Slot casts and these suppressed warnings come from that.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class WaterPurifier<T extends EntityType> extends IntentionEntity<T, general> {
    // Filter types, each with a numeric id and the exact string that appears in JSON; find matches
    // on that string.
    public enum WaterPurifierFilterType {
        /**
         * Jackson maps an unknown value to this constant when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on, in line with find's fallback.
         */
        @JsonEnumDefaultValue
        Ro(1, "Ro"), //大RO
        Ppc(2, "Ppc"), //ppc
        Composite(3, "Composite"), //大复合
        Ro800(4, "Ro800"), //小RO（800G）
        Ro400(5, "Ro400"), //小RO（400G）
        Pp(6, "Pp"), //pp
        ThreeInOne(7, "ThreeInOne"); //小三合一

        WaterPurifierFilterType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matches whole strings exactly, not prefixes: "Ro800" gives Ro800 (id 4), and "Ro" gives
         * Ro (id 1). "RO800", an unknown name or null also return Ro (id 1), because the first
         * constant is the fallback.
         */
        public static WaterPurifierFilterType find(String name) {
            for(WaterPurifierFilterType type: WaterPurifierFilterType.values()) {
                if(type.name.equals(name))
                    return type;
            }
            //如果没有找到，使用第一个当作默认值。
            if(WaterPurifierFilterType.values().length > 0)
                return WaterPurifierFilterType.values()[0];
            return null;
        }

        /**
         * Same result as find; together with write it round-trips, so read(write(Pp)) is Pp.
         */
        public static WaterPurifierFilterType read(String name) {
            return find(name);
        }

        /**
         * Returns the stored JSON string; a null type throws NullPointerException.
         */
        public static String write(WaterPurifierFilterType type) {
            return type.getName();
        }
        public int getId() { return id; }
        public String getName() { return name; }

        private int id;
        private String name;
    }
    // No data: read ignores the node, and write always returns an empty object.
    public static class tdsIn implements EntityType {
        public static tdsIn read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new tdsIn();
        }

        public static ObjectNode write(tdsIn entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    // Entity type holding one optional slot that names a WaterPurifierFilterType.
    public static class filterLife implements EntityType {
        public static filterLife read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            filterLife entity = new filterLife();
            // A missing "type" key leaves the slot empty; an unmatched string inside a present one
            // may still resolve to Ro if readSlot goes through find.
            if(node.has("type")) {
                entity.setType(IntentUtils.readSlot(node.get("type"), WaterPurifierFilterType.class));
            }
            return entity;
        }

        /**
         * Adds "type" only when set, so an empty filterLife serializes as an empty object.
         */
        public static ObjectNode write(filterLife entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if(entity.type.isPresent()) {
                node.put("type", IntentUtils.writeSlot(entity.type.get()));
            }
            return node;
        }

        public Optional<Slot<WaterPurifierFilterType>> getType() {
            return type;
        }

        /**
         * A null argument empties the slot; returns this for chaining.
         */
        public filterLife setType(Slot<WaterPurifierFilterType> type) {
            this.type = Optional.ofNullable(type);
            return this;
        }

        private Optional<Slot<WaterPurifierFilterType>> type = Optional.empty();
    }
    // Same shape as tdsIn: no fields, input ignored, empty object out.
    public static class tdsOut implements EntityType {
        public static tdsOut read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new tdsOut();
        }

        public static ObjectNode write(tdsOut entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    // Returns the entity type set through the constructor or setEntityType; it is null after the
    // no-argument constructor.
    @Required
    public T getEntityType() {
        return entity_type;
    }

    // Base-class hook returning the same field as getEntityType.
    @Override
    protected T entityType() {
        return entity_type;
    }

    // Resolves the entity type under "WaterPurifier" and entityKey before constructing. It then
    // copies each listed slot only when the node has that key, and slots for missing keys stay
    // empty.
    public static WaterPurifier read(JsonNode node, Optional<String> entityKey) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
        com.fasterxml.jackson.core.JsonProcessingException {
        WaterPurifier ret = new WaterPurifier(IntentUtils.readEntityType(node, "WaterPurifier", entityKey));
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

    public static JsonNode write(WaterPurifier data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Slots are added onto the entity type's JSON; the cast throws ClassCastException if that
        // result is not an object node.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
        // Only present slots become keys, so an instance with nothing set writes just the entity
        // type's fields.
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

    // ofNullable turns a null argument into an empty field; returns this for chaining.
    public WaterPurifier setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public WaterPurifier setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public WaterPurifier setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public WaterPurifier setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public WaterPurifier setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public WaterPurifier setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }

    public WaterPurifier setTiming(Slot<Miai.Datetime> timing) {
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
    // entity_type stays null here, and write would pass that null to IntentUtils.writeEntityType
    // unless setEntityType runs first.
    public WaterPurifier() {
    }

    public WaterPurifier(T entityType) {
        this.entity_type = entityType;
    }
    // Replaces the entity type read by write and getEntityType; returns this for chaining.
    @Required
    public WaterPurifier setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }
}
