/*
 * Models a course-schedule intent whose entity type is chosen at read time and whose eleven slots
 * are all optional. read asks IntentUtils.readEntityType for the type, passing the node, the name
 * "Course" and the alias, then fills each slot whose JSON key is present. write starts from the
 * node that writeEntityType produces for the stored type and adds each present slot under the same
 * key read used. The nested camera, content, count, input, location, teacher and time classes are
 * empty entity types, and DayTimeTag maps day-period names to constants.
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

public class Course<T extends EntityType> extends IntentionEntity<T,general> {
    @Override
    protected T entityType() {
        // Returns the stored field rather than building a new general, so an instance made with
        // the no-arg constructor reports null here until setEntityType is called.
        return entity_type;
    }

    /**
     * Empty marker type. Its read ignores the node and its write returns a fresh empty object
     * node, so no data survives a round trip; the other nested entity types below follow the same
     * pattern.
     */
    public static class camera implements EntityType {
        public static camera read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.camera();
        }


        public static ObjectNode write(Course.camera arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public static class content implements EntityType {
        public static content read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.content();
        }


        public static ObjectNode write(Course.content arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public static class count implements EntityType {
        public static count read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.count();
        }


        public static ObjectNode write(Course.count arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public static class input implements EntityType {
        public static input read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.input();
        }


        public static ObjectNode write(Course.input arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public static class location implements EntityType {
        public static location read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.location();
        }


        public static ObjectNode write(Course.location arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public static class teacher implements EntityType {
        public static teacher read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.teacher();
        }


        public static ObjectNode write(Course.teacher arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public static class time implements EntityType {
        public static time read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Course.time();
        }


        public static ObjectNode write(Course.time arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }


    }

    public Course() {
        super();
    }

    /**
     * read uses this constructor so the type resolved from JSON is fixed at construction; the
     * no-arg form leaves entity_type unset.
     */
    public Course(T entity_type) {
        this.entity_type = entity_type;
    }

    public static Course read(JsonNode node, Optional<String> alias) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is resolved first, from the whole node together with the fixed name
        // "Course" and the caller's alias, before any slot is read.
        Course result = new Course<>(IntentUtils.readEntityType(node, "Course", alias));
        // Each slot is read only when its key exists, so a missing key leaves that field at
        // Optional.empty(). JSON keys are snake_case while setters are camelCase, for example
        // "class_num" feeds setClassNum.
        if (node.has("name")) {
            result.setName(IntentUtils.readSlot(node.get("name"),String.class));
        }

        if (node.has("teacher")) {
            result.setTeacher(IntentUtils.readSlot(node.get("teacher"),String.class));
        }

        if (node.has("room")) {
            result.setRoom(IntentUtils.readSlot(node.get("room"),String.class));
        }

        if (node.has("class_num")) {
            // class_num, week and weekday are read as Integer slots, unlike the String slots
            // around them.
            result.setClassNum(IntentUtils.readSlot(node.get("class_num"),Integer.class));
        }

        if (node.has("week")) {
            result.setWeek(IntentUtils.readSlot(node.get("week"),Integer.class));
        }

        if (node.has("weekday")) {
            result.setWeekday(IntentUtils.readSlot(node.get("weekday"),Integer.class));
        }

        if (node.has("day_time")) {
            // The slot's value type is the nested DayTimeTag enum, not a plain string.
            result.setDayTime(IntentUtils.readSlot(node.get("day_time"),Course.DayTimeTag.class));
        }

        if (node.has("datetime")) {
            // datetime uses the Miai.Datetime type from the slots package as its value type.
            result.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
        }

        if (node.has("previous_class")) {
            result.setPreviousClass(IntentUtils.readSlot(node.get("previous_class"),String.class));
        }

        if (node.has("next_class")) {
            result.setNextClass(IntentUtils.readSlot(node.get("next_class"),String.class));
        }

        if (node.has("course_type")) {
            result.setCourseType(IntentUtils.readSlot(node.get("course_type"),String.class));
        }

        return result;
    }

    public static JsonNode write(Course arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The base node comes from writeEntityType and is cast to ObjectNode. The stored entity
        // type must therefore serialize to a JSON object, or the cast throws ClassCastException
        // before any slot is added.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(arg.entity_type);
        // Only present slots are written, mirroring read's has() checks so a round trip keeps the
        // same key set. The (Slot) cast is needed because arg is a raw Course, so get() yields
        // Object.
        if (arg.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot) arg.name.get()));
        }

        if (arg.teacher.isPresent()) {
            node.put("teacher", IntentUtils.writeSlot((Slot) arg.teacher.get()));
        }

        if (arg.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) arg.room.get()));
        }

        if (arg.class_num.isPresent()) {
            node.put("class_num", IntentUtils.writeSlot((Slot) arg.class_num.get()));
        }

        if (arg.week.isPresent()) {
            node.put("week", IntentUtils.writeSlot((Slot) arg.week.get()));
        }

        if (arg.weekday.isPresent()) {
            node.put("weekday", IntentUtils.writeSlot((Slot) arg.weekday.get()));
        }

        if (arg.day_time.isPresent()) {
            node.put("day_time", IntentUtils.writeSlot((Slot) arg.day_time.get()));
        }

        if (arg.datetime.isPresent()) {
            node.put("datetime", IntentUtils.writeSlot((Slot) arg.datetime.get()));
        }

        if (arg.previous_class.isPresent()) {
            node.put("previous_class", IntentUtils.writeSlot((Slot) arg.previous_class.get()));
        }

        if (arg.next_class.isPresent()) {
            node.put("next_class", IntentUtils.writeSlot((Slot) arg.next_class.get()));
        }

        if (arg.course_type.isPresent()) {
            node.put("course_type", IntentUtils.writeSlot((Slot) arg.course_type.get()));
        }

        return node;
    }

    /**
     * Every slot field starts as Optional.empty(), so a freshly built instance writes only its
     * entity-type node.
     */
    private Optional<Slot<String>> name = Optional.empty();

    private Optional<Slot<String>> teacher = Optional.empty();

    private Optional<Slot<String>> room = Optional.empty();

    private Optional<Slot<Integer>> class_num = Optional.empty();

    private Optional<Slot<Integer>> week = Optional.empty();

    private Optional<Slot<Integer>> weekday = Optional.empty();

    private Optional<Slot<Course.DayTimeTag>> day_time = Optional.empty();

    private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

    private Optional<Slot<String>> previous_class = Optional.empty();

    private Optional<Slot<String>> next_class = Optional.empty();

    private Optional<Slot<String>> course_type = Optional.empty();

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<String>> getTeacher() {
        return teacher;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public Optional<Slot<Integer>> getClassNum() {
        return class_num;
    }

    public Optional<Slot<Integer>> getWeek() {
        return week;
    }

    public Optional<Slot<Integer>> getWeekday() {
        return weekday;
    }

    public Optional<Slot<Course.DayTimeTag>> getDayTime() {
        return day_time;
    }

    public Optional<Slot<Miai.Datetime>> getDatetime() {
        return datetime;
    }

    public Optional<Slot<String>> getPreviousClass() {
        return previous_class;
    }

    public Optional<Slot<String>> getNextClass() {
        return next_class;
    }

    public Optional<Slot<String>> getCourseType() {
        return course_type;
    }

    /**
     * The entity type is the only state that write uses unconditionally; the slots are written
     * only when present.
     */
    @Required
    private T entity_type;

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public Course<T> setEntityType(T arg) {
        entity_type = arg;
        return this;
    }

    /**
     * Day-period tag held in the day_time slot. Each constant pairs a numeric id from 1 to 4 with
     * a name string identical to the constant's own name.
     */
    public enum DayTimeTag  {
        /**
         * Jackson uses Morning for unknown enum values when its read-unknown-as-default feature is
         * on, which matches find's fallback to values()[0].
         */
        @JsonEnumDefaultValue
        Morning(1, "Morning"),

        Noon(2, "Noon"),

        AfterNoon(3, "AfterNoon"),

        Night(4, "Night"),        ;

        private int id;

        private String name;

        /**
         * Linear scan comparing each constant's name with arg. For example, find("Noon") returns
         * Noon, while find("Evening") or find(null) matches nothing and returns values()[0], which
         * is Morning. The null branch is reached only by an enum with no constants.
         */
        public static Course.DayTimeTag find(String arg) {
            for (Course.DayTimeTag item : values()) {
                if (item.name.equals(arg)) return item;
            }
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * read and write are inverses for known names: write(read("Night")) gives "Night", but
         * write(read("Dusk")) gives "Morning" because of find's fallback.
         */
        public static Course.DayTimeTag read(String arg) {
            return Course.DayTimeTag.find(arg);
        }

        public static String write(Course.DayTimeTag arg) {
            return arg.getName();
        }

        DayTimeTag(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Each setter stores its argument wrapped by Optional.ofNullable and returns this for
     * chaining. write emits the slot only when the wrapped value is present.
     */
    public Course<T> setName(Slot<String> arg) {
        name = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setTeacher(Slot<String> arg) {
        teacher = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setRoom(Slot<String> arg) {
        room = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setClassNum(Slot<Integer> arg) {
        class_num = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setWeek(Slot<Integer> arg) {
        week = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setWeekday(Slot<Integer> arg) {
        weekday = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setDayTime(Slot<Course.DayTimeTag> arg) {
        day_time = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setDatetime(Slot<Miai.Datetime> arg) {
        datetime = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setPreviousClass(Slot<String> arg) {
        previous_class = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setNextClass(Slot<String> arg) {
        next_class = Optional.ofNullable(arg);
        return this;
    }

    public Course<T> setCourseType(Slot<String> arg) {
        course_type = Optional.ofNullable(arg);
        return this;
    }

}
