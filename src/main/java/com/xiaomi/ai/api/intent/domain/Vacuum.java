/*
 * Models a vacuum-cleaner intent as a generic entity whose type parameter selects one of the
 * action classes nested below, plus seven optional slots that sit beside that action. The static
 * read builds an instance from a JSON node: it first resolves the entity type through
 * IntentUtils.readEntityType, then copies each slot key that is present. The static write reverses
 * this by starting from the entity type's own JSON object and adding each slot that is set. The
 * nested action classes repeat the same static read/write pair on a smaller scale, and VacuumMode
 * converts between name strings and enum values for the mode action.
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
 * The type argument records which nested action this intent carries; entityType() and
 * getEntityType() both return it, and read/write hand it to IntentUtils.
 */
public class Vacuum<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Each slot starts empty, so an instance built with either constructor writes only its entity
     * type until setters fill slots.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * The no-argument constructor leaves this null until setEntityType is called, and write passes
     * it unchanged to IntentUtils.writeEntityType.
     */
    @Required
    private T entity_type;

    public Vacuum() {
    }

    public Vacuum(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Returns a raw Vacuum whose type argument is whatever readEntityType resolved for the
     * "Vacuum" domain and the given refer value. A slot key is copied only when node.has reports
     * it, so a missing key leaves that slot empty instead of handing a null child to readSlot. For
     * example, an input holding only "room" and "timing" fills those two slots and leaves the
     * other five empty. The checked exceptions declared here propagate from the IntentUtils calls.
     */
    public static Vacuum read(JsonNode node, Optional<String> refer) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Vacuum<?> domain = new Vacuum<>(IntentUtils.readEntityType(node, "Vacuum", refer));
        JsonNode child;
        if (node.has("device")) {
            child = node.get("device");
            domain.setDevice(IntentUtils.readSlot(child, String.class));
        }
        if (node.has("room")) {
            child = node.get("room");
            domain.setRoom(IntentUtils.readSlot(child, String.class));
        }
        if (node.has("is_all_to_operate")) {
            child = node.get("is_all_to_operate");
            // is_all_to_operate is the only slot read as Boolean, and timing below is the only one
            // read as Miai.Datetime; the other five are read as String.
            domain.setIsAllToOperate(IntentUtils.readSlot(child, Boolean.class));
        }
        if (node.has("sub_category")) {
            child = node.get("sub_category");
            domain.setSubCategory(IntentUtils.readSlot(child, String.class));
        }
        if (node.has("service_entity")) {
            child = node.get("service_entity");
            domain.setServiceEntity(IntentUtils.readSlot(child, String.class));
        }
        if (node.has("description")) {
            child = node.get("description");
            domain.setDescription(IntentUtils.readSlot(child, String.class));
        }
        if (node.has("timing")) {
            child = node.get("timing");
            domain.setTiming(IntentUtils.readSlot(child, Miai.Datetime.class));
        }
        return domain;
    }

    /**
     * The result of writeEntityType is cast to ObjectNode, so it must be an object node for this
     * entity type or a ClassCastException is thrown. Slots are added after the entity-type
     * content, in field order, and only when present, so an empty slot is omitted rather than
     * written as null. put replaces any key of the same name already in the node.
     */
    public static JsonNode write(Vacuum self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(self.entity_type);
        if (self.device.isPresent()) {
            // The raw parameter type makes self.device a raw Optional whose get() returns Object,
            // which is why each slot is cast back to Slot before writeSlot.
            node.put("device", IntentUtils.writeSlot((Slot) self.device.get()));
        }
        if (self.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) self.room.get()));
        }
        if (self.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) self.is_all_to_operate.get()));
        }
        if (self.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) self.sub_category.get()));
        }
        if (self.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) self.service_entity.get()));
        }
        if (self.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) self.description.get()));
        }
        if (self.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) self.timing.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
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
     * Each slot setter wraps its argument with Optional.ofNullable and returns this, so calls can
     * be chained, for example new Vacuum<>(t).setRoom(r).setTiming(d). The return type is raw
     * Vacuum, so a chained result loses the type argument.
     */
    public Vacuum setDescription(Slot<String> value) {
        description = Optional.ofNullable(value);
        return this;
    }

    public Vacuum setDevice(Slot<String> value) {
        device = Optional.ofNullable(value);
        return this;
    }

    /**
     * Unlike the slot setters, this stores the value directly with no Optional wrapper, so passing
     * null clears the required type.
     */
    @Required
    public Vacuum setEntityType(T value) {
        entity_type = value;
        return this;
    }

    public Vacuum setIsAllToOperate(Slot<Boolean> value) {
        is_all_to_operate = Optional.ofNullable(value);
        return this;
    }

    public Vacuum setRoom(Slot<String> value) {
        room = Optional.ofNullable(value);
        return this;
    }

    public Vacuum setServiceEntity(Slot<String> value) {
        service_entity = Optional.ofNullable(value);
        return this;
    }

    public Vacuum setSubCategory(Slot<String> value) {
        sub_category = Optional.ofNullable(value);
        return this;
    }

    public Vacuum setTiming(Slot<Miai.Datetime> value) {
        timing = Optional.ofNullable(value);
        return this;
    }

    /**
     * Action with no parameters: read ignores the node and write emits a new empty object, so
     * every instance writes as {}. battery, buildMap, callClean, charge, dustArrest, eject,
     * identify, mopDry and mopWash have the same shape.
     */
    public static class __switch implements EntityType {

        public static __switch read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class battery implements EntityType {

        public static battery read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new battery();
        }

        public static ObjectNode write(battery self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class buildMap implements EntityType {

        public static buildMap read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new buildMap();
        }

        public static ObjectNode write(buildMap self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class callClean implements EntityType {

        public static callClean read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new callClean();
        }

        public static ObjectNode write(callClean self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class charge implements EntityType {

        public static charge read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new charge();
        }

        public static ObjectNode write(charge self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class dustArrest implements EntityType {

        public static dustArrest read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new dustArrest();
        }

        public static ObjectNode write(dustArrest self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class eject implements EntityType {

        public static eject read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new eject();
        }

        public static ObjectNode write(eject self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class identify implements EntityType {

        public static identify read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new identify();
        }

        public static ObjectNode write(identify self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Action with one optional numeric slot under the key "value". read fills it only if the key
     * exists and write omits it when empty, so an empty level writes as {}.
     */
    public static class level implements EntityType {
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static level read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            level domain = new level();
            JsonNode child;
            if (node.has("value")) {
                child = node.get("value");
                domain.setValue(IntentUtils.readSlot(child, Miai.Number.class));
            }
            return domain;
        }

        public static ObjectNode write(level self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (self.value.isPresent()) {
                // No cast is needed here, unlike the outer write, because self has the concrete
                // type level and value keeps its generic type.
                node.put("value", IntentUtils.writeSlot(self.value.get()));
            }
            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public level setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Same single optional "value" slot as level, but readSlot is given VacuumMode as the target
     * class.
     */
    public static class mode implements EntityType {
        private Optional<Slot<VacuumMode>> value = Optional.empty();

        public static mode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode domain = new mode();
            JsonNode child;
            if (node.has("value")) {
                child = node.get("value");
                domain.setValue(IntentUtils.readSlot(child, VacuumMode.class));
            }
            return domain;
        }

        public static ObjectNode write(mode self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (self.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(self.value.get()));
            }
            return node;
        }

        public Optional<Slot<VacuumMode>> getValue() {
            return value;
        }

        public mode setValue(Slot<VacuumMode> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    public static class mopDry implements EntityType {

        public static mopDry read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new mopDry();
        }

        public static ObjectNode write(mopDry self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class mopWash implements EntityType {

        public static mopWash read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new mopWash();
        }

        public static ObjectNode write(mopWash self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Same structure as level: one optional Miai.Number slot under the key "value".
     */
    public static class mopWaterLevel implements EntityType {
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static mopWaterLevel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mopWaterLevel domain = new mopWaterLevel();
            JsonNode child;
            if (node.has("value")) {
                child = node.get("value");
                domain.setValue(IntentUtils.readSlot(child, Miai.Number.class));
            }
            return domain;
        }

        public static ObjectNode write(mopWaterLevel self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (self.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(self.value.get()));
            }
            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public mopWaterLevel setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Holds its own optional room slot, separate from the outer Vacuum room field; this one is
     * read and written only by sweep.read and sweep.write.
     */
    public static class sweep implements EntityType {
        private Optional<Slot<String>> room = Optional.empty();

        public static sweep read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            sweep domain = new sweep();
            JsonNode child;
            if (node.has("room")) {
                child = node.get("room");
                domain.setRoom(IntentUtils.readSlot(child, String.class));
            }
            return domain;
        }

        public static ObjectNode write(sweep self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (self.room.isPresent()) {
                node.put("room", IntentUtils.writeSlot(self.room.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getRoom() {
            return room;
        }

        public sweep setRoom(Slot<String> value) {
            this.room = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Mode values, each with a numeric id and a name string; read and write convert through the
     * name string only. Silent is Jackson's default for unknown values when the
     * read-unknown-as-default deserialization feature is enabled.
     */
    public enum VacuumMode {

        @JsonEnumDefaultValue Silent(1, "Silent"),
        Basic(2, "Basic"),
        Strong(3, "Strong"),
        FullSpeed(4, "FullSpeed"),
        Sweep(5, "Sweep"),
        Mop(6, "Mop"),
        SweepMop(7, "SweepMop"),
        ;

        private int id;
        /**
         * Stored separately from the constant; each string here equals its constant's identifier,
         * and find matches against this field.
         */
        private String name;

        VacuumMode(int id_val, String name_val) {
            id = id_val;
            name = name_val;
        }

        // Unknown names fall back to the first constant.
        public static VacuumMode find(String name_val) {
            // Linear scan with case-sensitive equals: find("Mop") returns Mop (id 6), while
            // find("mop") or find(null) matches nothing and returns Silent (id 1). With seven
            // constants the null branch is not reached.
            for (VacuumMode item : values()) {
                if (item.name.equals(name_val)) {
                    return item;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static VacuumMode read(String x) {
            return find(x);
        }

        /**
         * Dereferences x directly, so a null mode throws NullPointerException instead of producing
         * a string.
         */
        public static String write(VacuumMode x) {
            return x.getName();
        }

        /**
         * The id plays no part in read or write; this getter is the only way to reach it.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
