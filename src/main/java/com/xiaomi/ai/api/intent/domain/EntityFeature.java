/*
 * Models an intent entity whose kind is a pluggable EntityType value, with a required name slot
 * and six optional string slots, and converts it to and from Jackson JSON trees. The static read
 * first asks IntentUtils.readEntityType for the type instance and builds the feature around it. It
 * then sets name and copies each optional key that the input actually contains. The static write
 * goes the other way: it starts from the tree that IntentUtils.writeEntityType returns for the
 * type and adds the feature's own keys to that same object. The nested static classes are
 * candidate type values, each with its own read and write pair; some are field-less, some carry an
 * optional prefix slot, and one requires a property slot.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;
import app.util.Optional;

/**
 * Generic over the entity-type value so a caller can hold a typed feature, while the second
 * IntentionEntity argument is fixed to general for every instance.
 */
public class EntityFeature<T extends EntityType> extends IntentionEntity<T, general> {
    
    /**
     * The value entityType() returns; write hands it straight to IntentUtils.writeEntityType and
     * casts the result, so it has to be set before write runs.
     */
    @Required
    private T entity_type;
    
    /**
     * Variant with one optional prefix slot: read copies prefix only when the key exists and write
     * emits it only when present, so a missing key round-trips as a missing key and any other keys
     * in the input are dropped.
     */
    public static class tongyin implements EntityType {
        public static tongyin read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            tongyin result = new tongyin();
            if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
            return result;
        }
        
        public static ObjectNode write(tongyin param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot(param.prefix.get()));
            return node;
        }
        
        /**
         * Starts empty, so a fresh instance writes as an empty object {}.
         */
        private Optional<Slot<String>> prefix = Optional.empty();
        
        public Optional<Slot<String>> getPrefix() {
            return this.prefix;
        }
        
        public tongyin setPrefix(Slot<String> prefix) {
            // The null case is left to Optional.ofNullable; write only consults isPresent, never
            // the slot itself.
            this.prefix = Optional.ofNullable(prefix);
            return this;
        }
    }
    
    /**
     * Field-less variant: read never looks at the node it is given, and write returns a new empty
     * object each time.
     */
    public static class antonym implements EntityType {
        public static antonym read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new antonym();
        }
        
        public static ObjectNode write(antonym param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Same field-less shape as antonym; any keys in the input node are ignored on read.
     */
    public static class emotionalColor implements EntityType {
        public static emotionalColor read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new emotionalColor();
        }
        
        public static ObjectNode write(emotionalColor param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Field-less as well, so reading then writing any input yields {}.
     */
    public static class groupSentence implements EntityType {
        public static groupSentence read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new groupSentence();
        }
        
        public static ObjectNode write(groupSentence param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Same prefix-only shape as tongyin, with the same read-if-has and write-if-present rule.
     */
    public static class groupWords implements EntityType {
        public static groupWords read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            groupWords result = new groupWords();
            if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
            return result;
        }
        
        public static ObjectNode write(groupWords param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot(param.prefix.get()));
            return node;
        }
        
        private Optional<Slot<String>> prefix = Optional.empty();
        
        public Optional<Slot<String>> getPrefix() {
            return this.prefix;
        }
        
        public groupWords setPrefix(Slot<String> prefix) {
            this.prefix = Optional.ofNullable(prefix);
            return this;
        }
    }
    
    /**
     * Field-less variant; read and write exchange no data.
     */
    public static class meaning implements EntityType {
        public static meaning read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new meaning();
        }
        
        public static ObjectNode write(meaning param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Field-less variant; write output carries no trace of the input.
     */
    public static class modifier implements EntityType {
        public static modifier read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new modifier();
        }
        
        public static ObjectNode write(modifier param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Field-less variant, independent of the outer class's entity_pinyin and query_pinyin slots.
     */
    public static class pinyin implements EntityType {
        public static pinyin read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new pinyin();
        }
        
        public static ObjectNode write(pinyin param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Field-less variant, separate from the property slot that wordInAnIdiomMeaning requires.
     */
    public static class property implements EntityType {
        public static property read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new property();
        }
        
        public static ObjectNode write(property param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Field-less variant; read and write keep no state.
     */
    public static class source implements EntityType {
        public static source read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new source();
        }
        
        public static ObjectNode write(source param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Prefix-only variant; a node without prefix yields an instance whose getPrefix() is empty.
     */
    public static class strokeOrders implements EntityType {
        public static strokeOrders read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            strokeOrders result = new strokeOrders();
            if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
            return result;
        }
        
        public static ObjectNode write(strokeOrders param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot(param.prefix.get()));
            return node;
        }
        
        private Optional<Slot<String>> prefix = Optional.empty();
        
        public Optional<Slot<String>> getPrefix() {
            return this.prefix;
        }
        
        public strokeOrders setPrefix(Slot<String> prefix) {
            this.prefix = Optional.ofNullable(prefix);
            return this;
        }
    }
    
    /**
     * Prefix-only variant, handled exactly like tongyin.
     */
    public static class structure implements EntityType {
        public static structure read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            structure result = new structure();
            if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
            return result;
        }
        
        public static ObjectNode write(structure param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot(param.prefix.get()));
            return node;
        }
        
        private Optional<Slot<String>> prefix = Optional.empty();
        
        public Optional<Slot<String>> getPrefix() {
            return this.prefix;
        }
        
        public structure setPrefix(Slot<String> prefix) {
            this.prefix = Optional.ofNullable(prefix);
            return this;
        }
    }
    
    /**
     * Field-less variant.
     */
    public static class synonym implements EntityType {
        public static synonym read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new synonym();
        }
        
        public static ObjectNode write(synonym param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * Field-less variant, separate from synonym and antonym, though all three write the same {}.
     */
    public static class synonymAntonym implements EntityType {
        public static synonymAntonym read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new synonymAntonym();
        }
        
        public static ObjectNode write(synonymAntonym param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
        
        
    }
    
    /**
     * The only variant with a required slot. read calls setProperty without a has("property")
     * check, so for a missing key the null returned by entity.get is what readSlot receives.
     */
    public static class wordInAnIdiomMeaning implements EntityType {
        public static wordInAnIdiomMeaning read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new wordInAnIdiomMeaning()
            .setProperty(IntentUtils.readSlot(entity.get("property"), String.class));
        }
        
        public static ObjectNode write(wordInAnIdiomMeaning param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Writes property unconditionally, including when the no-arg constructor left it null
            // and no setter has run.
            node.put("property", IntentUtils.writeSlot(param.property));
            return node;
        }
        
        @Required
        private Slot<String> property;

        /**
         * Leaves property null; read fills it right after construction by chaining setProperty.
         */
        public wordInAnIdiomMeaning() { }

        public wordInAnIdiomMeaning(Slot<String> property) {
            this.property = property;
        }
        
        @Required
        public Slot<String> getProperty() {
            return this.property;
        }
        
        @Required
        public wordInAnIdiomMeaning setProperty(Slot<String> property) {
            this.property = property;
            return this;
        }
    }
    
    /**
     * Prefix-only variant; read and write touch no key other than prefix.
     */
    public static class wordRadical implements EntityType {
        public static wordRadical read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            wordRadical result = new wordRadical();
            if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
            return result;
        }
        
        public static ObjectNode write(wordRadical param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot(param.prefix.get()));
            return node;
        }
        
        private Optional<Slot<String>> prefix = Optional.empty();
        
        public Optional<Slot<String>> getPrefix() {
            return this.prefix;
        }
        
        public wordRadical setPrefix(Slot<String> prefix) {
            this.prefix = Optional.ofNullable(prefix);
            return this;
        }
    }
    
    /**
     * Prefix-only variant, handled like tongyin; the name is used as it stands.
     */
    public static class wordTroke implements EntityType {
        public static wordTroke read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            wordTroke result = new wordTroke();
            if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
            return result;
        }
        
        public static ObjectNode write(wordTroke param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot(param.prefix.get()));
            return node;
        }
        
        private Optional<Slot<String>> prefix = Optional.empty();
        
        public Optional<Slot<String>> getPrefix() {
            return this.prefix;
        }
        
        public wordTroke setPrefix(Slot<String> prefix) {
            this.prefix = Optional.ofNullable(prefix);
            return this;
        }
    }
    
    /**
     * The optional slots from here on start empty, so write omits their keys until a setter
     * supplies a slot.
     */
    private Optional<Slot<String>> dictionary_type = Optional.empty();
    
    private Optional<Slot<String>> entity_pinyin = Optional.empty();
    
    private Optional<Slot<String>> entity_transform = Optional.empty();
    
    /**
     * Not wrapped in Optional: read sets it without a has() check, and write always emits the name
     * key.
     */
    @Required
    private Slot<String> name;
    
    private Optional<Slot<String>> prefix = Optional.empty();
    
    private Optional<Slot<String>> property = Optional.empty();
    
    private Optional<Slot<String>> query_pinyin = Optional.empty();

    /**
     * Leaves entity_type and name null, while write passes entity_type to writeEntityType and
     * always writes name, so set both before calling write.
     */
    public EntityFeature() { }

    public EntityFeature(T entity_type) {
	this.entity_type = entity_type;
    }

    public EntityFeature(T entity_type, Slot<String> name) {
	this.entity_type = entity_type;
	this.name = name;
    }

    
    
    /**
     * Builds the feature in a fixed order: the type via readEntityType with the tag
     * "EntityFeature" and the optional intent, then the required name, then each optional key only
     * when entity.has reports it. Example: input {"name":…,"prefix":…} yields getPrefix() present
     * while the other five optional getters stay empty.
     */
    public static EntityFeature read(JsonNode entity, Optional<String> intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Uses the raw constructor, so the returned feature's T is unchecked; the type instance
        // comes entirely from readEntityType.
        EntityFeature result = new EntityFeature(IntentUtils.readEntityType(entity, "EntityFeature", intent));
        // name is the only outer key read without a has() guard, so a missing key sends the null
        // from entity.get on to readSlot.
        result.setName(IntentUtils.readSlot(entity.get("name"), String.class));
        if (entity.has("dictionary_type")) result.setDictionaryType(IntentUtils.readSlot(entity.get("dictionary_type"), String.class));
        
        if (entity.has("prefix")) result.setPrefix(IntentUtils.readSlot(entity.get("prefix"), String.class));
        
        if (entity.has("entity_pinyin")) result.setEntityPinyin(IntentUtils.readSlot(entity.get("entity_pinyin"), String.class));
        
        if (entity.has("query_pinyin")) result.setQueryPinyin(IntentUtils.readSlot(entity.get("query_pinyin"), String.class));
        
        if (entity.has("property")) result.setProperty(IntentUtils.readSlot(entity.get("property"), String.class));
        
        if (entity.has("entity_transform")) result.setEntityTransform(IntentUtils.readSlot(entity.get("entity_transform"), String.class));
        
        return result;
    }
    
    /**
     * Adds name and then dictionary_type, prefix, entity_pinyin, query_pinyin, property and
     * entity_transform, in that order, after whatever writeEntityType already put there.
     * ObjectNode keeps insertion order, and a put on an existing key replaces its value, so a key
     * the type tree already holds, such as prefix, ends up with the outer slot's value.
     */
    public static JsonNode write(EntityFeature param) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; any other JsonNode subtype
        // throws ClassCastException here, before any key is written.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(param.entity_type);
        
        node.put("name", IntentUtils.writeSlot(param.name));
        if (param.dictionary_type.isPresent()) node.put("dictionary_type", IntentUtils.writeSlot((Slot) param.dictionary_type.get()));
        
        if (param.prefix.isPresent()) node.put("prefix", IntentUtils.writeSlot((Slot) param.prefix.get()));
        
        if (param.entity_pinyin.isPresent()) node.put("entity_pinyin", IntentUtils.writeSlot((Slot) param.entity_pinyin.get()));
        
        if (param.query_pinyin.isPresent()) node.put("query_pinyin", IntentUtils.writeSlot((Slot) param.query_pinyin.get()));
        
        if (param.property.isPresent()) node.put("property", IntentUtils.writeSlot((Slot) param.property.get()));
        
        if (param.entity_transform.isPresent()) node.put("entity_transform", IntentUtils.writeSlot((Slot) param.entity_transform.get()));
        
        return node;
    }
    
    /**
     * Returns the stored instance, so it reflects the latest constructor or setEntityType value
     * and is null after the no-arg constructor.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getDictionaryType() {
        return this.dictionary_type;
    }

    public Optional<Slot<String>> getEntityPinyin() {
        return this.entity_pinyin;
    }

    public Optional<Slot<String>> getEntityTransform() {
        return this.entity_transform;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getName() {
        return this.name;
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

    /**
     * Each optional setter returns this for chaining; read instead calls the setters one at a time
     * on the same instance.
     */
    public EntityFeature setDictionaryType(Slot<String> dictionary_type) {
        this.dictionary_type = Optional.ofNullable(dictionary_type);
        return this;
    }

    public EntityFeature setEntityPinyin(Slot<String> entity_pinyin) {
        this.entity_pinyin = Optional.ofNullable(entity_pinyin);
        return this;
    }

    public EntityFeature setEntityTransform(Slot<String> entity_transform) {
        this.entity_transform = Optional.ofNullable(entity_transform);
        return this;
    }

    /**
     * The return type is raw EntityFeature, so a chain continuing after this call loses the T
     * parameter.
     */
    @Required
    public EntityFeature setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    
    /**
     * Stores the slot directly rather than through Optional, so a null passed here stays null and
     * write still emits the name key.
     */
    @Required
    public EntityFeature setName(Slot<String> name) {
        this.name = name;
        return this;
    }

    public EntityFeature setPrefix(Slot<String> prefix) {
        this.prefix = Optional.ofNullable(prefix);
        return this;
    }

    public EntityFeature setProperty(Slot<String> property) {
        this.property = Optional.ofNullable(property);
        return this;
    }

    public EntityFeature setQueryPinyin(Slot<String> query_pinyin) {
        this.query_pinyin = Optional.ofNullable(query_pinyin);
        return this;
    }
}
