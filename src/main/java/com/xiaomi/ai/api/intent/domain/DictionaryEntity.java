/*
 * Models a dictionary-domain intent entity and converts it to and from Jackson JSON trees. The
 * static read builds the entity type first by passing the node, the name "DictionaryEntity" and
 * the optional version to IntentUtils.readEntityType. It then fills each of six optional string
 * slots only when that key is present in the node. write works the other way: it starts from the
 * ObjectNode that IntentUtils.writeEntityType produces and adds each slot that is set. The nested
 * static classes are entity types this class can carry; some hold one required name slot, and the
 * others carry no data and serialize as an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * T is the concrete entity type, such as one of the nested classes below; the second type argument
 * of IntentionEntity is fixed to general for every instance.
 */
public class DictionaryEntity<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts empty, so a newly built entity writes no slot keys; read and the
     * setters are the only code here that fills them.
     */
    private Optional<Slot<String>> regex = Optional.empty();
    private Optional<Slot<String>> dictionary_type = Optional.empty();
    private Optional<Slot<String>> query_pinyin = Optional.empty();
    private Optional<Slot<String>> property = Optional.empty();
    private Optional<Slot<String>> entity_transform = Optional.empty();
    private Optional<Slot<String>> prefix = Optional.empty();
    /**
     * The one field without an Optional wrapper: it is the entity's kind, and its serialized form
     * is the base object that write adds slot keys to.
     */
    @com.xiaomi.ai.api.common.Required
    private T entity_type;


    /**
     * Leaves entity_type null until setEntityType is called; write hands that field to
     * IntentUtils.writeEntityType without checking it.
     */
    public DictionaryEntity() {
    }

    public DictionaryEntity(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Example: for a node that carries the entity-type data plus a "regex" key, the result has
     * regex set and the other five slots still empty, so write on it emits only "regex" next to
     * the entity-type fields. Absent keys are skipped by the has checks and never reach readSlot.
     */
    public static DictionaryEntity read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type is read before any slot, and which concrete type comes back is decided
        // inside IntentUtils.readEntityType from the node, this class name and the version.
        DictionaryEntity ret = new DictionaryEntity(IntentUtils.readEntityType(node, "DictionaryEntity", version));
        if (node.has("regex")) {
            ret.setRegex(IntentUtils.readSlot(node.get("regex"), String.class));
        }
        if (node.has("dictionary_type")) {
            ret.setDictionaryType(IntentUtils.readSlot(node.get("dictionary_type"), String.class));
        }
        if (node.has("query_pinyin")) {
            ret.setQueryPinyin(IntentUtils.readSlot(node.get("query_pinyin"), String.class));
        }
        if (node.has("property")) {
            ret.setProperty(IntentUtils.readSlot(node.get("property"), String.class));
        }
        if (node.has("entity_transform")) {
            ret.setEntityTransform(IntentUtils.readSlot(node.get("entity_transform"), String.class));
        }
        if (node.has("prefix")) {
            ret.setPrefix(IntentUtils.readSlot(node.get("prefix"), String.class));
        }
        return ret;
    }

    /**
     * The output keys match the input keys of read one for one, so an entity read from JSON writes
     * back the same slot keys it was read with.
     */
    public static JsonNode write(DictionaryEntity value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; any other JsonNode subtype
        // fails here with ClassCastException. Slot keys are added to this same object, and
        // ObjectNode.put replaces a field of the same name if the entity-type output already had
        // one.
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        if (value.regex.isPresent()) {
            ret.put("regex", IntentUtils.writeSlot((Slot) value.regex.get()));
        }
        if (value.dictionary_type.isPresent()) {
            ret.put("dictionary_type", IntentUtils.writeSlot((Slot) value.dictionary_type.get()));
        }
        if (value.query_pinyin.isPresent()) {
            ret.put("query_pinyin", IntentUtils.writeSlot((Slot) value.query_pinyin.get()));
        }
        if (value.property.isPresent()) {
            ret.put("property", IntentUtils.writeSlot((Slot) value.property.get()));
        }
        if (value.entity_transform.isPresent()) {
            ret.put("entity_transform", IntentUtils.writeSlot((Slot) value.entity_transform.get()));
        }
        if (value.prefix.isPresent()) {
            ret.put("prefix", IntentUtils.writeSlot((Slot) value.prefix.get()));
        }
        return ret;
    }

    /**
     * Gives the IntentionEntity base the same value that getEntityType returns.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * The getters return the Optional field itself, so an unset slot shows up as an empty Optional
     * instead of null.
     */
    public Optional<Slot<String>> getDictionaryType() {
        return this.dictionary_type;
    }

    public Optional<Slot<String>> getEntityTransform() {
        return this.entity_transform;
    }

    @com.xiaomi.ai.api.common.Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getPrefix() {
        return this.prefix;
    }

    public Optional<Slot<String>> getProperty() {
        return this.property;
    }

    public Optional<Slot<String>> getQueryPinyin() {
        return this.query_pinyin;
    }

    public Optional<Slot<String>> getRegex() {
        return this.regex;
    }

    /**
     * Each optional setter wraps its argument with Optional.ofNullable, so passing null stores an
     * empty slot, which write then leaves out.
     */
    public DictionaryEntity setDictionaryType(Slot<String> dictionary_type) {
        this.dictionary_type = Optional.ofNullable(dictionary_type);
        return this;
    }

    public DictionaryEntity setEntityTransform(Slot<String> entity_transform) {
        this.entity_transform = Optional.ofNullable(entity_transform);
        return this;
    }

    /**
     * Replaces the entity type without touching the six slots, so slots read under one type are
     * written out under the new one.
     */
    @com.xiaomi.ai.api.common.Required
    public DictionaryEntity setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public DictionaryEntity setPrefix(Slot<String> prefix) {
        this.prefix = Optional.ofNullable(prefix);
        return this;
    }

    public DictionaryEntity setProperty(Slot<String> property) {
        this.property = Optional.ofNullable(property);
        return this;
    }

    public DictionaryEntity setQueryPinyin(Slot<String> query_pinyin) {
        this.query_pinyin = Optional.ofNullable(query_pinyin);
        return this;
    }

    /**
     * Every setter returns this, so calls chain, for example new
     * DictionaryEntity<>(t).setRegex(r).setPrefix(p).
     */
    public DictionaryEntity setRegex(Slot<String> regex) {
        this.regex = Optional.ofNullable(regex);
        return this;
    }

    /**
     * An entity type with data: a single required name slot, stored and written under the key
     * "name".
     */
    public static class tag implements EntityType {
        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;


        public tag() {
        }

        public tag(Slot<String> name) {
            this.name = name;
        }

        /**
         * node.get returns null when "name" is missing, and that value goes straight to readSlot;
         * unlike DictionaryEntity.read there is no has check here.
         */
        public static tag read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            tag obj = new tag();
            obj.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
            return obj;
        }

        /**
         * Builds a new object that holds only the "name" key, filled with what writeSlot makes of
         * the current slot.
         */
        public static ObjectNode write(tag obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            ret.put("name", IntentUtils.writeSlot(obj.name));
            return ret;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public tag setName(Slot<String> name) {
            this.name = name;
            return this;
        }

    }

    /**
     * A type with no fields: read ignores the node and write yields an empty object, so only the
     * choice of this class carries meaning.
     */
    public static class structure implements EntityType {
        public structure() {
        }

        public static structure read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new structure();
        }

        public static ObjectNode write(structure obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * Same shape as tag: one required name slot, read from and written to the "name" key.
     */
    public static class relatedWordsGroupSentence implements EntityType {
        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;


        public relatedWordsGroupSentence() {
        }

        public relatedWordsGroupSentence(Slot<String> name) {
            this.name = name;
        }

        /**
         * As in tag.read, a missing "name" key reaches readSlot as null.
         */
        public static relatedWordsGroupSentence read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            relatedWordsGroupSentence obj = new relatedWordsGroupSentence();
            obj.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
            return obj;
        }

        public static ObjectNode write(relatedWordsGroupSentence obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            ret.put("name", IntentUtils.writeSlot(obj.name));
            return ret;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public relatedWordsGroupSentence setName(Slot<String> name) {
            this.name = name;
            return this;
        }

    }

    /**
     * Same one-slot shape as tag, keyed by "name".
     */
    public static class radical implements EntityType {
        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;


        public radical() {
        }

        public radical(Slot<String> name) {
            this.name = name;
        }

        public static radical read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            radical obj = new radical();
            obj.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
            return obj;
        }

        public static ObjectNode write(radical obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            ret.put("name", IntentUtils.writeSlot(obj.name));
            return ret;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public radical setName(Slot<String> name) {
            this.name = name;
            return this;
        }

    }

    /**
     * Carries no data, like structure; the node passed to read is not inspected at all.
     */
    public static class positionX implements EntityType {
        public positionX() {
        }

        public static positionX read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new positionX();
        }

        public static ObjectNode write(positionX obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * Another one-slot type whose only JSON key is "name".
     */
    public static class portion implements EntityType {
        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;


        public portion() {
        }

        public portion(Slot<String> name) {
            this.name = name;
        }

        /**
         * The node is read with get rather than has, so this method does not skip an absent
         * "name".
         */
        public static portion read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            portion obj = new portion();
            obj.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
            return obj;
        }

        public static ObjectNode write(portion obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            ret.put("name", IntentUtils.writeSlot(obj.name));
            return ret;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public portion setName(Slot<String> name) {
            this.name = name;
            return this;
        }

    }

    /**
     * A data-less type: every call to write gives a fresh empty object.
     */
    public static class includeXnY implements EntityType {
        public includeXnY() {
        }

        public static includeXnY read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new includeXnY();
        }

        public static ObjectNode write(includeXnY obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    public static class includeXY implements EntityType {
        public includeXY() {
        }

        public static includeXY read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new includeXY();
        }

        public static ObjectNode write(includeXY obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * A data-less type; read returns a new instance whatever the node holds.
     */
    public static class includeXInXY implements EntityType {
        public includeXInXY() {
        }

        public static includeXInXY read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new includeXInXY();
        }

        public static ObjectNode write(includeXInXY obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    public static class includeSynonym implements EntityType {
        public includeSynonym() {
        }

        public static includeSynonym read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new includeSynonym();
        }

        public static ObjectNode write(includeSynonym obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * A data-less type, read and written exactly as structure is.
     */
    public static class includeNumber implements EntityType {
        public includeNumber() {
        }

        public static includeNumber read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new includeNumber();
        }

        public static ObjectNode write(includeNumber obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    public static class includeAntonym implements EntityType {
        public includeAntonym() {
        }

        public static includeAntonym read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new includeAntonym();
        }

        public static ObjectNode write(includeAntonym obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * A data-less type; its JSON form is always an empty object.
     */
    public static class idiomCompletion implements EntityType {
        public idiomCompletion() {
        }

        public static idiomCompletion read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new idiomCompletion();
        }

        public static ObjectNode write(idiomCompletion obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * One required name slot, serialized under "name" like tag.
     */
    public static class frame implements EntityType {
        @com.xiaomi.ai.api.common.Required
        private Slot<String> name;


        public frame() {
        }

        public frame(Slot<String> name) {
            this.name = name;
        }

        /**
         * A missing "name" key is passed to readSlot as null from node.get.
         */
        public static frame read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            frame obj = new frame();
            obj.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
            return obj;
        }

        public static ObjectNode write(frame obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            ret.put("name", IntentUtils.writeSlot(obj.name));
            return ret;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getName() {
            return this.name;
        }

        @com.xiaomi.ai.api.common.Required
        public frame setName(Slot<String> name) {
            this.name = name;
            return this;
        }

    }

    /**
     * The last data-less type: read ignores its node and write returns an empty object.
     */
    public static class chineseIdiom implements EntityType {
        public chineseIdiom() {
        }

        public static chineseIdiom read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new chineseIdiom();
        }

        public static ObjectNode write(chineseIdiom obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

}
