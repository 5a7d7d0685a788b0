/*
 * Models a news intent as JSON-backed data: the intent carries an entity type `T` plus two
 * optional boolean slots, `is_hot` and `is_new`. `read` asks `IntentUtils.readEntityType` for the
 * entity type, passing the literal "News" and the caller's name, wraps it in a new `News`, then
 * attaches each flag whose key is present. `write` runs the other way. It takes the object node
 * produced by `IntentUtils.writeEntityType` and adds the present flags to that same node, so
 * entity-type fields and flags share one JSON level. The nested `EntityType` classes each pair a
 * static `read` with a static `write` that map fields to JSON keys of the same name. Their
 * required fields are read without a `has` check, and their `Optional` fields only when the key
 * exists.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai.Datetime;

import java.lang.reflect.InvocationTargetException;

/**
 * The second type argument is fixed to `general`, while `T` is whatever entity type `read` decodes
 * or the caller supplies; `entityType()` hands back the stored `entity_type` rather than building
 * one.
 */
public class News <T extends EntityType> extends IntentionEntity<T, general> {
      // entity type.
      @com.xiaomi.ai.api.common.Required
      private T entity_type;

      // 是否热点新闻
      private Optional<Slot<Boolean>> is_hot = Optional.empty();
      // 是否最新新闻
      private Optional<Slot<Boolean>> is_new = Optional.empty();

    /**
     * Leaves `entity_type` unset; it stays so until `setEntityType` is called, and the
     * `Required`-marked getter and `entityType()` return whatever is stored.
     */
    public News() {

    }

    /**
     * This is the constructor `read` uses, so the entity type is in place before any flag setter
     * runs.
     */
    public News(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * decode {@link News} from json node.
     * @param jsonNode source json node.
     * @param name data name.
     * @return {@link News}
     * @throws JsonProcessingException json error.
     */
    static public News read(JsonNode jsonNode, Optional<String> name)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type is decoded first because the `News` object is built around it. The
        // `name` argument is passed through only to `readEntityType`, together with the fixed
        // "News" label.
        News data = new News(IntentUtils.readEntityType(jsonNode, "News", name));
        // When the key is absent, `is_hot` keeps its field initializer `Optional.empty()`, so
        // `write` later omits it again and a read-then-write keeps the same keys.
        if (jsonNode.has("is_hot")) {
            data.setIsHot(IntentUtils.readSlot(jsonNode.get("is_hot"), Boolean.class));
        }
        // Same rule as `is_hot`: a missing `is_new` key leaves the field empty rather than
        // defaulting it to false.
        if (jsonNode.has("is_new")) {
            data.setIsNew(IntentUtils.readSlot(jsonNode.get("is_new"), Boolean.class));
        }
        return data;
    }

    /**
     * encode {@link News} to json node.
     * @param data data.
     * @return json node.
     */
    static public JsonNode write(News data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires `writeEntityType` to return an `ObjectNode`. The flags below are put
        // into this node itself, not into a child, so they sit beside the entity type's own keys.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
        if (data.is_hot.isPresent()) {
            // The raw `Slot` cast drops the `Boolean` type argument before the slot is handed to
            // `writeSlot`.
            node.put("is_hot", IntentUtils.writeSlot((Slot) data.is_hot.get()));
        }
        if (data.is_new.isPresent()) {
            node.put("is_new", IntentUtils.writeSlot((Slot) data.is_new.get()));
        }
        return node;
    }

    /**
     * Supplies the base `IntentionEntity` with the entity type held by this instance; it returns
     * the same object that `getEntityType` does.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @com.xiaomi.ai.api.common.Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Boolean>> getIsHot() {
        return this.is_hot;
    }

    public Optional<Slot<Boolean>> getIsNew() {
        return this.is_new;
    }

    @com.xiaomi.ai.api.common.Required
    public News setEntityType(T data) {
        this.entity_type = data;
        return this;
    }

    /**
     * Wraps the argument with `Optional.ofNullable` and returns this, so calls can be chained as
     * in `new News(t).setIsHot(a).setIsNew(b)`.
     */
    public News setIsHot(Slot<Boolean> data) {
        this.is_hot = Optional.ofNullable(data);
        return this;
    }

    public News setIsNew(Slot<Boolean> data) {
        this.is_new = Optional.ofNullable(data);
        return this;
    }

    /**
     * An entity type holding one required string slot under the key "name".
     */
    public static class newsType implements EntityType {

        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;

        public newsType() {

        }

        public newsType(Slot<String> name) {
            this.name = name;
        }

        /**
         * `name` is read unconditionally through `get("name")`, with no `has` check, because the
         * field is marked `Required`; the result goes through `setName`.
         */
        static public newsType read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            newsType entityValue = new newsType();
            entityValue.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
            return entityValue;
        }

        /**
         * `write` always puts a "name" key into a fresh object node, whether or not the slot was
         * set.
         */
        static public ObjectNode write(newsType entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(entityValue.name));
            return node;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public newsType setName(Slot<String> data) {
            this.name = data;
            return this;
        }

    }

    /**
     * An entity type whose only field, `area`, is optional. An instance read from an object
     * without "area" writes back as an empty object.
     */
    public static class morningPost implements EntityType {

        private Optional<Slot<String>> area = Optional.empty();

        public morningPost() {

        }

        /**
         * Only an existing "area" key is decoded; otherwise `area` keeps its initializer
         * `Optional.empty()`.
         */
        static public morningPost read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            morningPost entityValue = new morningPost();
            if (jsonNode.has("area")) {
                entityValue.setArea(IntentUtils.readSlot(jsonNode.get("area"), String.class));
            }
            return entityValue;
        }

        /**
         * For example, an instance with no area produces `{}`, and one with an area slot produces
         * an object with the single key "area".
         */
        static public ObjectNode write(morningPost entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entityValue.area.isPresent()) {
                node.put("area", IntentUtils.writeSlot(entityValue.area.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getArea() {
            return this.area;
        }

        public morningPost setArea(Slot<String> data) {
            this.area = Optional.ofNullable(data);
            return this;
        }

    }

    /**
     * Same shape as `newsType`: one required string slot stored and written under "name".
     */
    public static class keyword implements EntityType {

        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;

        public keyword() {

        }

        public keyword(Slot<String> name) {
            this.name = name;
        }

        /**
         * Reads "name" without checking that it exists, matching its `Required` marking.
         */
        static public keyword read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            keyword entityValue = new keyword();
            entityValue.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
            return entityValue;
        }

        static public ObjectNode write(keyword entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(entityValue.name));
            return node;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public keyword setName(Slot<String> data) {
            this.name = data;
            return this;
        }

    }

    /**
     * Same shape as `morningPost`: one optional string slot under "area", read only when present
     * and written only when set.
     */
    public static class eveningPost implements EntityType {

        private Optional<Slot<String>> area = Optional.empty();

        public eveningPost() {

        }

        static public eveningPost read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            eveningPost entityValue = new eveningPost();
            if (jsonNode.has("area")) {
                entityValue.setArea(IntentUtils.readSlot(jsonNode.get("area"), String.class));
            }
            return entityValue;
        }

        /**
         * A missing area yields an empty object node rather than an "area" key holding nothing.
         */
        static public ObjectNode write(eveningPost entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entityValue.area.isPresent()) {
                node.put("area", IntentUtils.writeSlot(entityValue.area.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getArea() {
            return this.area;
        }

        public eveningPost setArea(Slot<String> data) {
            this.area = Optional.ofNullable(data);
            return this;
        }

    }

    /**
     * An entity type whose required "name" slot holds a `Datetime` value rather than a string.
     */
    public static class datetime implements EntityType {

        @com.xiaomi.ai.api.common.Required
        private Slot<Datetime> name;

        public datetime() {

        }

        public datetime(Slot<Datetime> name) {
            this.name = name;
        }

        static public datetime read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            datetime entityValue = new datetime();
            // `Datetime.class` tells `readSlot` which value type to decode the slot into; this is
            // the only place besides `combination` where that class is used.
            entityValue.setName(IntentUtils.readSlot(jsonNode.get("name"), Datetime.class));
            return entityValue;
        }

        static public ObjectNode write(datetime entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(entityValue.name));
            return node;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<Datetime> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public datetime setName(Slot<Datetime> data) {
            this.name = data;
            return this;
        }

    }

    /**
     * An entity type with six independent optional slots. Any subset may be present, and each one
     * is read or written only under its own key.
     */
    public static class combination implements EntityType {

        private Optional<Slot<String>> type = Optional.empty();
        private Optional<Slot<String>> area = Optional.empty();
        private Optional<Slot<Datetime>> datetime = Optional.empty();
        private Optional<Slot<String>> keyword = Optional.empty();
        private Optional<Slot<String>> publisher = Optional.empty();
        private Optional<Slot<String>> program = Optional.empty();

        public combination() {

        }

        /**
         * Each key is checked separately. For example, an input with only "area" and "keyword"
         * sets exactly those two fields and leaves the other four at `Optional.empty()`.
         */
        static public combination read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            combination entityValue = new combination();
            if (jsonNode.has("type")) {
                entityValue.setType(IntentUtils.readSlot(jsonNode.get("type"), String.class));
            }
            if (jsonNode.has("area")) {
                entityValue.setArea(IntentUtils.readSlot(jsonNode.get("area"), String.class));
            }
            if (jsonNode.has("datetime")) {
                // `datetime` is the only slot here decoded as `Datetime`; the other five are
                // decoded as `String`.
                entityValue.setDatetime(IntentUtils.readSlot(jsonNode.get("datetime"), Datetime.class));
            }
            if (jsonNode.has("keyword")) {
                entityValue.setKeyword(IntentUtils.readSlot(jsonNode.get("keyword"), String.class));
            }
            if (jsonNode.has("publisher")) {
                entityValue.setPublisher(IntentUtils.readSlot(jsonNode.get("publisher"), String.class));
            }
            if (jsonNode.has("program")) {
                entityValue.setProgram(IntentUtils.readSlot(jsonNode.get("program"), String.class));
            }
            return entityValue;
        }

        /**
         * Keys are added in a fixed order (type, area, datetime, keyword, publisher, program), and
         * only for fields that were set. The earlier two-key example writes back just "area" and
         * "keyword".
         */
        static public ObjectNode write(combination entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entityValue.type.isPresent()) {
                node.put("type", IntentUtils.writeSlot(entityValue.type.get()));
            }
            if (entityValue.area.isPresent()) {
                node.put("area", IntentUtils.writeSlot(entityValue.area.get()));
            }
            if (entityValue.datetime.isPresent()) {
                node.put("datetime", IntentUtils.writeSlot(entityValue.datetime.get()));
            }
            if (entityValue.keyword.isPresent()) {
                node.put("keyword", IntentUtils.writeSlot(entityValue.keyword.get()));
            }
            if (entityValue.publisher.isPresent()) {
                node.put("publisher", IntentUtils.writeSlot(entityValue.publisher.get()));
            }
            if (entityValue.program.isPresent()) {
                node.put("program", IntentUtils.writeSlot(entityValue.program.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getArea() {
            return this.area;
        }

        public Optional<Slot<Datetime>> getDatetime() {
            return this.datetime;
        }

        public Optional<Slot<String>> getKeyword() {
            return this.keyword;
        }

        public Optional<Slot<String>> getProgram() {
            return this.program;
        }

        public Optional<Slot<String>> getPublisher() {
            return this.publisher;
        }

        public Optional<Slot<String>> getType() {
            return this.type;
        }

        /**
         * Each `combination` setter wraps its argument with `Optional.ofNullable` and returns this
         * for chaining.
         */
        public combination setArea(Slot<String> data) {
            this.area = Optional.ofNullable(data);
            return this;
        }

        public combination setDatetime(Slot<Datetime> data) {
            this.datetime = Optional.ofNullable(data);
            return this;
        }

        public combination setKeyword(Slot<String> data) {
            this.keyword = Optional.ofNullable(data);
            return this;
        }

        public combination setProgram(Slot<String> data) {
            this.program = Optional.ofNullable(data);
            return this;
        }

        public combination setPublisher(Slot<String> data) {
            this.publisher = Optional.ofNullable(data);
            return this;
        }

        public combination setType(Slot<String> data) {
            this.type = Optional.ofNullable(data);
            return this;
        }

    }

    /**
     * Same shape as `newsType` and `keyword`: one required string slot kept under "name".
     */
    public static class area implements EntityType {

        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;

        public area() {

        }

        public area(Slot<String> name) {
            this.name = name;
        }

        /**
         * Reads "name" with `get` and no `has` check, then stores it through `setName`.
         */
        static public area read(JsonNode jsonNode)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            area entityValue = new area();
            entityValue.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
            return entityValue;
        }

        static public ObjectNode write(area entityValue) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(entityValue.name));
            return node;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public area setName(Slot<String> data) {
            this.name = data;
            return this;
        }

    }

}
