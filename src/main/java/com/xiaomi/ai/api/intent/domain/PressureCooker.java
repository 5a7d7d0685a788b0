/*
 * Models a pressure-cooker intention and converts it to and from Jackson JSON trees. A required
 * entity_type, whose concrete class is chosen by IntentUtils.readEntityType, is read first and
 * written as the base object node. Seven optional slots are then layered onto that same node under
 * keys that match the field names. Slot fields start empty and each key is read or written only
 * when present, so absent keys stay absent in the output. The nested PressureCookMode enum
 * supplies the values for the mode and cooking slots and falls back to its first constant on
 * unknown names.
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
 * 压力锅
 */
public class PressureCooker<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts as Optional.empty(), so a freshly built or partially read instance
     * has no slot values and write omits those keys.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    /**
     * Boolean slot stored under the JSON key is_all_to_operate; JSON keys keep the snake_case
     * field names while the accessors use camelCase.
     */
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    /**
     * Typed with Miai.Datetime, so read asks readSlot to bind this key to that class rather than
     * to String.
     */
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * Required and, unlike the slots, not wrapped in Optional; the no-argument constructor leaves
     * it null until setEntityType is called, and write passes it to IntentUtils.writeEntityType as
     * it stands.
     */
    @Required
    private T entity_type;

    public PressureCooker() {
    }

    /**
     * Used by read, which resolves the entity type before any slot is parsed.
     */
    public PressureCooker(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Builds an instance from an intention-entity node. IntentUtils.readEntityType resolves the
     * entity type using the label "PressureCooker" and the optional entityType key. Then each of
     * the seven slot keys is checked with has() and, only when present, parsed by
     * IntentUtils.readSlot into that slot's value class. A node with no slot keys yields an object
     * whose slots are all empty. The result is a raw PressureCooker, which is why the unchecked
     * warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static PressureCooker read(JsonNode intentionEntity, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PressureCooker result = new PressureCooker<>(IntentUtils.readEntityType(intentionEntity, "PressureCooker", entityType));
        if (intentionEntity.has("device")) {
            result.setDevice(IntentUtils.readSlot(intentionEntity.get("device"), String.class));
        }
        if (intentionEntity.has("room")) {
            result.setRoom(IntentUtils.readSlot(intentionEntity.get("room"), String.class));
        }
        if (intentionEntity.has("is_all_to_operate")) {
            result.setIsAllToOperate(IntentUtils.readSlot(intentionEntity.get("is_all_to_operate"), Boolean.class));
        }
        if (intentionEntity.has("sub_category")) {
            result.setSubCategory(IntentUtils.readSlot(intentionEntity.get("sub_category"), String.class));
        }
        if (intentionEntity.has("service_entity")) {
            result.setServiceEntity(IntentUtils.readSlot(intentionEntity.get("service_entity"), String.class));
        }
        if (intentionEntity.has("description")) {
            result.setDescription(IntentUtils.readSlot(intentionEntity.get("description"), String.class));
        }
        // The only slot not parsed as String or Boolean; its value is bound to Miai.Datetime.
        if (intentionEntity.has("timing")) {
            result.setTiming(IntentUtils.readSlot(intentionEntity.get("timing"), Miai.Datetime.class));
        }
        return result;
    }

    /**
     * Serialises in the reverse direction: the ObjectNode from IntentUtils.writeEntityType becomes
     * the result, and each present slot is added under its key with ObjectNode.put, replacing any
     * same-named key that node already held. The cast requires writeEntityType to return an object
     * node. The (Slot) casts are needed because val is a raw PressureCooker, so its Optional
     * fields are raw and get() returns Object.
     */
    public static JsonNode write(PressureCooker val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(val.entity_type);
        if (val.device.isPresent()) {
            result.put("device", IntentUtils.writeSlot((Slot) val.device.get()));
        }
        if (val.room.isPresent()) {
            result.put("room", IntentUtils.writeSlot((Slot) val.room.get()));
        }
        if (val.is_all_to_operate.isPresent()) {
            result.put("is_all_to_operate", IntentUtils.writeSlot((Slot) val.is_all_to_operate.get()));
        }
        if (val.sub_category.isPresent()) {
            result.put("sub_category", IntentUtils.writeSlot((Slot) val.sub_category.get()));
        }
        if (val.service_entity.isPresent()) {
            result.put("service_entity", IntentUtils.writeSlot((Slot) val.service_entity.get()));
        }
        if (val.description.isPresent()) {
            result.put("description", IntentUtils.writeSlot((Slot) val.description.get()));
        }
        if (val.timing.isPresent()) {
            result.put("timing", IntentUtils.writeSlot((Slot) val.timing.get()));
        }
        return result;
    }

    /**
     * Hook required by IntentionEntity; returns the stored entity type, which is null if the
     * no-argument constructor was used and no setter was called.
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
     * Setters return this so calls can be chained; read relies on them to fill the slots one key
     * at a time.
     */
    public PressureCooker setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public PressureCooker setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public PressureCooker setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public PressureCooker setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public PressureCooker setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public PressureCooker setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public PressureCooker setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public PressureCooker setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * 模式: Mode
     */
    public static class mode implements EntityType {
        /**
         * Single optional slot holding a PressureCookMode, stored under the JSON key name.
         */
        private Optional<Slot<PressureCookMode>> name = Optional.empty();

        /**
         * Reads only the name key; an entity node without it gives a mode whose name slot is
         * empty.
         */
        public static mode read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode result = new mode();
            if (entity.has("name")) {
                result.setName(IntentUtils.readSlot(entity.get("name"), PressureCookMode.class));
            }
            return result;
        }

        /**
         * Starts from a fresh empty object node and adds name only when set, so an unset mode
         * serialises to {}. No cast is needed here because val is not a raw generic type.
         */
        public static ObjectNode write(mode val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (val.name.isPresent()) {
                result.put("name", IntentUtils.writeSlot(val.name.get()));
            }
            return result;
        }

        public Optional<Slot<PressureCookMode>> getName() {
            return this.name;
        }

        public mode setName(Slot<PressureCookMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * 用户询问烹饪完成剩余时长: 剩余时长
     */
    public static class leftTime implements EntityType {
        /**
         * Carries no slots: read ignores the node and write always returns an empty object node.
         */
        public static leftTime read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new leftTime();
        }

        public static ObjectNode write(leftTime val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * 开始烹饪
     */
    public static class cooking implements EntityType {
        /**
         * Cooking-mode slot stored under the JSON key mode, typed with the same PressureCookMode
         * enum as mode.name.
         */
        private Optional<Slot<PressureCookMode>> mode = Optional.empty();

        /**
         * Mirrors mode.read, but for the key mode; without that key the slot stays empty.
         */
        public static cooking read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            cooking result = new cooking();
            if (entity.has("mode")) {
                result.setMode(IntentUtils.readSlot(entity.get("mode"), PressureCookMode.class));
            }
            return result;
        }

        public static ObjectNode write(cooking val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (val.mode.isPresent()) {
                result.put("mode", IntentUtils.writeSlot(val.mode.get()));
            }
            return result;
        }

        public Optional<Slot<PressureCookMode>> getMode() {
            return this.mode;
        }

        public cooking setMode(Slot<PressureCookMode> mode) {
            this.mode = Optional.ofNullable(mode);
            return this;
        }
    }

    /**
     * Cooking programs, each with a numeric id and a wire name equal to the constant name; read
     * and write use only the name.
     */
    public static enum PressureCookMode {
        /**
         * Jackson's default for unknown enum values when default-value deserialisation is enabled;
         * it is also the first constant, so find's fallback picks the same value.
         */
        @JsonEnumDefaultValue
        MultigrainPorridge(1, "MultigrainPorridge"),
        RedMeat(2, "RedMeat"),
        Poultry(3, "Poultry"),
        Beans(4, "Beans"),
        Tendons(5, "Tendons"),
        LowTemperature(6, "LowTemperature"),
        OpenLid(7, "OpenLid"),
        ReheatRice(8, "ReheatRice"),
        Soup(9, "Soup"),
        KeepWarm(10, "KeepWarm"),
        Reheat(11, "Reheat");
        private int id;
        private String name;

        private PressureCookMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear scan comparing the stored name with String.equals, so matching is case-sensitive.
         * A name that matches nothing falls back to values()[0]. For example, find("Rice") and
         * find(null) both return MultigrainPorridge, because equals is false for every constant in
         * both cases.
         */
        public static PressureCookMode find(String name) {
            for (PressureCookMode val : PressureCookMode.values()) {
                if (val.name.equals(name)) {
                    return val;
                }
            }

            return PressureCookMode.values().length > 0 ? PressureCookMode.values()[0] : null;
        }

        /**
         * Reading a wire string therefore never fails; unknown names map to the first constant.
         */
        public static PressureCookMode read(String name) {
            return PressureCookMode.find(name);
        }

        /**
         * Writes the stored wire name, which read maps back to the same constant.
         */
        public static String write(PressureCookMode val) {
            return val.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
