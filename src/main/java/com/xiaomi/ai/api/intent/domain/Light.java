/*
 * Models a light-control intent whose JSON form is a typed entity plus up to seven optional slots:
 * device, room, is_all_to_operate, sub_category, service_entity, description and timing. read
 * builds the entity from the entity-type part of the node and then copies over each slot key that
 * is present; write goes the other way from the same keys. The nested classes color, mode,
 * brightness and colorTemperature are small EntityType implementations that each carry one slot
 * and have their own read/write pair. LightMode is the value set for the mode slot, resolved by
 * exact name with a fallback to its first constant.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

/**
 * T is the concrete entity type held in entity_type, and the second type argument to
 * IntentionEntity is fixed to general.
 */
public class Light<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The entity type must be resolved first, because it is the constructor argument; the slots
     * are then attached one by one to that instance.
     */
    public static Light read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Light e = new Light(
            IntentUtils.readEntityType(node, "Light", name)
        );
        // Each key is tested with has before reading, so a key missing from the JSON leaves that
        // field at its Optional.empty() default instead of failing; the class passed to readSlot
        // fixes the slot's value type.
        if (node.has("device")) {
            e.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            e.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            e.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            e.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            e.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            e.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            e.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return e;
    }

    /**
     * Uses the same seven keys as read, so the keys a node yields on read are the keys write emits
     * for them.
     */
    public static JsonNode write(Light e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Slots are added onto the node produced for the entity type rather than onto a fresh
        // node, so that node must be an ObjectNode or this cast fails.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(e.entity_type);
        // Absent slots are skipped, so the key is left out of the output entirely instead of being
        // written as null.
        if (e.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) e.device.get()));
        }
        if (e.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) e.room.get()));
        }
        if (e.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) e.is_all_to_operate.get()));
        }
        if (e.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) e.sub_category.get()));
        }
        if (e.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) e.service_entity.get()));
        }
        if (e.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) e.description.get()));
        }
        if (e.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) e.timing.get()));
        }
        return node;
    }

    /**
     * Returns the stored field, which is still null on an instance made with the no-argument
     * constructor until setEntityType is called.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Leaves entity_type unset; all slot fields start empty.
     */
    public Light() {
        super();
    }

    public Light(T entity_type) {
        super();
        this.entity_type = entity_type;
    }

    /**
     * Filled by the one-argument constructor, by setEntityType, or by read through that
     * constructor.
     */
    @Required
    private T entity_type;

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    /**
     * Returns this, so it can be chained with the slot setters.
     */
    @Required
    public Light setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    /**
     * Wraps the argument with Optional.ofNullable and returns this, the pattern every slot setter
     * in this class follows.
     */
    public Light setDevice (Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Starts as Optional.empty(), so a freshly constructed entity reports no device until one is
     * set.
     */
    private Optional<Slot<String>> device = Optional.empty();

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Light setRoom (Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    private Optional<Slot<String>> room = Optional.empty();

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    public Light setIsAllToOperate (Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public Light setSubCategory (Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    private Optional<Slot<String>> sub_category = Optional.empty();

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public Light setServiceEntity (Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    private Optional<Slot<String>> service_entity = Optional.empty();

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Light setDescription (Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    private Optional<Slot<String>> description = Optional.empty();

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    public Light setTiming (Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Holds the timing slot with a Miai.Datetime value, the only slot here that is not String or
     * Boolean.
     */
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * An entity type that carries only a String name slot; its JSON form is a plain object with an
     * optional "name" key.
     */
    public static class color implements EntityType {
        public static color read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            color e = new color();
            if (node.has("name")) {
                e.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return e;
        }

        public static ObjectNode write(color e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Builds a fresh object node, unlike Light.write, because there is no entity-type part
            // to extend.
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (e.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(e.name.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public color setName (Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        private Optional<Slot<String>> name = Optional.empty();
    }

    /**
     * Same shape as color, but the name slot is read as a LightMode, so the enum's own read/find
     * rules decide which constant the text maps to.
     */
    public static class mode implements EntityType {
        public static mode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode e = new mode();
            if (node.has("name")) {
                e.setName(IntentUtils.readSlot(node.get("name"), LightMode.class));
            }
            return e;
        }

        public static ObjectNode write(mode e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (e.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(e.name.get()));
            }
            return node;
        }

        public Optional<Slot<LightMode>> getName() {
            return this.name;
        }

        public mode setName (Slot<LightMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        private Optional<Slot<LightMode>> name = Optional.empty();
    }

    /**
     * Each constant pairs a numeric id with the exact text used in JSON; that text is what find
     * matches and what write returns.
     */
    public static enum LightMode {
        /**
         * Marks Day as the constant Jackson uses for unrecognised text when the mapper is
         * configured to read unknown enum values using the default value.
         */
        @JsonEnumDefaultValue
        Day(1, "Day"),
        Night(2, "Night"),
        Color(3, "Color"),
        Warmth(4, "Warmth"),
        Tv(5, "Tv"),
        Reading(6, "Reading"),
        Computer(7, "Computer"),
        Hospitality(8, "Hospitality"),
        Entertainment(9, "Entertainment"),
        Lighting(10, "Lighting"),
        NightLight(11, "NightLight"),
        Flow(12, "Flow"),
        WaterGrass(13, "WaterGrass");

        private int id;
        private String name;

        private LightMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order and compares names with case-sensitive equals:
         * find("Night") returns Night, while find("night") matches nothing and falls through.
         */
        public static LightMode find(String name) {
            for (LightMode o: LightMode.values() ) {
                if (o.name.equals(name)) {
                    return o;
                }
            }
            // No match returns the first constant, Day, since the enum is never empty; a null name
            // also lands here because equals(null) is false for every constant.
            return values().length > 0?values()[0]:null;
        }

        public static LightMode read(String name) {
            return find(name);
        }

        /**
         * Emits the name text, so write(find(s)) gives back s for any exact constant name.
         */
        public static String write(LightMode o) {
            return o.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Carries a single numeric value slot read as Miai.Number under the key "value".
     */
    public static class brightness implements EntityType {
        public static brightness read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            brightness e = new brightness();
            if (node.has("value")) {
                e.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return e;
        }

        public static ObjectNode write(brightness e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (e.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(e.value.get()));
            }
            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public brightness setValue (Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

        private Optional<Slot<Miai.Number>> value = Optional.empty();
    }

    /**
     * Same layout as brightness: one "value" slot typed as Miai.Number, read and written under the
     * same key.
     */
    public static class colorTemperature implements EntityType {
        public static colorTemperature read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            colorTemperature e = new colorTemperature();
            if (node.has("value")) {
                e.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return e;
        }

        public static ObjectNode write(colorTemperature e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (e.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(e.value.get()));
            }
            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public colorTemperature setValue (Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

        private Optional<Slot<Miai.Number>> value = Optional.empty();
    }
}
