/*
 * Converts a calendar intent entity between Jackson JSON trees and typed slots. read builds an
 * instance by reading the entity type through IntentUtils, always reading the type slot, and
 * reading each of thirteen optional slots only when its key exists. write reverses this: it starts
 * from the entity type's JSON object and adds the type slot and each present optional slot. The
 * nested EntityType classes each pair a static read with a static write, and only shujiu and
 * birthday hold a field; the two enums map slot strings to constants by exact name and fall back
 * to their first constant.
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
 * Generic over the entity type so a caller holding a concrete EntityType gets it back typed from
 * getEntityType; read and write themselves work on the raw type. Instances are mutable and every
 * setter returns the same instance.
 */
public class Calendar<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Selects which kind of calendar entity this is. write serializes it first, and its JSON
     * object becomes the base onto which every slot key is added. It stays null after the
     * no-argument constructor until setEntityType is called.
     */
    private @Required T entity_type;
    /**
     * Required calendar-type slot. read sets it without checking whether the key exists, and write
     * emits it without checking whether it is set.
     */
    private @Required Slot<CalendarType> type;
    /**
     * Every optional slot starts empty, so an instance built by a constructor writes none of these
     * keys. Each JSON key used by read and write is the field name spelled exactly as declared,
     * for example start_time.
     */
    private Optional<Slot<Miai.Datetime>> start_time = Optional.empty();
    private Optional<Slot<TimeType>> start_time_type = Optional.empty();
    private Optional<Slot<Boolean>> is_start_time_festival = Optional.empty();
    private Optional<Slot<Miai.Datetime>> end_time = Optional.empty();
    private Optional<Slot<TimeType>> end_time_type = Optional.empty();
    private Optional<Slot<Boolean>> is_end_time_festival = Optional.empty();
    private Optional<Slot<Miai.Timezone>> timezone = Optional.empty();
    private Optional<Slot<String>> target = Optional.empty();
    private Optional<Slot<Integer>> day_index = Optional.empty();
    private Optional<Slot<String>> season = Optional.empty();
    private Optional<Slot<String>> festival_tag = Optional.empty();
    private Optional<Slot<String>> unit = Optional.empty();
    private Optional<Slot<Boolean>> remains = Optional.empty();

    /**
     * Leaves entity_type and type null; write reads both without a null check, so set them before
     * writing an instance built this way.
     */
    public Calendar() {}

    public Calendar(T entityType) {
        entity_type = entityType;
    }

    /**
     * Fills both required fields in one call; the thirteen optional slots remain empty.
     */
    public Calendar(T entityType, Slot<CalendarType> type) {
        entity_type = entityType;
        this.type = type;
    }

    /**
     * Builds a raw Calendar from one JSON object. The fixed name "Calendar" and the caller's
     * namespace go to IntentUtils.readEntityType to produce the entity type. Each slot is then
     * decoded by IntentUtils.readSlot with its value class. The reflective exceptions and
     * JsonProcessingException that IntentUtils can throw are passed on unchanged.
     */
    public static Calendar read(JsonNode data, Optional<String> namespace)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(data, "Calendar", namespace);

        // The entity type is only known as EntityType here, so the instance is built raw, which
        // needs the unchecked suppression.
        @SuppressWarnings({"unchecked"})
        Calendar this_ = new Calendar(entityType);

        // No has() guard here: when "type" is missing, Jackson's get returns null, and that null
        // is what readSlot receives.
        this_.setType(IntentUtils.readSlot(data.get("type"), Calendar.CalendarType.class));
        // The has() guard leaves start_time empty when the key is absent. A key present with an
        // explicit JSON null still passes has(), so readSlot receives a null node rather than
        // being skipped.
        if (data.has("start_time"))
            this_.setStartTime(
                    IntentUtils.readSlot(
                            data.get("start_time"), Miai.Datetime.class));
        // The slot value is decoded against the TimeType enum class, so the string inside this
        // slot is what selects Date, Duration or LunarDate.
        if (data.has("start_time_type"))
            this_.setStartTimeType(
                    IntentUtils.readSlot(
                            data.get("start_time_type"), Calendar.TimeType.class));
        if (data.has("is_start_time_festival"))
            this_.setIsStartTimeFestival(
                    IntentUtils.readSlot(
                            data.get("is_start_time_festival"), Boolean.class));
        if (data.has("end_time"))
            this_.setEndTime(
                    IntentUtils.readSlot(
                            data.get("end_time"), Miai.Datetime.class));
        if (data.has("end_time_type"))
            this_.setEndTimeType(
                    IntentUtils.readSlot(
                            data.get("end_time_type"), Calendar.TimeType.class));
        if (data.has("is_end_time_festival"))
            this_.setIsEndTimeFestival(
                    IntentUtils.readSlot(
                            data.get("is_end_time_festival"), Boolean.class));
        // Timezone and the two datetime slots use value classes from Miai; their JSON shape is
        // whatever readSlot decodes for those classes.
        if (data.has("timezone"))
            this_.setTimezone(
                    IntentUtils.readSlot(
                            data.get("timezone"), Miai.Timezone.class));
        if (data.has("target"))
            this_.setTarget(
                    IntentUtils.readSlot(
                            data.get("target"), String.class));
        // day_index is decoded as an Integer slot, unlike the String-valued target, season,
        // festival_tag and unit around it.
        if (data.has("day_index"))
            this_.setDayIndex(
                    IntentUtils.readSlot(
                            data.get("day_index"), Integer.class));
        if (data.has("season"))
            this_.setSeason(
                    IntentUtils.readSlot(
                            data.get("season"), String.class));
        if (data.has("festival_tag"))
            this_.setFestivalTag(
                    IntentUtils.readSlot(
                            data.get("festival_tag"), String.class));
        if (data.has("unit"))
            this_.setUnit(
                    IntentUtils.readSlot(
                            data.get("unit"), String.class));
        if (data.has("remains"))
            this_.setRemains(
                    IntentUtils.readSlot(
                            data.get("remains"), Boolean.class));

        // Any optional key not seen in data leaves its field at the empty default set by the field
        // initializer.
        return this_;
    }

    /**
     * Produces the JSON form of a Calendar in a fixed key order: entity-type content first, then
     * type, then each optional slot in field declaration order. An optional field that is empty
     * adds no key, so a field left empty by read stays absent from the output.
     */
    public static JsonNode write(Calendar this_)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The entity type's JSON becomes the result object itself. The cast throws
        // ClassCastException if writeEntityType returns a node that is not an ObjectNode.
        ObjectNode data = (ObjectNode) IntentUtils.writeEntityType(this_.entity_type);

        // ObjectNode.put replaces an existing key, so a "type" key from the entity type's JSON
        // would be overwritten by the calendar-type slot here.
        data.put("type", IntentUtils.writeSlot(this_.type));
        // Because this_ is declared as the raw Calendar, its Optional fields lose their type
        // arguments and get() yields Object; the cast to Slot is what lets writeSlot accept it.
        if (this_.start_time.isPresent())
            data.put("start_time", IntentUtils.writeSlot((Slot) this_.start_time.get()));
        if (this_.start_time_type.isPresent())
            data.put("start_time_type", IntentUtils.writeSlot((Slot) this_.start_time_type.get()));
        if (this_.is_start_time_festival.isPresent())
            data.put("is_start_time_festival", IntentUtils.writeSlot((Slot) this_.is_start_time_festival.get()));
        if (this_.end_time.isPresent())
            data.put("end_time", IntentUtils.writeSlot((Slot) this_.end_time.get()));
        if (this_.end_time_type.isPresent())
            data.put("end_time_type", IntentUtils.writeSlot((Slot) this_.end_time_type.get()));
        if (this_.is_end_time_festival.isPresent())
            data.put("is_end_time_festival", IntentUtils.writeSlot((Slot) this_.is_end_time_festival.get()));
        if (this_.timezone.isPresent())
            data.put("timezone", IntentUtils.writeSlot((Slot) this_.timezone.get()));
        if (this_.target.isPresent())
            data.put("target", IntentUtils.writeSlot((Slot) this_.target.get()));
        if (this_.day_index.isPresent())
            data.put("day_index", IntentUtils.writeSlot((Slot) this_.day_index.get()));
        if (this_.season.isPresent())
            data.put("season", IntentUtils.writeSlot((Slot) this_.season.get()));
        if (this_.festival_tag.isPresent())
            data.put("festival_tag", IntentUtils.writeSlot((Slot) this_.festival_tag.get()));
        if (this_.unit.isPresent())
            data.put("unit", IntentUtils.writeSlot((Slot) this_.unit.get()));
        // remains is the last key written, so it lands at the end of the object's field order.
        if (this_.remains.isPresent())
            data.put("remains", IntentUtils.writeSlot((Slot) this_.remains.get()));
        return data;
    }

    /**
     * Returns the required entity type as stored, which is null on an instance from the
     * no-argument constructor until it is set.
     */
    public @Required T getEntityType() { return entity_type; }

    public @Required Slot<CalendarType> getType() { return type; }

    /**
     * Optional getters hand back the wrapper itself, so callers test isPresent before taking the
     * slot, as write does.
     */
    public Optional<Slot<Miai.Datetime>> getStartTime() { return start_time; }

    public Optional<Slot<TimeType>> getStartTimeType() { return start_time_type; }

    public Optional<Slot<Boolean>> getIsStartTimeFestival() { return is_start_time_festival; }

    public Optional<Slot<Miai.Datetime>> getEndTime() { return end_time; }

    public Optional<Slot<TimeType>> getEndTimeType() { return end_time_type; }

    public Optional<Slot<Boolean>> getIsEndTimeFestival() { return is_end_time_festival; }

    public Optional<Slot<Miai.Timezone>> getTimezone() { return timezone; }

    public Optional<Slot<String>> getTarget() { return target; }

    public Optional<Slot<Integer>> getDayIndex() { return day_index; }

    public Optional<Slot<String>> getSeason() { return season; }

    public Optional<Slot<String>> getFestivalTag() { return festival_tag; }

    public Optional<Slot<String>> getUnit() { return unit; }

    public Optional<Slot<Boolean>> getRemains() { return remains; }

    /**
     * Setters return this for chaining, typed as the raw Calendar, so chained calls lose the T
     * type argument.
     */
    public @Required Calendar setEntityType(T entityType) { entity_type = entityType; return this; }

    public @Required Calendar setType(Slot<CalendarType> type) { this.type = type; return this; }

    /**
     * The slot is wrapped with Optional.ofNullable, the same wrapper whose isPresent decides in
     * write whether start_time is emitted.
     */
    public Calendar setStartTime(Slot<Miai.Datetime> startTime) { start_time = Optional.ofNullable(startTime); return this; }

    public Calendar setStartTimeType(Slot<TimeType> startTimeType) { start_time_type = Optional.ofNullable(startTimeType); return this; }

    public Calendar setIsStartTimeFestival(Slot<Boolean> isStartTimeFestival) { is_start_time_festival = Optional.ofNullable(isStartTimeFestival); return this; }

    public Calendar setEndTime(Slot<Miai.Datetime> endTime) { end_time = Optional.ofNullable(endTime); return this; }

    public Calendar setEndTimeType(Slot<TimeType> endTimeType) { end_time_type = Optional.ofNullable(endTimeType); return this; }

    public Calendar setIsEndTimeFestival(Slot<Boolean> isEndTimeFestival) { is_end_time_festival = Optional.ofNullable(isEndTimeFestival); return this; }

    public Calendar setTimezone(Slot<Miai.Timezone> timezone) { this.timezone = Optional.ofNullable(timezone); return this; }

    public Calendar setTarget(Slot<String> target) { this.target = Optional.ofNullable(target); return this; }

    public Calendar setDayIndex(Slot<Integer> dayIndex) { day_index = Optional.ofNullable(dayIndex); return this; }

    public Calendar setSeason(Slot<String> season) { this.season = Optional.ofNullable(season); return this; }

    public Calendar setFestivalTag(Slot<String> festivalTag) { festival_tag = Optional.ofNullable(festivalTag); return this; }

    public Calendar setUnit(Slot<String> unit) { this.unit = Optional.ofNullable(unit); return this; }

    public Calendar setRemains(Slot<Boolean> remains) { this.remains = Optional.ofNullable(remains); return this; }

    /**
     * Supplies the base IntentionEntity with the same stored value that getEntityType returns.
     */
    @Override
    protected T entityType() { return entity_type; }

    /**
     * Time kinds carried by the start_time_type and end_time_type slots, each with a numeric id
     * and the string name used for matching. Jackson's default-value annotation marks Date as the
     * constant to use for unknown strings when that deserialization feature is enabled; find
     * applies its own first-constant fallback independently.
     */
    public enum TimeType {
        @JsonEnumDefaultValue Date(1, "date"),
        Duration(2, "duration"),
        /**
         * The name is "LunarDate" with capitals, unlike the lowercase names of the other two
         * constants. Because matching is case-sensitive, "lunardate" does not select LunarDate.
         */
        LunarDate(3, "LunarDate");
        private int id;
        private String name;

        private TimeType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order and returns the first whose name equals value
         * exactly. When nothing matches, including a null value because equals(null) is false, it
         * returns values()[0], which is Date. For example find("duration") gives Duration, while
         * find("Duration") and find("lunardate") both give Date.
         */
        public static TimeType find(String value) {
            for (TimeType item : values()) {
                if (item.getName().equals(value))
                    return item;
            }
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Delegates to find, so it never fails on an unknown string; unknown input silently
         * becomes Date.
         */
        public static TimeType read(String value) {
            return TimeType.find(value);
        }

        /**
         * Emits the matching name, so write followed by read returns the same constant, for
         * example LunarDate to "LunarDate" and back. A null value throws NullPointerException.
         */
        public static String write(TimeType value) {
            return value.getName();
        }

        /**
         * The ids 1 to 3 follow declaration order. Neither find nor write uses them; matching and
         * output go by name alone.
         */
        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Entity type with no fields. read ignores its input and returns a fresh instance, and write
     * returns a new empty object, so the enclosing Calendar's JSON carries only its own slot keys.
     */
    public static class worldTime implements EntityType {
        public worldTime() {}

        public static worldTime read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            worldTime this_ = new worldTime();

            return this_;
        }

        public static ObjectNode write(worldTime this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The empty object comes from the shared IntentUtils.objectMapper, the same mapper
            // factory the other nested types use.
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class worldDate implements EntityType {
        public worldDate() {}

        public static worldDate read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            worldDate this_ = new worldDate();

            return this_;
        }

        public static ObjectNode write(worldDate this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class workday implements EntityType {
        public workday() {}

        public static workday read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            workday this_ = new workday();

            return this_;
        }

        public static ObjectNode write(workday this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * Like the other field-less types, this one differs from its siblings only by its class, so
     * the class itself is what a Calendar carries as its entity type.
     */
    public static class weekOfDuration implements EntityType {
        public weekOfDuration() {}

        public static weekOfDuration read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            weekOfDuration this_ = new weekOfDuration();

            return this_;
        }

        public static ObjectNode write(weekOfDuration this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class tgdz implements EntityType {
        public tgdz() {}

        public static tgdz read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            tgdz this_ = new tgdz();

            return this_;
        }

        public static ObjectNode write(tgdz this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class solarLunarConversion implements EntityType {
        public solarLunarConversion() {}

        public static solarLunarConversion read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            solarLunarConversion this_ = new solarLunarConversion();

            return this_;
        }

        public static ObjectNode write(solarLunarConversion this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * One of the two entity types that carry data: an optional Integer slot named index that
     * starts empty.
     */
    public static class shujiu implements EntityType {
        private Optional<Slot<Integer>> index = Optional.empty();

        public shujiu() {}

        public static shujiu read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            shujiu this_ = new shujiu();

            // index is read only when the key exists; without it, the slot stays empty and write
            // later omits it.
            if (data.has("index"))
                this_.setIndex(
                        IntentUtils.readSlot(
                                data.get("index"), Integer.class));

            return this_;
        }

        public static ObjectNode write(shujiu this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            // shujiu is not generic, so index.get() is already a Slot<Integer> and needs no raw
            // cast, unlike the Calendar fields in the outer write.
            if (this_.index.isPresent())
                data.put("index", IntentUtils.writeSlot(this_.index.get()));
            return data;
        }

        public Optional<Slot<Integer>> getIndex() { return index; }

        /**
         * Wraps the slot with Optional.ofNullable and returns this for chaining.
         */
        public shujiu setIndex(Slot<Integer> index) { this.index = Optional.ofNullable(index); return this; }
    }

    public static class nearestFestival implements EntityType {
        public nearestFestival() {}

        public static nearestFestival read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            nearestFestival this_ = new nearestFestival();

            return this_;
        }

        public static ObjectNode write(nearestFestival this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class localWeekDay implements EntityType {
        public localWeekDay() {}

        public static localWeekDay read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            localWeekDay this_ = new localWeekDay();

            return this_;
        }

        public static ObjectNode write(localWeekDay this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class localTime implements EntityType {
        public localTime() {}

        public static localTime read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            localTime this_ = new localTime();

            return this_;
        }

        public static ObjectNode write(localTime this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class localDate implements EntityType {
        public localDate() {}

        public static localDate read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            localDate this_ = new localDate();

            return this_;
        }

        public static ObjectNode write(localDate this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class leapYear implements EntityType {
        public leapYear() {}

        public static leapYear read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            leapYear this_ = new leapYear();

            return this_;
        }

        public static ObjectNode write(leapYear this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class leapMonth implements EntityType {
        public leapMonth() {}

        public static leapMonth read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            leapMonth this_ = new leapMonth();

            return this_;
        }

        public static ObjectNode write(leapMonth this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * Field-less entity type. Its read takes no key from data and its write adds none, so it
     * carries no slot values of its own.
     */
    public static class intervalToPastTime implements EntityType {
        public intervalToPastTime() {}

        public static intervalToPastTime read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            intervalToPastTime this_ = new intervalToPastTime();

            return this_;
        }

        public static ObjectNode write(intervalToPastTime this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class intervalToPastFestival implements EntityType {
        public intervalToPastFestival() {}

        public static intervalToPastFestival read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            intervalToPastFestival this_ = new intervalToPastFestival();

            return this_;
        }

        public static ObjectNode write(intervalToPastFestival this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class intervalToPastDate implements EntityType {
        public intervalToPastDate() {}

        public static intervalToPastDate read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            intervalToPastDate this_ = new intervalToPastDate();

            return this_;
        }

        public static ObjectNode write(intervalToPastDate this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class intervalToFutureTime implements EntityType {
        public intervalToFutureTime() {}

        public static intervalToFutureTime read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            intervalToFutureTime this_ = new intervalToFutureTime();

            return this_;
        }

        public static ObjectNode write(intervalToFutureTime this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class intervalToFutureFestival implements EntityType {
        public intervalToFutureFestival() {}

        public static intervalToFutureFestival read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            intervalToFutureFestival this_ = new intervalToFutureFestival();

            return this_;
        }

        public static ObjectNode write(intervalToFutureFestival this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class intervalToFutureDate implements EntityType {
        public intervalToFutureDate() {}

        public static intervalToFutureDate read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            intervalToFutureDate this_ = new intervalToFutureDate();

            return this_;
        }

        public static ObjectNode write(intervalToFutureDate this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * No fields: read builds a new instance without looking at data, and write produces an empty
     * ObjectNode.
     */
    public static class interval implements EntityType {
        public interval() {}

        public static interval read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            interval this_ = new interval();

            return this_;
        }

        public static ObjectNode write(interval this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class holidayArrangements implements EntityType {
        public holidayArrangements() {}

        public static holidayArrangements read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            holidayArrangements this_ = new holidayArrangements();

            return this_;
        }

        public static ObjectNode write(holidayArrangements this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class festivalTime implements EntityType {
        public festivalTime() {}

        public static festivalTime read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            festivalTime this_ = new festivalTime();

            return this_;
        }

        public static ObjectNode write(festivalTime this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class festivalDate implements EntityType {
        public festivalDate() {}

        public static festivalDate read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            festivalDate this_ = new festivalDate();

            return this_;
        }

        public static ObjectNode write(festivalDate this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    public static class dateExist implements EntityType {
        public dateExist() {}

        public static dateExist read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            dateExist this_ = new dateExist();

            return this_;
        }

        public static ObjectNode write(dateExist this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * Entity type with one optional Integer slot, age, read and written under the key "age" in the
     * same guarded way as shujiu's index.
     */
    public static class birthday implements EntityType {
        private Optional<Slot<Integer>> age = Optional.empty();

        public birthday() {}

        public static birthday read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            birthday this_ = new birthday();

            // A missing "age" key leaves the slot empty, and write then emits an object with no
            // keys at all.
            if (data.has("age"))
                this_.setAge(
                        IntentUtils.readSlot(
                                data.get("age"), Integer.class));

            return this_;
        }

        public static ObjectNode write(birthday this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            // Only a present slot produces the "age" key, so an instance read without one writes
            // back without one.
            if (this_.age.isPresent())
                data.put("age", IntentUtils.writeSlot(this_.age.get()));
            return data;
        }

        public Optional<Slot<Integer>> getAge() { return age; }

        public birthday setAge(Slot<Integer> age) { this.age = Optional.ofNullable(age); return this; }
    }

    /**
     * Despite sharing the name of birthday's field, this type holds nothing: read ignores data and
     * write returns an empty object.
     */
    public static class age implements EntityType {
        public age() {}

        public static age read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            age this_ = new age();

            return this_;
        }

        public static ObjectNode write(age this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * Last of the field-less entity types, with the same construct-and-return read and
     * empty-object write.
     */
    public static class abroadWeekDay implements EntityType {
        public abroadWeekDay() {}

        public static abroadWeekDay read(JsonNode data)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            abroadWeekDay this_ = new abroadWeekDay();

            return this_;
        }

        public static ObjectNode write(abroadWeekDay this_)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode data = IntentUtils.objectMapper.createObjectNode();

            return data;
        }
    }

    /**
     * Calendar systems carried by the required type slot. Jackson's default-value annotation marks
     * Lunar as the constant for unknown strings when that feature is enabled, and find likewise
     * falls back to the first constant, which is Lunar.
     */
    public enum CalendarType {
        @JsonEnumDefaultValue Lunar(1, "lunar"),
        Solar(2, "solar"),
        /**
         * The name "factoid_lunar" must be matched in full; a partial string such as "factoid"
         * does not select this constant.
         */
        Factoid_lunar(3, "factoid_lunar");
        private int id;
        private String name;

        private CalendarType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Returns the first constant whose name equals value exactly, scanning in declaration
         * order; anything else, null included, yields values()[0], which is Lunar. For example
         * find("solar") gives Solar, but find("Solar") gives Lunar because the comparison is
         * case-sensitive.
         */
        public static CalendarType find(String value) {
            for (CalendarType item : values()) {
                if (item.getName().equals(value))
                    return item;
            }
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Delegates to find, so unknown input never throws and becomes Lunar.
         */
        public static CalendarType read(String value) {
            return CalendarType.find(value);
        }

        /**
         * Returns the lowercase name, so write followed by read gives back the same constant. A
         * null argument throws NullPointerException.
         */
        public static String write(CalendarType value) {
            return value.getName();
        }

        /**
         * The ids 1 to 3 follow declaration order and are used by neither find nor write.
         */
        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
