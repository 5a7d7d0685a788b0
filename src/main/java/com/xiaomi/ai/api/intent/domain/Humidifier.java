/*
 * Maps a humidifier intent between Jackson JSON trees and Java objects. The outer class holds an
 * entity type T and seven optional slots, and each nested static class is one possible entity type
 * with its own read and write pair. The static read resolves T through IntentUtils.readEntityType
 * and then fills each slot whose key is present. The static write does the reverse: it takes the
 * entity type's node and adds each present slot to it. The two enums convert between their
 * constants and the string names used in slot values, and fall back to their first constant for
 * names they do not know.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 加湿器
 */
public class Humidifier<T extends com.xiaomi.ai.api.intent.EntityType> extends com.xiaomi.ai.api.intent.IntentionEntity<T, com.xiaomi.ai.api.intent.general> {
    /**
     * Humidifier: 设备
     * 描述：加湿器设备名称
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<String>> device = Optional.empty();

    /**
     * Humidifier: 房间
     * 描述：用户要操作的设备所在房间
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<String>> room = Optional.empty();

    /**
     * Humidifier: 是否所有
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<Boolean>> is_all_to_operate = Optional.empty();

    /**
     * Humidifier: 子分类
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<String>> sub_category = Optional.empty();

    /**
     * Humidifier: 请求的服务
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<String>> service_entity = Optional.empty();

    /**
     * Humidifier: 描述
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<String>> description = Optional.empty();

    /**
     * Humidifier: 时间
     * 描述：操作的定时任务时间
     */
    private Optional<com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Datetime>> timing = Optional.empty();

    /**
     * Humidifier: 操作类型
     */
    @com.xiaomi.ai.api.common.Required
    private T entity_type;

    /**
     * Humidifier: 开关
     * 描述：打开或关闭Humidifier
     */
    public static class __switch implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * Marker entity type with no slots: the node is not inspected, and a fresh instance is
         * returned whatever the node holds.
         */
        public static __switch read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        /**
         * Writes an empty JSON object, since the type carries no slots; the value argument is not
         * consulted.
         */
        public static ObjectNode write(__switch value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Humidifier: 相对湿度
     * 描述：相对湿度
     */
    public static class relativeHumidity implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * relativeHumidity: 湿度值
         */
        private Optional<com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Number>> value = Optional.empty();

        /**
         * Leaves value empty unless the node has a value key, whose content is handed to
         * IntentUtils.readSlot with Miai.Number as the target class.
         */
        public static relativeHumidity read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            relativeHumidity entity = new relativeHumidity();

            // JsonNode.has is true for a key holding JSON null as well, so such a key still
            // reaches readSlot.
            if (node.has("value")) {
                entity.setValue(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("value"), com.xiaomi.ai.api.intent.slots.Miai.Number.class));
            }
            return entity;
        }

        /**
         * Builds a fresh object and adds value only when it is present, so an empty slot writes as
         * {} with no value key.
         */
        public static ObjectNode write(relativeHumidity value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();

            if (value.value.isPresent()) {
                node.put("value", com.xiaomi.ai.api.intent.IntentUtils.writeSlot(value.value.get()));
            }
            return node;
        }

        public Optional<com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Number>> getValue() {
            return value;
        }

        /**
         * Optional.ofNullable makes a null argument clear the slot rather than store null;
         * returning this allows chained calls.
         */
        public relativeHumidity setValue(com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Humidifier: 模式
     * 描述：加湿模式
     */
    public static class mode implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * mode: 模式名称
         * 描述：可选模式
         */
        private Optional<com.xiaomi.ai.api.intent.Slot<HumidifierMode>> name = Optional.empty();

        /**
         * Same pattern as relativeHumidity.read, with HumidifierMode passed as the slot's target
         * class.
         */
        public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();

            if (node.has("name")) {
                entity.setName(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("name"), HumidifierMode.class));
            }
            return entity;
        }

        /**
         * Adds name only when present; a mode with no name writes as {}.
         */
        public static ObjectNode write(mode value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();

            if (value.name.isPresent()) {
                node.put("name", com.xiaomi.ai.api.intent.IntentUtils.writeSlot(value.name.get()));
            }
            return node;
        }

        public Optional<com.xiaomi.ai.api.intent.Slot<HumidifierMode>> getName() {
            return name;
        }

        public mode setName(com.xiaomi.ai.api.intent.Slot<HumidifierMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Humidifier: 风量
     * 描述：风量
     */
    public static class fanLevel implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * fanLevel: 风量档位
         * 描述：风量档位
         */
        private Optional<com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Number>> number = Optional.empty();

        /**
         * fanLevel: 风量档位名称
         * 描述：风量档位名称
         */
        private Optional<com.xiaomi.ai.api.intent.Slot<HumidifierFanLevel>> name = Optional.empty();

        /**
         * Reads number and name independently, so either, both or neither may be set; a node with
         * only a name key yields an entity whose number stays empty.
         */
        public static fanLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fanLevel entity = new fanLevel();

            if (node.has("number")) {
                entity.setNumber(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("number"), com.xiaomi.ai.api.intent.slots.Miai.Number.class));
            }
            if (node.has("name")) {
                entity.setName(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("name"), HumidifierFanLevel.class));
            }
            return entity;
        }

        /**
         * Writes number before name, the same order read checks them; each key appears only when
         * its slot is present.
         */
        public static ObjectNode write(fanLevel value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();

            if (value.number.isPresent()) {
                node.put("number", com.xiaomi.ai.api.intent.IntentUtils.writeSlot(value.number.get()));
            }
            if (value.name.isPresent()) {
                node.put("name", com.xiaomi.ai.api.intent.IntentUtils.writeSlot(value.name.get()));
            }
            return node;
        }

        public Optional<com.xiaomi.ai.api.intent.Slot<HumidifierFanLevel>> getName() {
            return name;
        }

        public Optional<com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Number>> getNumber() {
            return number;
        }

        /**
         * Both setters wrap with Optional.ofNullable, so null empties the slot, and both return
         * this, e.g. new fanLevel().setNumber(n).setName(m).
         */
        public fanLevel setName(com.xiaomi.ai.api.intent.Slot<HumidifierFanLevel> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public fanLevel setNumber(com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Humidifier: 儿童锁
     * 描述：儿童锁
     */
    public static class childLock implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * Child-lock marker type: no slots, so read ignores the node and write emits {}.
         */
        public static childLock read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }

        public static ObjectNode write(childLock value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Alarm marker type with no slots; like childLock it reads nothing and writes an empty object.
     */
    public static class alarm implements com.xiaomi.ai.api.intent.EntityType {
        public static alarm read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new alarm();
        }

        public static ObjectNode write(alarm value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * HumidifierMode: 加湿模式
     */
    public enum HumidifierMode {
        /**
         * @value: ConstHumidity （默认）
         */
        @com.fasterxml.jackson.annotation.JsonEnumDefaultValue
        ConstHumidity(0, "ConstHumidity"),
        /**
         * @value: Strong
         * 描述：强力模式
         */
        Strong(1, "Strong"),
        /**
         * @value: Sleep
         * 描述：睡眠模式
         */
        Sleep(2, "Sleep");

        /**
         * id follows declaration order (0, 1, 2), but read, find and write go by name only.
         */
        private int id;
        private String name;

        private HumidifierMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Delegates to find, so unknown names fall back the same way.
         */
        public static HumidifierMode read(String name) {
            return find(name);
        }

        /**
         * Linear, case-sensitive scan comparing each constant's name with equals; a null or
         * unmatched name returns values()[0]. Example: find("Sleep") returns Sleep, while
         * find("sleep") matches nothing and returns ConstHumidity.
         */
        public static HumidifierMode find(String name) {
            for (HumidifierMode item : HumidifierMode.values()) {
                if (item.getName().equals(name)) {
                    return item;
                }
            }

            return HumidifierMode.values().length > 0 ? HumidifierMode.values()[0] : null;
        }

        /**
         * Emits the string name, not the id; the three names are distinct, so find(write(x))
         * returns x for every constant.
         */
        public static String write(HumidifierMode value) {
            return value.getName();
        }
    }

    /**
     * HumidifierFanLevel: 风量档位名称
     */
    public enum HumidifierFanLevel {
        /**
         * @value: Auto（value=0） （默认）
         * 描述：自动模式
         */
        @com.fasterxml.jackson.annotation.JsonEnumDefaultValue
        Auto(0, "Auto（value=0）"),
        /**
         * @value: Low
         * 描述：低档
         */
        Low(1, "Low"),
        /**
         * @value: Medium
         * 描述：中档
         */
        Medium(2, "Medium"),
        /**
         * @value: High
         * 描述：高档
         */
        High(3, "High"),
        /**
         * @value: Quiet
         * 描述：静音
         */
        Quiet(4, "Quiet"),
        /**
         * @value: Turbo
         * 描述：强劲
         */
        Turbo(5, "Turbo");

        /**
         * id runs 0 to 5 in declaration order; lookups use the name only.
         */
        private int id;
        private String name;

        private HumidifierFanLevel(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static HumidifierFanLevel read(String name) {
            return find(name);
        }

        /**
         * Same scan and fallback as HumidifierMode.find. Auto's name is "Auto（value=0）", so
         * find("Auto") matches nothing yet still returns Auto as values()[0]; find("Low") returns
         * Low.
         */
        public static HumidifierFanLevel find(String name) {
            for (HumidifierFanLevel item : HumidifierFanLevel.values()) {
                if (item.getName().equals(name)) {
                    return item;
                }
            }

            return HumidifierFanLevel.values().length > 0 ? HumidifierFanLevel.values()[0] : null;
        }

        /**
         * For Auto this writes the full "Auto（value=0）" string, which find then matches exactly.
         */
        public static String write(HumidifierFanLevel value) {
            return value.getName();
        }
    }

    /**
     * Hands the stored entity type to the IntentionEntity superclass.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * The entity type is resolved first, from readEntityType with the domain name "Humidifier" and
     * the optional type hint, and passed to the constructor; the slots are then filled one by one
     * through the setters.
     */
    public static Humidifier read(JsonNode node, Optional<String> actualEntityTypeReflection) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Humidifier entity = new Humidifier(com.xiaomi.ai.api.intent.IntentUtils.readEntityType(node, "Humidifier", actualEntityTypeReflection));

        // Each slot key is optional: a missing key leaves the field Optional.empty, and a present
        // one is read with the slot's Java type (String, Boolean or Miai.Datetime).
        if (node.has("device")) {
            entity.setDevice(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            entity.setRoom(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            entity.setIsAllToOperate(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            entity.setSubCategory(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            entity.setServiceEntity(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            entity.setDescription(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            entity.setTiming(com.xiaomi.ai.api.intent.IntentUtils.readSlot(node.get("timing"), com.xiaomi.ai.api.intent.slots.Miai.Datetime.class));
        }
        return entity;
    }

    /**
     * Starts from the entity type's node and adds slots to it, so slot keys sit beside the entity
     * type's own fields in one object; the cast throws ClassCastException if writeEntityType
     * returns a non-object node.
     */
    public static JsonNode write(Humidifier value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) com.xiaomi.ai.api.intent.IntentUtils.writeEntityType(value.entity_type);

        // The raw Slot casts follow from value being a raw Humidifier; only present slots are
        // written, in the same order read checks them.
        if (value.device.isPresent()) {
            node.put("device", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.device.get()));
        }
        if (value.room.isPresent()) {
            node.put("room", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.room.get()));
        }
        if (value.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.is_all_to_operate.get()));
        }
        if (value.sub_category.isPresent()) {
            node.put("sub_category", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.sub_category.get()));
        }
        if (value.service_entity.isPresent()) {
            node.put("service_entity", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.service_entity.get()));
        }
        if (value.description.isPresent()) {
            node.put("description", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.description.get()));
        }
        if (value.timing.isPresent()) {
            node.put("timing", com.xiaomi.ai.api.intent.IntentUtils.writeSlot((com.xiaomi.ai.api.intent.Slot) value.timing.get()));
        }
        return node;
    }

    /**
     * Leaves the required entity_type null until setEntityType is called; all slots start empty.
     */
    public Humidifier() {
    }

    /**
     * Used by read; slots start empty and are filled afterwards through the setters.
     */
    public Humidifier(T entityType) {
        this.entity_type = entityType;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<String>> getDescription() {
        return description;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<String>> getDevice() {
        return device;
    }

    @com.xiaomi.ai.api.common.Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<String>> getRoom() {
        return room;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<String>> getSubCategory() {
        return sub_category;
    }

    public Optional<com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Datetime>> getTiming() {
        return timing;
    }

    /**
     * Slot setters wrap with Optional.ofNullable, so passing null empties the slot and write then
     * omits its key; each returns this for chaining.
     */
    public Humidifier setDescription(com.xiaomi.ai.api.intent.Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Humidifier setDevice(com.xiaomi.ai.api.intent.Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Stores the argument directly with no Optional wrapper, so a null is kept as is.
     */
    @com.xiaomi.ai.api.common.Required
    public Humidifier setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Humidifier setIsAllToOperate(com.xiaomi.ai.api.intent.Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public Humidifier setRoom(com.xiaomi.ai.api.intent.Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Humidifier setServiceEntity(com.xiaomi.ai.api.intent.Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public Humidifier setSubCategory(com.xiaomi.ai.api.intent.Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public Humidifier setTiming(com.xiaomi.ai.api.intent.Slot<com.xiaomi.ai.api.intent.slots.Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
