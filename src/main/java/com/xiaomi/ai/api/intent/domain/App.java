/*
 * Maps the App intent entity to and from Jackson JSON trees. The static read builds an App from a
 * node: the entity-type variant comes from IntentUtils.readEntityType under the label "App", the
 * matched slot is read unconditionally, and seven optional slots are read only when their key
 * exists. The static write runs the other way, starting from the object produced for the entity
 * type and adding matched plus whichever optional slots are present. Each nested EntityType class
 * has its own static read/write pair over a small set of keys, and AppInfo holds one candidate
 * app's attributes inside the matched list.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.util.Optional;

/**
 * Generic over the entity type, so one App class carries any of the nested EntityType variants
 * declared below; the second type argument is fixed to general.
 */
public class App<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The optional argument goes straight to readEntityType together with the label "App", and the
     * variant is chosen there. Given {"matched": ..., "name": ...}, the result has matched and
     * name set, while type, keyword, category, age, force and version keep the Optional.empty()
     * from their initializers.
     */
    public static App read(JsonNode node, Optional<String> optional) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type is resolved first and handed to the constructor, so every later setter
        // works on an App whose variant is already fixed.
        App app = new App(IntentUtils.readEntityType(node, "App", optional));
        // matched has no has() check, unlike every key below. When the key is absent, JsonNode.get
        // returns null and that null is passed to readSlot as is.
        app.setMatched(IntentUtils.readSlot(node.get("matched"), List.class));
        // Each has() guard skips the setter for an absent key, so the field keeps its empty
        // initializer and readSlot is never called for it.
        if (node.has("name")) {
            app.setName(IntentUtils.readSlot(node.get("name"), String.class));
        }
        if (node.has("type")) {
            app.setType(IntentUtils.readSlot(node.get("type"), String.class));
        }
        if (node.has("keyword")) {
            app.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
        }
        if (node.has("category")) {
            app.setCategory(IntentUtils.readSlot(node.get("category"), String.class));
        }
        if (node.has("age")) {
            // age is read as Miai.Age and force as Boolean; the other five optional keys are
            // String slots.
            app.setAge(IntentUtils.readSlot(node.get("age"), Miai.Age.class));
        }
        if (node.has("force")) {
            app.setForce(IntentUtils.readSlot(node.get("force"), Boolean.class));
        }
        if (node.has("version")) {
            app.setVersion(IntentUtils.readSlot(node.get("version"), String.class));
        }
        return app;
    }

    /**
     * Output keys mirror read: matched always, each optional slot only when present. For an App
     * with only name set, the result is the entity-type object plus "matched" and "name".
     */
    public static JsonNode write(App app) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        // The ObjectNode cast is what allows keys to be added to the entity-type object. It
        // succeeds only when writeEntityType returns an ObjectNode; any other node type raises
        // ClassCastException.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(app.entity_type);
        // matched is written even when it was never set, so a null slot reaches writeSlot in that
        // case.
        json.put("matched", IntentUtils.writeSlot(app.matched));
        if (app.name.isPresent()) {
            // The parameter is the raw App type, so get() returns Object, and the cast back to
            // Slot is needed for writeSlot.
            json.put("name", IntentUtils.writeSlot((Slot) app.name.get()));
        }
        if (app.type.isPresent()) {
            json.put("type", IntentUtils.writeSlot((Slot) app.type.get()));
        }
        if (app.keyword.isPresent()) {
            json.put("keyword", IntentUtils.writeSlot((Slot) app.keyword.get()));
        }
        if (app.category.isPresent()) {
            json.put("category", IntentUtils.writeSlot((Slot) app.category.get()));
        }
        if (app.age.isPresent()) {
            json.put("age", IntentUtils.writeSlot((Slot) app.age.get()));
        }
        if (app.force.isPresent()) {
            json.put("force", IntentUtils.writeSlot((Slot) app.force.get()));
        }
        if (app.version.isPresent()) {
            json.put("version", IntentUtils.writeSlot((Slot) app.version.get()));
        }
        return json;
    }

    /**
     * Set by the one- or two-argument constructor or by setEntityType. read and write route it
     * through IntentUtils, and entityType() returns it.
     */
    @Required
    private T entity_type;
    /**
     * The optional fields start as Optional.empty() rather than null, so write can call
     * isPresent() on an App built with any constructor.
     */
    private Optional<Slot<String>> name = Optional.empty();
    private Optional<Slot<String>> type = Optional.empty();
    private Optional<Slot<String>> keyword = Optional.empty();
    private Optional<Slot<String>> category = Optional.empty();
    private Optional<Slot<Miai.Age>> age = Optional.empty();
    private Optional<Slot<Boolean>> force = Optional.empty();
    private Optional<Slot<String>> version = Optional.empty();
    /**
     * Unlike the optional fields, matched has no default. It stays null unless the two-argument
     * constructor or setMatched supplies it.
     */
    @Required
    private Slot<List<AppInfo>> matched;

    /**
     * One entry of the matched list: a plain holder for an app's display name, package name, icon
     * URL, three flags and a score. Under the no-argument constructor the fields start as null,
     * false and 0.0. Every setter returns this so that calls can be chained.
     */
    public static class AppInfo implements DomainType {
        @Required
        private String name;
        @Required
        private String packageName;
        @Required
        private String iconUrl;
        @Required
        private boolean isNative;
        @Required
        private boolean isOnline;
        @Required
        private boolean isTop;
        @Required
        private double score;

        public AppInfo() {
        }

        /**
         * Assigns all seven fields in one call, in the same order as their declarations.
         */
        public AppInfo(String name, String packageName, String iconUrl, boolean isNative, boolean isOnline, boolean isTop, double score) {
            this.name = name;
            this.packageName = packageName;
            this.iconUrl = iconUrl;
            this.isNative = isNative;
            this.isOnline = isOnline;
            this.isTop = isTop;
            this.score = score;
        }

        @Required
        public String getName() {
            return this.name;
        }

        @Required
        public AppInfo setName(String name) {
            this.name = name;
            return this;
        }

        @Required
        public String getPackageName() {
            return this.packageName;
        }

        @Required
        public AppInfo setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        @Required
        public String getIconUrl() {
            return this.iconUrl;
        }

        @Required
        public AppInfo setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Boolean getters are named isIs plus the field name, because the field itself already
         * starts with "is".
         */
        @Required
        public boolean isIsNative() {
            return this.isNative;
        }

        @Required
        public AppInfo setIsNative(boolean isNative) {
            this.isNative = isNative;
            return this;
        }

        @Required
        public boolean isIsOnline() {
            return this.isOnline;
        }

        @Required
        public AppInfo setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        @Required
        public boolean isIsTop() {
            return this.isTop;
        }

        @Required
        public AppInfo setIsTop(boolean isTop) {
            this.isTop = isTop;
            return this;
        }

        @Required
        public double getScore() {
            return this.score;
        }

        @Required
        public AppInfo setScore(double score) {
            this.score = score;
            return this;
        }
    }

    /**
     * Constructors leave any field they don't take at its initializer: the optional slots stay
     * empty, and entity_type and matched stay null.
     */
    public App(T entity_type, Slot<List<AppInfo>> matched) {
        this.entity_type = entity_type;
        this.matched = matched;
    }

    public App(T entity_type) {
        this.entity_type = entity_type;
    }

    public App() {
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public App setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public Slot<List<AppInfo>> getMatched() {
        return this.matched;
    }

    /**
     * Returns this, so calls can be chained. read calls it once, after construction.
     */
    @Required
    public App setMatched(Slot<List<AppInfo>> matched) {
        this.matched = matched;
        return this;
    }

    public Optional<Slot<String>> getName() {
        return this.name;
    }

    /**
     * The slot is stored wrapped by Optional.ofNullable, and write checks isPresent() on that
     * wrapper before emitting the "name" key. The other optional setters below follow the same
     * pattern.
     */
    public App setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    public Optional<Slot<String>> getType() {
        return this.type;
    }

    public App setType(Slot<String> type) {
        this.type = Optional.ofNullable(type);
        return this;
    }

    public Optional<Slot<String>> getKeyword() {
        return this.keyword;
    }

    public App setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

    public Optional<Slot<String>> getCategory() {
        return this.category;
    }

    public App setCategory(Slot<String> category) {
        this.category = Optional.ofNullable(category);
        return this;
    }

    public Optional<Slot<Miai.Age>> getAge() {
        return this.age;
    }

    /**
     * Age slots hold Miai.Age values, matching the class read passes to readSlot for the "age"
     * key.
     */
    public App setAge(Slot<Miai.Age> age) {
        this.age = Optional.ofNullable(age);
        return this;
    }

    public Optional<Slot<Boolean>> getForce() {
        return this.force;
    }

    /**
     * The Boolean slot here is what read fills from the "force" key.
     */
    public App setForce(Slot<Boolean> force) {
        this.force = Optional.ofNullable(force);
        return this;
    }

    public Optional<Slot<String>> getVersion() {
        return this.version;
    }

    public App setVersion(Slot<String> version) {
        this.version = Optional.ofNullable(version);
        return this;
    }

    /**
     * Returns the stored variant. On an App made with the no-argument constructor it is null until
     * setEntityType is called.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Entity-type variant holding one name slot. read takes "name" without a has() check, and
     * write always emits the "name" key, so the JSON object has exactly that one key.
     */
    public static class attribute implements EntityType {
        public static attribute read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            attribute attribute = new attribute();
            // A missing "name" key gives a null node here, which goes to readSlot unchanged.
            attribute.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return attribute;
        }

        public static ObjectNode write(attribute attribute) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(attribute.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public attribute(Slot<String> name) {
            this.name = name;
        }

        public attribute() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public attribute setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Same single-name shape as attribute: read and write handle only the "name" key, both
     * unconditionally.
     */
    public static class code implements EntityType {
        public static code read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            code code = new code();
            code.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return code;
        }

        public static ObjectNode write(code code) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(code.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public code(Slot<String> name) {
            this.name = name;
        }

        public code() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public code setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Single-name variant; its read/write pair behaves exactly like attribute's.
     */
    public static class content implements EntityType {
        public static content read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            content content = new content();
            content.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return content;
        }

        public static ObjectNode write(content content) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(content.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public content(Slot<String> name) {
            this.name = name;
        }

        public content() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public content setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Single-name variant; "name" is read without a presence check and is always written.
     */
    public static class creativeType implements EntityType {
        public static creativeType read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            creativeType creativeType = new creativeType();
            creativeType.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return creativeType;
        }

        public static ObjectNode write(creativeType creativeType) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(creativeType.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public creativeType(Slot<String> name) {
            this.name = name;
        }

        public creativeType() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public creativeType setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Single-name variant with the same unconditional handling of "name" as attribute.
     */
    public static class functions implements EntityType {
        public static functions read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            functions functions = new functions();
            functions.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return functions;
        }

        public static ObjectNode write(functions functions) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(functions.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public functions(Slot<String> name) {
            this.name = name;
        }

        public functions() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public functions setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Variant with no fields. read ignores the node and write returns an empty object, so the
     * class itself is the only information this variant carries.
     */
    public static class guide implements EntityType {
        public static guide read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new guide();
        }

        public static ObjectNode write(guide guide) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Field-less variant like guide: the input node is ignored on read, and write produces {}.
     */
    public static class horizontalScreen implements EntityType {
        public static horizontalScreen read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new horizontalScreen();
        }

        public static ObjectNode write(horizontalScreen horizontalScreen) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Single-name variant; "name" is read and written with no presence check.
     */
    public static class miniProgram implements EntityType {
        public static miniProgram read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            miniProgram miniProgram = new miniProgram();
            miniProgram.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return miniProgram;
        }

        public static ObjectNode write(miniProgram miniProgram) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(miniProgram.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public miniProgram(Slot<String> name) {
            this.name = name;
        }

        public miniProgram() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public miniProgram setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Unlike the name variants, number is optional. read sets it only when the key exists, and
     * write emits it only when it is present, so {} reads back as a money with an empty number and
     * writes out again as {}.
     */
    public static class money implements EntityType {
        public static money read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            money money = new money();
            if (node.has("number")) {
                // Number slots are read as Double, so numeric JSON values are expected under
                // "number".
                money.setNumber(IntentUtils.readSlot(node.get("number"), Double.class));
            }
            return money;
        }

        public static ObjectNode write(money money) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (money.number.isPresent()) {
                json.put("number", IntentUtils.writeSlot(money.number.get()));
            }
            return json;
        }

        /**
         * Starts empty, so a money built with the no-argument constructor writes as {}.
         */
        private Optional<Slot<Double>> number = Optional.empty();

        public money() {
        }

        public Optional<Slot<Double>> getNumber() {
            return this.number;
        }

        public money setNumber(Slot<Double> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Two required slots stored under the snake_case JSON keys app_name and page_name, while the
     * accessors use camel case. Both keys are read and written unconditionally.
     */
    public static class page implements EntityType {
        public static page read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            page page = new page();
            page.setAppName(IntentUtils.readSlot(node.get("app_name"), String.class));
            page.setPageName(IntentUtils.readSlot(node.get("page_name"), String.class));
            return page;
        }

        public static ObjectNode write(page page) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("app_name", IntentUtils.writeSlot(page.app_name));
            json.put("page_name", IntentUtils.writeSlot(page.page_name));
            return json;
        }

        @Required
        private Slot<String> app_name;
        @Required
        private Slot<String> page_name;

        public page(Slot<String> app_name, Slot<String> page_name) {
            this.app_name = app_name;
            this.page_name = page_name;
        }

        public page() {
        }

        @Required
        public Slot<String> getAppName() {
            return this.app_name;
        }

        @Required
        public page setAppName(Slot<String> app_name) {
            this.app_name = app_name;
            return this;
        }

        @Required
        public Slot<String> getPageName() {
            return this.page_name;
        }

        @Required
        public page setPageName(Slot<String> page_name) {
            this.page_name = page_name;
            return this;
        }
    }

    /**
     * Holds an optional mode slot read as PlaybackMode.PlayMode from the "mode" key. It uses the
     * same has() and isPresent() guards as money.
     */
    public static class playMode implements EntityType {
        public static playMode read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            playMode playMode = new playMode();
            if (node.has("mode")) {
                playMode.setMode(IntentUtils.readSlot(node.get("mode"), PlaybackMode.PlayMode.class));
            }
            return playMode;
        }

        public static ObjectNode write(playMode playMode) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (playMode.mode.isPresent()) {
                json.put("mode", IntentUtils.writeSlot(playMode.mode.get()));
            }
            return json;
        }

        private Optional<Slot<PlaybackMode.PlayMode>> mode = Optional.empty();

        public playMode() {
        }

        public Optional<Slot<PlaybackMode.PlayMode>> getMode() {
            return this.mode;
        }

        public playMode setMode(Slot<PlaybackMode.PlayMode> mode) {
            this.mode = Optional.ofNullable(mode);
            return this;
        }
    }

    /**
     * Single-name variant; read and write touch only "name", with no presence check.
     */
    public static class valuables implements EntityType {
        public static valuables read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            valuables valuables = new valuables();
            valuables.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return valuables;
        }

        public static ObjectNode write(valuables valuables) throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            json.put("name", IntentUtils.writeSlot(valuables.name));
            return json;
        }

        @Required
        private Slot<String> name;

        public valuables(Slot<String> name) {
            this.name = name;
        }

        public valuables() {
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public valuables setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Field-less variant like guide and horizontalScreen: the node is ignored on read, and write
     * returns an empty object.
     */
    public static class verticalScreen implements EntityType {
        public static verticalScreen read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new verticalScreen();
        }

        public static ObjectNode write(verticalScreen verticalScreen) throws InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
