/*
 * Models a dryer intent: an entity type T plus seven optional slots (five strings, one boolean and
 * one Miai.Datetime). read builds the Dryer from the entity type resolved by IntentUtils and
 * copies each slot only when its key is present. write starts from the entity-type JSON and adds
 * each slot only when set, so absent keys stay absent through a round trip. There are four nested
 * entity types; three carry no data and serialize to an empty object, while mode holds an optional
 * DryerMode slot. DryerMode maps between mode name strings and constants.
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

public class Dryer<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Each constant pairs an id (1 through 21 in declaration order) with a name equal to its
     * identifier. read and write go through the name string, and the id is exposed only through
     * getId.
     */
    public enum DryerMode {
        /**
         * Jackson uses this constant for unknown values when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. It is also values()[0], so find's fallback
         * lands on the same constant.
         */
        @JsonEnumDefaultValue
        DailyDry(1, "DailyDry"),
        QuickDry(2, "QuickDry"),
        HeavyDry(3, "HeavyDry"),
        DownCoat(4, "DownCoat"),
        UserDefine(5, "UserDefine"),
        Cotton(6, "Cotton"),
        Synthetic(7, "Synthetic"),
        Shirt(8, "Shirt"),
        Wool(9, "Wool"),
        BabyCare(10, "BabyCare"),
        Silk(11, "Silk"),
        Jacket(12, "Jacket"),
        Underwear(13, "Underwear"),
        Degerming(14, "Degerming"),
        ColdAir(15, "ColdAir"),
        Timing(16, "Timing"),
        Towel(17, "Towel"),
        Jeans(18, "Jeans"),
        Bedding(19, "Bedding"),
        SmallClothes(20, "SmallClothes"),
        Heat(21, "Heat");

        private int id;
        private String name;

        private DryerMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear scan with exact, case-sensitive equals on the stored name. For example,
         * find("QuickDry") returns QuickDry, while find("quickdry"), find("Foo") and find(null)
         * match nothing and return DailyDry.
         */
        public static DryerMode find(String name) {
            for (DryerMode value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            // unknown names fall back to the first constant
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Because this delegates to find, unknown or null text yields DailyDry rather than an
         * exception.
         */
        public static DryerMode read(String name) {
            return find(name);
        }

        /**
         * Every name is distinct, so read(write(m)) returns m for each constant.
         */
        public static String write(DryerMode mode) {
            return mode.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Has no slots: read ignores the node, and write returns a fresh empty object.
     */
    public static class __switch implements EntityType {

        public static __switch read(JsonNode jsonNode) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch entity) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Same shape as __switch: no state, and an empty JSON object in both directions.
     */
    public static class childLock implements EntityType {
        public static childLock read(JsonNode jsonNode) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }

        public static ObjectNode write(childLock entity) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class mode implements EntityType {
        /**
         * Starts empty. read sets it only when the node has a "value" key, and write emits the key
         * only when it is present.
         */
        private Optional<Slot<DryerMode>> value = Optional.empty();

        public static mode read(JsonNode jsonNode) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();
            if (jsonNode.has("value")) {
                entity.setValue(IntentUtils.readSlot(jsonNode.get("value"), DryerMode.class));
            }
            return entity;
        }

        public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (entity.value.isPresent()) {
                objectNode.put("value", IntentUtils.writeSlot(entity.value.get()));
            }
            return objectNode;
        }

        public Optional<Slot<DryerMode>> getValue() {
            return this.value;
        }

        public mode setValue(Slot<DryerMode> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Also has no state; any node reads to a new instance and writes back as {}.
     */
    public static class leftTime implements EntityType {

        public static leftTime read(JsonNode jsonNode) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new leftTime();
        }

        public static ObjectNode write(leftTime entity) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Each optional key is copied only when the node has it, so the fields for missing keys keep
     * their empty defaults. The slot types passed to readSlot (String, Boolean, Miai.Datetime)
     * match the field types that write later serializes.
     */
    public static Dryer read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        Dryer dryer = new Dryer<>(IntentUtils.readEntityType(jsonNode, "Dryer", entityType));
        if (jsonNode.has("device")) {
            dryer.setDevice(IntentUtils.readSlot(jsonNode.get("device"), String.class));
        }
        if (jsonNode.has("room")) {
            dryer.setRoom(IntentUtils.readSlot(jsonNode.get("room"), String.class));
        }
        if (jsonNode.has("is_all_to_operate")) {
            dryer.setIsAllToOperate(IntentUtils.readSlot(jsonNode.get("is_all_to_operate"), Boolean.class));
        }
        if (jsonNode.has("sub_category")) {
            dryer.setSubCategory(IntentUtils.readSlot(jsonNode.get("sub_category"), String.class));
        }
        if (jsonNode.has("service_entity")) {
            dryer.setServiceEntity(IntentUtils.readSlot(jsonNode.get("service_entity"), String.class));
        }
        if (jsonNode.has("description")) {
            dryer.setDescription(IntentUtils.readSlot(jsonNode.get("description"), String.class));
        }
        if (jsonNode.has("timing")) {
            dryer.setTiming(IntentUtils.readSlot(jsonNode.get("timing"), Miai.Datetime.class));
        }
        return dryer;
    }

    public static JsonNode write(Dryer dryer) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        // Begins with the entity-type JSON. The cast assumes writeEntityType returns an object
        // node that the slot keys can be added to.
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(dryer.entity_type);
        if (dryer.device.isPresent()) {
            // dryer is a raw Dryer, so its Optional fields lose their type arguments and get()
            // returns Object. The cast to Slot is needed to call writeSlot, and the same cast
            // repeats for each slot below.
            objectNode.put("device", IntentUtils.writeSlot((Slot) dryer.device.get()));
        }
        if (dryer.room.isPresent()) {
            objectNode.put("room", IntentUtils.writeSlot((Slot) dryer.room.get()));
        }
        if (dryer.is_all_to_operate.isPresent()) {
            objectNode.put("is_all_to_operate", IntentUtils.writeSlot((Slot) dryer.is_all_to_operate.get()));
        }
        if (dryer.sub_category.isPresent()) {
            objectNode.put("sub_category", IntentUtils.writeSlot((Slot) dryer.sub_category.get()));
        }
        if (dryer.service_entity.isPresent()) {
            objectNode.put("service_entity", IntentUtils.writeSlot((Slot) dryer.service_entity.get()));
        }
        if (dryer.description.isPresent()) {
            objectNode.put("description", IntentUtils.writeSlot((Slot) dryer.description.get()));
        }
        if (dryer.timing.isPresent()) {
            objectNode.put("timing", IntentUtils.writeSlot((Slot) dryer.timing.get()));
        }
        return objectNode;
    }

    @Required
    private T entity_type;

    private Optional<Slot<String>> device = Optional.empty();

    private Optional<Slot<String>> room = Optional.empty();

    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    private Optional<Slot<String>> sub_category = Optional.empty();

    private Optional<Slot<String>> service_entity = Optional.empty();

    private Optional<Slot<String>> description = Optional.empty();

    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    public Dryer() {
    }

    public Dryer(T entityType) {
        this.entity_type = entityType;
    }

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
     * Each optional setter wraps its argument with ofNullable rather than requiring a value, so
     * null is accepted. Each setter returns this for chaining.
     */
    public Dryer setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Dryer setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public Dryer setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Dryer setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public Dryer setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Dryer setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public Dryer setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public Dryer setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
