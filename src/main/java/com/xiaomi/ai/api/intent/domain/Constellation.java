/*
 * Models a constellation intent made of an optional string name slot plus a required entity type:
 * fortune, attribute, matching, byDesc or luckyThing, each a nested EntityType with static read
 * and write. The outer read lets IntentUtils pick and decode the entity type under the label
 * "Constellation", then adds name. Write starts from the node IntentUtils produces for the entity
 * type and puts name into that same object. FortuneType, AttributeType, TimeUnit and LuckyType
 * share one pattern: a numeric id, a wire string, and a lookup that falls back to the first
 * constant.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class Constellation<T extends EntityType>  extends IntentionEntity<T, general> {

    /**
     * Leaves entity_type null; write hands it to writeEntityType without a check, so set it first
     * through setEntityType or the other constructor.
     */
    public Constellation() {}

    public Constellation(T entityType) {
        this.entity_type = entityType;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    public static Constellation read(JsonNode tree, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is decoded first so the entity can be built from it; name is set only
        // when the tree has that key.
        Constellation entity = new Constellation(IntentUtils.readEntityType(tree, "Constellation", name));

        if (tree.has("name")) {
            entity.setName(IntentUtils.readSlot(tree.get("name"), String.class));
        }


        return entity;
    }

    public static JsonNode write(Constellation entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast needs writeEntityType to return an object node. Name is then added to that same
        // object, and put replaces any name key already there.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }

        return node;
    }

    /**
     * Love is both the Jackson default and the fallback of find, since it is declared first.
     */
    public enum FortuneType
    {
        /**
         * 表示爱情
         */
        @JsonEnumDefaultValue
        Love(1, "Love"),
        /**
         * 表示事业
         */
        Career(2, "Career"),
        /**
         * 表示财富
         */
        Wealth(3, "Wealth"),
        /**
         * 表示全部运势
         */
        AllFortune(4, "AllFortune");

        /**
         * Stores the numeric id and the wire string; every enum in this class builds its constants
         * this way.
         */
        FortuneType(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        /**
         * Matches the exact wire string, so find("Career") gives Career but find("career") or null
         * falls back to Love; the empty-array branch cannot occur with four constants.
         */
        public static FortuneType find(String name) {
            for (FortuneType item : values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }

            return (values().length > 0) ? values()[0] : null;
        }

        public static FortuneType read(String name) {
            return find(name);
        }

        public static String write(FortuneType instance) {
            // Throws NullPointerException for a null instance.
            return instance.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        private int id;

        private String name;
    }

    public static class fortune implements EntityType {

        public static fortune read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fortune entityType = new fortune();

            // type and time_unit are read with no presence check. A missing key makes tree.get
            // return null, which goes straight to readSlot, unlike the guarded date below.
            entityType.setType(IntentUtils.readSlot(tree.get("type"), Constellation.FortuneType.class));

            entityType.setTimeUnit(IntentUtils.readSlot(tree.get("time_unit"), Constellation.TimeUnit.class));

            if (tree.has("date")) {
                entityType.setDate(IntentUtils.readSlot(tree.get("date"), Miai.Date.class));
            }

            return entityType;
        }

        public static ObjectNode write(fortune entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Both required slots are written unconditionally; if either was never set, writeSlot
            // receives null.
            node.put("type", IntentUtils.writeSlot(entityType.type));
            node.put("time_unit", IntentUtils.writeSlot(entityType.time_unit));
            // date is emitted only when present, so a round trip through read keeps an absent date
            // absent.
            if (entityType.date.isPresent()) {
                node.put("date", IntentUtils.writeSlot(entityType.date.get()));
            }

            return node;
        }

        public fortune() {}

        /**
         * Takes the two required slots; date stays empty until setDate is called.
         */
        public fortune(Slot<FortuneType> type, Slot<TimeUnit> timeUnit) {
            this.type = type;
            this.time_unit = timeUnit;
        }

        /**
         * Required together with time_unit; the no-argument constructor leaves both null.
         */
        @Required
        private Slot<FortuneType> type;

        private Optional<Slot<Miai.Date>> date = Optional.empty();

        @Required
        private Slot<TimeUnit> time_unit;

        @Required
        public Slot<FortuneType> getType() {
            return type;
        }

        public Optional<Slot<Miai.Date>> getDate() {
            return date;
        }

        @Required
        public Slot<TimeUnit> getTimeUnit() {
            return time_unit;
        }

        @Required
        public fortune setType(Slot<FortuneType> value) {
            this.type = value;
            return this;
        }

        /**
         * Wraps the value with ofNullable, so write tests presence through isPresent rather than a
         * null check.
         */
        public fortune setDate(Slot<Miai.Date> value) {
            this.date = Optional.ofNullable(value);
            return this;
        }

        @Required
        public fortune setTimeUnit(Slot<TimeUnit> value) {
            this.time_unit = value;
            return this;
        }
    }

    public static class attribute implements EntityType {

        public static attribute read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            attribute entityType = new attribute();

            // The type key is read without a presence check, like the required slots of fortune.
            entityType.setType(IntentUtils.readSlot(tree.get("type"), Constellation.AttributeType.class));

            return entityType;
        }

        public static ObjectNode write(attribute entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // type is written even when null; there is no isPresent guard because it is not an
            // Optional.
            node.put("type", IntentUtils.writeSlot(entityType.type));

            return node;
        }

        public attribute() {}

        /**
         * Takes the single required type slot.
         */
        public attribute(Slot<AttributeType> type) {
            this.type = type;
        }

        @Required
        private Slot<AttributeType> type;

        @Required
        public Slot<AttributeType> getType() {
            return type;
        }

        @Required
        public attribute setType(Slot<AttributeType> value) {
            this.type = value;
            return this;
        }
    }

    /**
     * Ids skip 2, running 1 and then 3 to 15. Only the names take part in find and write, so the
     * gap has no effect on conversion.
     */
    public enum AttributeType
    {
        /**
         * 表示脾气
         */
        @JsonEnumDefaultValue
        Character(1, "Character"),
        /**
         * 表示优点
         */
        Advantage(3, "Advantage"),
        /**
         * 表示缺点
         */
        DisAdvantage(4, "DisAdvantage"),
        /**
         * 表示优缺点
         */
        MeritsFaults(5, "MeritsFaults"),
        /**
         * 表示时间
         */
        Duration(6, "Duration"),
        /**
         * 表示英文
         */
        EnglishName(7, "EnglishName"),
        /**
         * 表示守护星
         */
        Ruler(8, "Ruler"),
        /**
         * 表示守护神
         */
        Numen(9, "Numen"),
        /**
         * 表示元素
         */
        Element(10, "Element"),
        Symbol(11, "Symbol"),
        /**
         * 表示排名
         */
        Ranking(12, "Ranking"),
        Prophecy(13, "Prophecy"),
        /**
         * 表示配对
         */
        Pairing(14, "Pairing"),
        Social(15, "Social");

        AttributeType(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        /**
         * Exact, case-sensitive match on the wire name. Anything else, including null, returns
         * Character, the first constant and the Jackson default.
         */
        public static AttributeType find(String name) {
            for (AttributeType item : values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }

            return (values().length > 0) ? values()[0] : null;
        }

        public static AttributeType read(String name) {
            return find(name);
        }

        public static String write(AttributeType instance) {
            return instance.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        private int id;

        private String name;
    }

    public static class matching implements EntityType {

        /**
         * matching has no fields: the tree is ignored and write emits an empty object.
         */
        public static matching read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            matching entityType = new matching();

            return entityType;
        }

        public static ObjectNode write(matching entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class byDesc implements EntityType {

        public static byDesc read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            byDesc entityType = new byDesc();

            // The name key is read unconditionally; this is the byDesc name, a separate field from
            // the outer optional name of Constellation.
            entityType.setName(IntentUtils.readSlot(tree.get("name"), String.class));

            return entityType;
        }

        public static ObjectNode write(byDesc entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Writes name even when it was never set, passing null to writeSlot.
            node.put("name", IntentUtils.writeSlot(entityType.name));

            return node;
        }

        public byDesc() {}

        /**
         * Takes the required name slot; the no-argument constructor leaves it null.
         */
        public byDesc(Slot<String> name) {
            this.name = name;
        }

        @Required
        private Slot<String> name;

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public byDesc setName(Slot<String> value) {
            this.name = value;
            return this;
        }
    }

    /**
     * Inside this class, Slot<TimeUnit> refers to this enum, not to java.util.concurrent.TimeUnit,
     * which is not imported.
     */
    public enum TimeUnit
    {
        /**
         * 表示天
         */
        @JsonEnumDefaultValue
        Day(1, "Day"),
        /**
         * 表示周
         */
        Week(2, "Week"),
        /**
         * 表示月
         */
        Month(3, "Month"),
        /**
         * 表示年
         */
        Year(4, "Year");

        TimeUnit(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        /**
         * Falls back to Day, the first constant, for any unmatched or null name. For example,
         * find("Week") gives Week but find("week") gives Day.
         */
        public static TimeUnit find(String name) {
            for (TimeUnit item : values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }

            return (values().length > 0) ? values()[0] : null;
        }

        public static TimeUnit read(String name) {
            return find(name);
        }

        public static String write(TimeUnit instance) {
            return instance.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        private int id;

        private String name;
    }

    public static class luckyThing implements EntityType {

        public static luckyThing read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            luckyThing entityType = new luckyThing();

            // type is read without a presence check; date is optional and read only when the key
            // exists.
            entityType.setType(IntentUtils.readSlot(tree.get("type"), Constellation.LuckyType.class));

            if (tree.has("date")) {
                entityType.setDate(IntentUtils.readSlot(tree.get("date"), Miai.Date.class));
            }

            return entityType;
        }

        public static ObjectNode write(luckyThing entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // type is always written and date only when present, mirroring read.
            node.put("type", IntentUtils.writeSlot(entityType.type));
            if (entityType.date.isPresent()) {
                node.put("date", IntentUtils.writeSlot(entityType.date.get()));
            }

            return node;
        }

        public luckyThing() {}

        /**
         * Only type is required; date stays empty until setDate is called.
         */
        public luckyThing(Slot<LuckyType> type) {
            this.type = type;
        }

        @Required
        private Slot<LuckyType> type;

        /**
         * Optional date slot typed with Miai.Date; empty until read finds a date key or setDate is
         * called.
         */
        private Optional<Slot<Miai.Date>> date = Optional.empty();

        @Required
        public Slot<LuckyType> getType() {
            return type;
        }

        public Optional<Slot<Miai.Date>> getDate() {
            return date;
        }

        @Required
        public luckyThing setType(Slot<LuckyType> value) {
            this.type = value;
            return this;
        }

        public luckyThing setDate(Slot<Miai.Date> value) {
            this.date = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Number is declared first, so it is the fallback of find as well as the Jackson default.
     */
    public enum LuckyType
    {
        /**
         * 表示数字
         */
        @JsonEnumDefaultValue
        Number(1, "Number"),
        /**
         * 表示颜色
         */
        Color(2, "Color"),
        /**
         * 表示方位
         */
        Direction(3, "Direction"),
        /**
         * 表示时间
         */
        Time(4, "Time");

        LuckyType(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        /**
         * An unknown string such as "Colour" does not match Color and resolves to Number.
         */
        public static LuckyType find(String name) {
            for (LuckyType item : values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }

            return (values().length > 0) ? values()[0] : null;
        }

        public static LuckyType read(String name) {
            return find(name);
        }

        public static String write(LuckyType instance) {
            return instance.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        private int id;

        private String name;
    }

    /**
     * Optional top-level name slot; read fills it only when the tree has a name key.
     */
    private Optional<Slot<String>> name = Optional.empty();

    /**
     * Marked required; set by the one-argument constructor, by read through readEntityType, or by
     * setEntityType.
     */
    @Required
    private T entity_type;

    public Optional<Slot<String>> getName() {
        return name;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Constellation setName(Slot<String> value) {
        this.name = Optional.ofNullable(value);
        return this;
    }

    /**
     * Setters return this for chaining; the raw Constellation return type drops the T parameter.
     */
    @Required
    public Constellation setEntityType(T value) {
        this.entity_type = value;
        return this;
    }
}
