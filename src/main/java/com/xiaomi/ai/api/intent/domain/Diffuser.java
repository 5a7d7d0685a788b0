/*
 * Maps one intent of the Diffuser domain between Jackson JSON trees and a Java object that holds
 * an entity type and seven optional slots. The static read resolves the entity type through
 * IntentUtils and copies each slot only when its key exists; the static write starts from the
 * entity type's node and adds each present slot back under the same key. Several nested entity
 * types carry their own optional slots with a matching read/write pair, while the rest are empty
 * markers. Two enums convert between constants and JSON strings, and both fall back to their first
 * constant when given an unknown string.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

/**
 * 香薰机
 */
public class Diffuser<T extends com.xiaomi.ai.api.intent.EntityType> extends IntentionEntity<T, general> {


    /**
     * Every slot here is optional and each key is checked with has() first, so a node that holds
     * only the entity type yields an object whose seven slots are all empty. is_all_to_operate is
     * read as Boolean, timing as Miai.Datetime, and the rest as String.
     */
    public static Diffuser read(JsonNode node, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Diffuser re = new Diffuser(IntentUtils.readEntityType(node, "Diffuser", entityTypeName));
        if (node.has("device")) {
            re.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            re.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            re.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            re.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            re.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            re.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            re.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return re;
    }

    //<editor-fold desc="EntityTypes">
    /**
     * 温度
     */
    public static class  temperature implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * Copies the optional value key as a Miai.Number slot; a missing key leaves value empty,
         * so write emits {} for it. relativeHumidity and fragranceOutTime follow the same shape.
         */
        public static temperature read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature entity = new temperature();
            if (node.has("value")) {
                entity.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return entity;
        }

        public static ObjectNode write(temperature value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // This nested class is not generic, so value.value.get() is already typed
            // Slot<Miai.Number> and needs none of the raw-type casts used in the outer write.
            if (value.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(value.value.get()));
            }
            return node;
        }


        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public temperature setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

    }

    /**
     * 开关
     */
    public static class  __switch implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * A slot-less marker like battery and anion: read ignores the node, and write always
         * yields an empty object.
         */
        public static __switch read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 湿度
     */
    public static class  relativeHumidity implements com.xiaomi.ai.api.intent.EntityType {
        public static relativeHumidity read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            relativeHumidity entity = new relativeHumidity();
            if (node.has("value")) {
                entity.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return entity;
        }

        public static ObjectNode write(relativeHumidity value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (value.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(value.value.get()));
            }
            return node;
        }


        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public relativeHumidity setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

    }

    /**
     * 模式名称
     */
    public static class  mode implements com.xiaomi.ai.api.intent.EntityType {
        public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), DiffuserMode.class));
            }
            return entity;
        }

        public static ObjectNode write(mode value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (value.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return node;
        }


        private Optional<Slot<DiffuserMode>> name = Optional.empty();

        public Optional<Slot<DiffuserMode>> getName() {
            return name;
        }

        public mode setName(Slot<DiffuserMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

    }

    /**
     * 香出时间
     */
    public static class  fragranceOutTime implements com.xiaomi.ai.api.intent.EntityType {
        public static fragranceOutTime read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fragranceOutTime entity = new fragranceOutTime();
            if (node.has("value")) {
                entity.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return entity;
        }

        public static ObjectNode write(fragranceOutTime value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (value.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(value.value.get()));
            }
            return node;
        }


        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public fragranceOutTime setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

    }

    /**
     * 风力等级
     */
    public static class  fanLevel implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * number and name are read independently, so both, either or neither may be present. For
         * example, a node holding only name gives a fanLevel with number empty.
         */
        public static fanLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fanLevel entity = new fanLevel();
            if (node.has("number")) {
                entity.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
            }
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), DiffuserFanLevel.class));
            }
            return entity;
        }

        /**
         * Emits number before name regardless of field declaration order; each key appears only
         * when its slot is present.
         */
        public static ObjectNode write(fanLevel value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (value.number.isPresent()) {
                node.put("number", IntentUtils.writeSlot(value.number.get()));
            }
            if (value.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return node;
        }


        private Optional<Slot<DiffuserFanLevel>> name = Optional.empty();
        private Optional<Slot<Miai.Number>> number = Optional.empty();

        public Optional<Slot<DiffuserFanLevel>> getName() {
            return name;
        }

        public Optional<Slot<Miai.Number>> getNumber() {
            return number;
        }

        public fanLevel setName(Slot<DiffuserFanLevel> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public fanLevel setNumber(Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }

    }

    /**
     * 电量
     */
    public static class  battery implements com.xiaomi.ai.api.intent.EntityType {
        public static battery read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new battery();
        }

        public static ObjectNode write(battery value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 负氧离子
     */
    public static class  anion implements com.xiaomi.ai.api.intent.EntityType {
        public static anion read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new anion();
        }

        public static ObjectNode write(anion value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    //</editor-fold>
    //<editor-fold desc="Slots">

    /**
     * 香薰模式
     */
    public enum DiffuserMode {
        /**
         * Marks Auto as the constant Jackson substitutes for unknown strings when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. find applies its own
         * first-constant fallback regardless of that setting.
         */
        @JsonEnumDefaultValue
        Auto(1, "Auto")
        ;

        private int id;
        private String name;

        DiffuserMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans linearly, comparing against the stored name field rather than the constant's Java
         * name. With only Auto declared, every input returns Auto, including null, because
         * name.equals(null) is false. The length check yields null only for an enum with no
         * constants.
         */
        public static DiffuserMode find(String name) {
            for (DiffuserMode entity : DiffuserMode.values()) {
                if (entity.name.equals(name)) {
                    return entity;
                }
            }

            return DiffuserMode.values().length > 0 ? DiffuserMode.values()[0] : null;
        }

        /**
         * read and write are the string conversion pair: write emits getName and read maps it back
         * through find, so writing a constant and reading the result returns the same constant.
         */
        public static DiffuserMode read(String value) {
            return find(value);
        }

        public static String write(DiffuserMode value) {
            // A null value throws NullPointerException, because getName is called on it.
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * 香薰机风扇等级
     */
    public enum DiffuserFanLevel {
        /**
         * Auto's stored name is "Auto（value=0）" rather than "Auto", so write(Auto) emits that
         * longer string, and find("Auto") matches nothing exactly. It still returns Auto, but only
         * through the fallback to values()[0], because Auto is declared first; declaring another
         * constant first would change that result.
         */
        @JsonEnumDefaultValue
        Auto(0, "Auto（value=0）"),
        Low(1, "Low"),
        Medium(2, "Medium"),
        High(3, "High"),
        Quiet(4, "Quiet"),
        Turbo(5, "Turbo")
        ;

        private int id;
        private String name;

        /**
         * Ids here run 0 to 5 in declaration order, so getId equals ordinal() for this enum. In
         * DiffuserMode the single constant has id 1 and ordinal 0, so the two differ there.
         */
        DiffuserFanLevel(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Worked example: find("High") checks Auto, Low and Medium and then returns High.
         * find("high") matches nothing because equals is case-sensitive, so it falls back to Auto.
         */
        public static DiffuserFanLevel find(String name) {
            for (DiffuserFanLevel entity : DiffuserFanLevel.values()) {
                if (entity.name.equals(name)) {
                    return entity;
                }
            }

            return DiffuserFanLevel.values().length > 0 ? DiffuserFanLevel.values()[0] : null;
        }

        public static DiffuserFanLevel read(String value) {
            return find(value);
        }

        public static String write(DiffuserFanLevel value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * Unlike DidiTravel, no slot is written unconditionally, so a Diffuser holding only an entity
     * type serializes to just the entity type's node. The (Slot) casts are needed because the
     * parameter has the raw type Diffuser.
     */
    public static JsonNode write(Diffuser value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(value.entity_type);
        if (value.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) value.device.get()));
        }
        if (value.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) value.room.get()));
        }
        if (value.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) value.is_all_to_operate.get()));
        }
        if (value.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) value.sub_category.get()));
        }
        if (value.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) value.service_entity.get()));
        }
        if (value.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) value.description.get()));
        }
        if (value.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) value.timing.get()));
        }
        return node;
    }

    /**
     * All seven slots start empty; only entity_type is stored bare, and it stays null after the
     * no-argument constructor.
     */
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<String>> device = Optional.empty();
    @Required
    private T entity_type;
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    public Diffuser() {
    }

    /**
     * The only constructor besides the default one; slots are filled afterwards through the fluent
     * setters, which read calls one at a time.
     */
    public Diffuser(T entityType) {
        this.entity_type = entityType;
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

    public Diffuser setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Diffuser setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public Diffuser setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Diffuser setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        // Passing null clears the slot through ofNullable, and write then omits is_all_to_operate.
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public Diffuser setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Diffuser setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public Diffuser setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public Diffuser setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

}
