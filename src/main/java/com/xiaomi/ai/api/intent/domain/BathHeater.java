/*
 * Models a bath-heater intent entity and converts it to and from Jackson JSON trees. The static
 * read first builds the entity type with IntentUtils.readEntityType from the node, the
 * "BathHeater" name and the endpoint, then copies each recognized optional slot key that the node
 * holds. The static write reverses this: it starts from the node that writeEntityType produces and
 * adds back only the slots that are present. Nested entity-type classes and two enums follow the
 * same pattern on a smaller scale, with static read/write pairs, slots wrapped in Optional, and
 * enum lookup by exact name that falls back to the first constant. Each instance keeps its own
 * mutable state, changed through setters that return the instance for chaining.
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
 * 浴霸
 */
public class BathHeater<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Entity type with one optional numeric slot; read and write both work only on the "value"
     * key, so a node without that key reads back as an empty temperature and writes out as {}.
     */
    public static class temperature implements EntityType {

        public static temperature read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature entity = new temperature();

            if (node.has("value")) {
                entity.setValue(IntentUtils.<Miai.Number>readSlot(node.get("value"), Miai.Number.class));
            }

            return entity;
        }

        public static ObjectNode write(temperature obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();
            // An absent value leaves the key out entirely rather than writing it as null.
            if (obj.value.isPresent()) {
                r.put("value", IntentUtils.writeSlot(obj.value.get()));
            }

            return r;
        }

        /**
         * Starts empty; setValue(null) also returns it to empty because of ofNullable.
         */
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
     * Modes are looked up by their string name; the int id is stored alongside, but find never
     * uses it.
     */
    public enum BathHeaterMode {
        /**
         * Heat is Jackson's enum default, and because it is declared first it is also the fallback
         * that find returns.
         */
        @JsonEnumDefaultValue
        Heat(1, "Heat"),

        Ventilate(2, "Ventilate"),

        Dry(3, "Dry"),

        Fan(4, "Fan"),

        Idle(5, "Idle"),

        Shower(6, "Shower"),

        QuickHeat(7, "QuickHeat"),

        QuickDefog(8, "QuickDefog"),

        Defog(9, "Defog");

        private int id;

        private String name;

        BathHeaterMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants for an exact, case-sensitive name match. Unmatched or null input
         * returns the first constant, so find("Cool") yields Heat, and the enum is non-empty, so
         * the method never returns null here.
         */
        public static BathHeaterMode find(String name) {
            for (BathHeaterMode item : BathHeaterMode.values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }
            return BathHeaterMode.values().length > 0 ? BathHeaterMode.values()[0] : null;
        }

        /**
         * Delegates to find, so read has the same fallback to Heat.
         */
        public static BathHeaterMode read(String name) {
            return find(name);
        }

        /**
         * Serializes to the stored name; the argument must be non-null, or getName throws
         * NullPointerException.
         */
        public static String write(BathHeaterMode name) {
            return name.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Entity type holding an optional mode slot, which read fills by calling readSlot with
     * BathHeaterMode.class as the slot type.
     */
    public static class mode implements EntityType {

        public static mode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();

            if (node.has("name")) {
                entity.setName(IntentUtils.<BathHeaterMode>readSlot(node.get("name"), BathHeaterMode.class));
            }

            return entity;
        }

        public static ObjectNode write(mode obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();
            if (obj.name.isPresent()) {
                r.put("name", IntentUtils.writeSlot(obj.name.get()));
            }

            return r;
        }

        /**
         * Empty by default; setName(null) clears it, and write then leaves out the "name" key.
         */
        private Optional<Slot<BathHeaterMode>> name = Optional.empty();

        public Optional<Slot<BathHeaterMode>> getName() {
            return name;
        }

        public mode setName(Slot<BathHeaterMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }
    /**
     * Has no slots: read ignores the node's contents and write always returns an empty object, so
     * any data under this entity type is not kept through a read-then-write.
     */
    public static class horizontalSwing implements EntityType {

        public static horizontalSwing read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            horizontalSwing entity = new horizontalSwing();

            return entity;
        }

        public static ObjectNode write(horizontalSwing obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();

            return r;
        }

    }

    /**
     * Same field-less shape as horizontalSwing; switch is a reserved word in Java, so the class
     * cannot use that bare name.
     */
    public static class __switch implements EntityType {

        public static __switch read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            __switch entity = new __switch();

            return entity;
        }

        public static ObjectNode write(__switch obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();

            return r;
        }

    }

    /**
     * Fan levels with ids 0 to 5. Auto's stored name includes a full-width parenthetical, and find
     * compares against that whole string.
     */
    public enum BathHeaterFanLevel {
        @JsonEnumDefaultValue
        Auto(0, "Auto（value=0）"),

        Low(1, "Low"),

        Medium(2, "Medium"),

        High(3, "High"),

        Quiet(4, "Quiet"),

        Turbo(5, "Turbo");

        private int id;

        private String name;

        BathHeaterFanLevel(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Exact-match scan with a first-constant fallback. The full stored name returns Auto by
         * matching, "Auto" alone returns Auto only through the fallback, and find("Max") likewise
         * returns Auto.
         */
        public static BathHeaterFanLevel find(String name) {
            for (BathHeaterFanLevel item : BathHeaterFanLevel.values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }
            return BathHeaterFanLevel.values().length > 0 ? BathHeaterFanLevel.values()[0] : null;
        }

        public static BathHeaterFanLevel read(String name) {
            return find(name);
        }

        /**
         * Writes the stored name, so Auto serializes together with its parenthetical suffix; a
         * null argument throws NullPointerException.
         */
        public static String write(BathHeaterFanLevel name) {
            return name.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A fan level can arrive as a number slot, a named-level slot, or both. The two keys are read
     * and written independently, and nothing checks that a number agrees with the name.
     */
    public static class fanLevel implements EntityType {

        public static fanLevel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fanLevel entity = new fanLevel();

            if (node.has("number")) {
                entity.setNumber(IntentUtils.<Miai.Number>readSlot(node.get("number"), Miai.Number.class));
            }

            if (node.has("name")) {
                entity.setName(IntentUtils.<BathHeaterFanLevel>readSlot(node.get("name"), BathHeaterFanLevel.class));
            }

            return entity;
        }

        public static ObjectNode write(fanLevel obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();
            if (obj.number.isPresent()) {
                r.put("number", IntentUtils.writeSlot(obj.number.get()));
            }

            if (obj.name.isPresent()) {
                r.put("name", IntentUtils.writeSlot(obj.name.get()));
            }

            return r;
        }

        /**
         * Both fields start empty, and each setter wraps its argument with ofNullable, so passing
         * null removes that key from write's output.
         */
        private Optional<Slot<Miai.Number>> number = Optional.empty();

        private Optional<Slot<BathHeaterFanLevel>> name = Optional.empty();

        public Optional<Slot<BathHeaterFanLevel>> getName() {
            return name;
        }

        public Optional<Slot<Miai.Number>> getNumber() {
            return number;
        }

        public fanLevel setName(Slot<BathHeaterFanLevel> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public fanLevel setNumber(Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Keys the method does not name are ignored, and absent keys leave their Optional empty. The
     * result is a raw BathHeater, so callers can assign it to any BathHeater<T> with only an
     * unchecked warning.
     */
    public static BathHeater read(JsonNode node, Optional<String> endpoint) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        BathHeater b = new BathHeater<>(IntentUtils.readEntityType(node, "BathHeater", endpoint));
        if (node.has("device")) {
            b.setDevice(IntentUtils.<String>readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            b.setRoom(IntentUtils.<String>readSlot(node.get("room"), String.class));
        }
        // The JSON key is snake_case while the setter is camelCase. When adding a slot, keep this
        // pairing, because write uses the same snake_case key.
        if (node.has("is_all_to_operate")) {
            b.setIsAllToOperate(IntentUtils.<Boolean>readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            b.setSubCategory(IntentUtils.<String>readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            b.setServiceEntity(IntentUtils.<String>readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            b.setDescription(IntentUtils.<String>readSlot(node.get("description"), String.class));
        }
        // timing is the only slot here read as Miai.Datetime rather than String or Boolean.
        if (node.has("timing")) {
            b.setTiming(IntentUtils.<Miai.Datetime>readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return b;
    }

    /**
     * Adds the present slots to the entity-type node in a fixed order. The cast requires
     * writeEntityType to return an ObjectNode; otherwise it throws ClassCastException.
     */
    public static JsonNode write(BathHeater obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode r = (ObjectNode) IntentUtils.writeEntityType(obj.entity_type);
        if (obj.device.isPresent()) {
            // The raw Slot cast is needed because obj is a raw BathHeater, so the generic type of
            // its fields is erased and get() yields Object.
            r.put("device", IntentUtils.writeSlot((Slot) obj.device.get()));
        }

        if (obj.room.isPresent()) {
            r.put("room", IntentUtils.writeSlot((Slot) obj.room.get()));
        }

        if (obj.is_all_to_operate.isPresent()) {
            r.put("is_all_to_operate", IntentUtils.writeSlot((Slot) obj.is_all_to_operate.get()));
        }

        if (obj.sub_category.isPresent()) {
            r.put("sub_category", IntentUtils.writeSlot((Slot) obj.sub_category.get()));
        }

        if (obj.service_entity.isPresent()) {
            r.put("service_entity", IntentUtils.writeSlot((Slot) obj.service_entity.get()));
        }

        if (obj.description.isPresent()) {
            r.put("description", IntentUtils.writeSlot((Slot) obj.description.get()));
        }

        if (obj.timing.isPresent()) {
            r.put("timing", IntentUtils.writeSlot((Slot) obj.timing.get()));
        }

        return r;
    }

    /**
     * Returns the stored entity type, which is null for instances built with the no-arg
     * constructor until setEntityType is called.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    private Optional<Slot<String>> device = Optional.empty();

    private Optional<Slot<String>> room = Optional.empty();

    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    private Optional<Slot<String>> sub_category = Optional.empty();

    private Optional<Slot<String>> service_entity = Optional.empty();

    private Optional<Slot<String>> description = Optional.empty();

    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * read always sets this through the one-argument constructor, while the no-arg constructor
     * leaves it null.
     */
    @Required
    private T entity_type;

    /**
     * Leaves every slot empty and entity_type null, so write on such an instance passes null to
     * writeEntityType.
     */
    public BathHeater() {

    }

    public BathHeater(T entityType) {
        this.entity_type = entityType;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    /**
     * 返回此节点的实体类型
     */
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
     * Like every setter here, it returns this for chaining and stores null as an empty Optional,
     * which write then omits.
     */
    public BathHeater setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public BathHeater setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * 设置此节点的实体类型
     *
     * @return 返回节点本身
     */
    @Required
    public BathHeater setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public BathHeater setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public BathHeater setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public BathHeater setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public BathHeater setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public BathHeater setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }


}
