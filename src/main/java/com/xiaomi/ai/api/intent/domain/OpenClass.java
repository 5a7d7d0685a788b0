/*
 * Maps an open-class intent to and from one flat JSON object that holds a required generic entity
 * type T plus seven optional slots. read asks IntentUtils.readEntityType for the type, using the
 * literal "OpenClass" and the optional name, and then reads each slot whose key is present. write
 * starts from the object produced for the entity type and adds each present slot to it. The nested
 * EntityType classes each carry their own static read/write pair, ReferResource is the value type
 * of refer_resource slots, and PaymentType converts payment slot values through their string
 * names.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

import app.util.Optional;

public class OpenClass<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The seven optional slots start empty, so an instance built only from an entity type writes
     * no slot keys; read and write use keys spelled exactly like these field names, such as
     * payment_type and keyword_tag.
     */
    private Optional<Slot<PaymentType>> payment_type = Optional.empty();
    private Optional<Slot<String>> version = Optional.empty();
    private Optional<Slot<Miai.Date>> date = Optional.empty();
    private Optional<Slot<String>> volume = Optional.empty();
    private Optional<Slot<Miai.Episode>> episode = Optional.empty();
    private Optional<Slot<String>> keyword = Optional.empty();
    private Optional<Slot<String>> keyword_tag = Optional.empty();
    /**
     * Set through the constructor or setEntityType and kept without an Optional wrapper; write
     * builds its base object from this value, so the slots are added onto whatever the entity type
     * writes.
     */
    @Required
    private T entity_type;

    public OpenClass() {
    }

    public OpenClass(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The entity type and the slots come from the same node, so both live side by side in one flat
     * object. For example, a node holding the entity type's data plus "keyword" and "version"
     * yields those two slots present and the other five empty.
     */
    public static OpenClass read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        OpenClass o = new OpenClass<>(IntentUtils.readEntityType(node, "OpenClass", name));
        if (node.has("payment_type")) {
            // Passing PaymentType.class tells readSlot the target type of this slot's value, which
            // must match the Slot<PaymentType> field.
            o.setPaymentType(IntentUtils.readSlot(node.get("payment_type"), PaymentType.class));
        }
        if (node.has("version")) {
            o.setVersion(IntentUtils.readSlot(node.get("version"), String.class));
        }
        if (node.has("date")) {
            o.setDate(IntentUtils.readSlot(node.get("date"), Miai.Date.class));
        }
        if (node.has("volume")) {
            o.setVolume(IntentUtils.readSlot(node.get("volume"), String.class));
        }
        if (node.has("episode")) {
            o.setEpisode(IntentUtils.readSlot(node.get("episode"), Miai.Episode.class));
        }
        if (node.has("keyword")) {
            o.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
        }
        if (node.has("keyword_tag")) {
            o.setKeywordTag(IntentUtils.readSlot(node.get("keyword_tag"), String.class));
        }
        return o;
    }

    /**
     * Slots are added after the entity type's fields and in the order below, because ObjectNode
     * keeps insertion order. The result is the single flat object shape that read expects.
     */
    public static JsonNode write(OpenClass o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(o.entity_type);
        if (o.payment_type.isPresent()) {
            // o is the raw OpenClass type, so o.payment_type.get() returns Object; the cast
            // restores Slot<PaymentType> for writeSlot, and the same applies to each cast below.
            node.put("payment_type", IntentUtils.writeSlot((Slot<PaymentType>) o.payment_type.get()));
        }
        if (o.version.isPresent()) {
            node.put("version", IntentUtils.writeSlot((Slot<String>) o.version.get()));
        }
        if (o.date.isPresent()) {
            node.put("date", IntentUtils.writeSlot((Slot<Miai.Date>) o.date.get()));
        }
        if (o.volume.isPresent()) {
            node.put("volume", IntentUtils.writeSlot((Slot<String>) o.volume.get()));
        }
        if (o.episode.isPresent()) {
            node.put("episode", IntentUtils.writeSlot((Slot<Miai.Episode>) o.episode.get()));
        }
        if (o.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot<String>) o.keyword.get()));
        }
        if (o.keyword_tag.isPresent()) {
            node.put("keyword_tag", IntentUtils.writeSlot((Slot<String>) o.keyword_tag.get()));
        }
        return node;
    }

    /**
     * Returns the type given at construction or through setEntityType, the same value
     * getEntityType exposes.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    public Optional<Slot<Miai.Date>> getDate() {
        return date;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Miai.Episode>> getEpisode() {
        return episode;
    }

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public Optional<Slot<String>> getKeywordTag() {
        return keyword_tag;
    }

    public Optional<Slot<PaymentType>> getPaymentType() {
        return payment_type;
    }

    public Optional<Slot<String>> getVersion() {
        return version;
    }

    public Optional<Slot<String>> getVolume() {
        return volume;
    }

    /**
     * Each optional setter wraps the slot in Optional and returns this, so calls can be chained as
     * read does; write then emits the key only because isPresent holds.
     */
    public OpenClass setDate(Slot<Miai.Date> value) {
        this.date = Optional.ofNullable(value);
        return this;
    }

    /**
     * The required entity type is replaced directly, without an Optional, and this is returned for
     * chaining.
     */
    @Required
    public OpenClass setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    public OpenClass setEpisode(Slot<Miai.Episode> value) {
        this.episode = Optional.ofNullable(value);
        return this;
    }

    public OpenClass setKeyword(Slot<String> value) {
        this.keyword = Optional.ofNullable(value);
        return this;
    }

    public OpenClass setKeywordTag(Slot<String> value) {
        this.keyword_tag = Optional.ofNullable(value);
        return this;
    }

    public OpenClass setPaymentType(Slot<PaymentType> value) {
        this.payment_type = Optional.ofNullable(value);
        return this;
    }

    public OpenClass setVersion(Slot<String> value) {
        this.version = Optional.ofNullable(value);
        return this;
    }

    public OpenClass setVolume(Slot<String> value) {
        this.volume = Optional.ofNullable(value);
        return this;
    }

    /**
     * A plain value type with two optional strings, used as the value of refer_resource slots in
     * combination and name. Unlike the EntityType classes beside it, it has no static read or
     * write of its own.
     */
    public static class ReferResource implements DomainType {
        private Optional<String> mainName = Optional.empty();
        private Optional<String> subName = Optional.empty();

        public Optional<String> getMainName() {
            return mainName;
        }

        public Optional<String> getSubName() {
            return subName;
        }

        public ReferResource setMainName(String value) {
            this.mainName = Optional.ofNullable(value);
            return this;
        }

        public ReferResource setSubName(String value) {
            this.subName = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * An entity type in which all seven slots are optional: read checks each key with has() and
     * write emits only the present slots. An empty JSON object therefore reads back as an instance
     * with every slot empty and writes back as {}.
     */
    public static class combination implements EntityType {
        private Optional<Slot<String>> subject = Optional.empty();
        private Optional<Slot<String>> grade = Optional.empty();
        private Optional<Slot<String>> exam = Optional.empty();
        private Optional<Slot<String>> tag = Optional.empty();
        private Optional<Slot<String>> name = Optional.empty();
        private Optional<Slot<String>> textName = Optional.empty();
        /**
         * This slot's value is a ReferResource rather than a string.
         */
        private Optional<Slot<ReferResource>> refer_resource = Optional.empty();

        /**
         * Each key is handled independently; for example, a node holding only "subject" and
         * "grade" sets those two slots and leaves the other five empty.
         */
        public static combination read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            combination o = new combination();
            if (node.has("subject")) {
                o.setSubject(IntentUtils.readSlot(node.get("subject"), String.class));
            }
            if (node.has("grade")) {
                o.setGrade(IntentUtils.readSlot(node.get("grade"), String.class));
            }
            if (node.has("exam")) {
                o.setExam(IntentUtils.readSlot(node.get("exam"), String.class));
            }
            if (node.has("tag")) {
                o.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
            }
            if (node.has("name")) {
                o.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            if (node.has("textName")) {
                o.setTextName(IntentUtils.readSlot(node.get("textName"), String.class));
            }
            if (node.has("refer_resource")) {
                o.setReferResource(IntentUtils.readSlot(node.get("refer_resource"), ReferResource.class));
            }
            return o;
        }

        /**
         * Starts from a fresh empty object rather than an entity type's output, and needs no casts
         * because o is the non-generic combination type.
         */
        public static ObjectNode write(combination o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (o.subject.isPresent()) {
                node.put("subject", IntentUtils.writeSlot(o.subject.get()));
            }
            if (o.grade.isPresent()) {
                node.put("grade", IntentUtils.writeSlot(o.grade.get()));
            }
            if (o.exam.isPresent()) {
                node.put("exam", IntentUtils.writeSlot(o.exam.get()));
            }
            if (o.tag.isPresent()) {
                node.put("tag", IntentUtils.writeSlot(o.tag.get()));
            }
            if (o.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(o.name.get()));
            }
            if (o.textName.isPresent()) {
                node.put("textName", IntentUtils.writeSlot(o.textName.get()));
            }
            if (o.refer_resource.isPresent()) {
                node.put("refer_resource", IntentUtils.writeSlot(o.refer_resource.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getExam() {
            return exam;
        }

        public Optional<Slot<String>> getGrade() {
            return grade;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public Optional<Slot<ReferResource>> getReferResource() {
            return refer_resource;
        }

        public Optional<Slot<String>> getSubject() {
            return subject;
        }

        public Optional<Slot<String>> getTag() {
            return tag;
        }

        public Optional<Slot<String>> getTextName() {
            return textName;
        }

        public combination setExam(Slot<String> value) {
            this.exam = Optional.ofNullable(value);
            return this;
        }

        public combination setGrade(Slot<String> value) {
            this.grade = Optional.ofNullable(value);
            return this;
        }

        public combination setName(Slot<String> value) {
            this.name = Optional.ofNullable(value);
            return this;
        }

        public combination setReferResource(Slot<ReferResource> value) {
            this.refer_resource = Optional.ofNullable(value);
            return this;
        }

        public combination setSubject(Slot<String> value) {
            this.subject = Optional.ofNullable(value);
            return this;
        }

        public combination setTag(Slot<String> value) {
            this.tag = Optional.ofNullable(value);
            return this;
        }

        public combination setTextName(Slot<String> value) {
            this.textName = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * A single-slot entity type whose required name is read and written under the "name" key
     * without any presence check; grade, subject, tag and textName repeat the same shape.
     */
    public static class exam implements EntityType {
        @Required
        private Slot<String> name;

        public exam() {
        }

        public exam(Slot<String> name) {
            this.name = name;
        }

        public static exam read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            exam e = new exam();
            // There is no has() check here, so a missing "name" key passes null to readSlot,
            // because JsonNode.get returns null for an absent field.
            e.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return e;
        }

        public static ObjectNode write(exam o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(o.name));
            return node;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public exam setName(Slot<String> value) {
            this.name = value;
            return this;
        }
    }

    /**
     * Same layout as exam: one required name slot under the "name" key.
     */
    public static class grade implements EntityType {
        @Required
        private Slot<String> name;

        public grade() {
        }

        public grade(Slot<String> name) {
            this.name = name;
        }

        public static grade read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            grade g = new grade();
            g.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return g;
        }

        public static ObjectNode write(grade o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(o.name));
            return node;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public grade setName(Slot<String> value) {
            this.name = value;
            return this;
        }
    }

    /**
     * An entity type with two required slots, both read without has() checks and both always
     * written; the class, one of its fields and that field's JSON key are all called name.
     */
    public static class name implements EntityType {
        @Required
        private Slot<String> name;
        @Required
        private Slot<ReferResource> refer_resource;

        public name() {
        }

        public name(Slot<String> name, Slot<ReferResource> refer_resource) {
            this.name = name;
            this.refer_resource = refer_resource;
        }

        public static name read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            name n = new name();
            n.setName(IntentUtils.readSlot(node.get("name"), String.class));
            // ReferResource.class makes this slot hold the two-string value type instead of a
            // plain string.
            n.setReferResource(IntentUtils.readSlot(node.get("refer_resource"), ReferResource.class));
            return n;
        }

        public static ObjectNode write(name o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(o.name));
            node.put("refer_resource", IntentUtils.writeSlot(o.refer_resource));
            return node;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public Slot<ReferResource> getReferResource() {
            return refer_resource;
        }

        @Required
        public name setName(Slot<String> value) {
            this.name = value;
            return this;
        }

        @Required
        public name setReferResource(Slot<ReferResource> value) {
            this.refer_resource = value;
            return this;
        }
    }

    /**
     * Same layout as exam: one required name slot.
     */
    public static class subject implements EntityType {
        @Required
        private Slot<String> name;

        public subject() {
        }

        public subject(Slot<String> name) {
            this.name = name;
        }

        public static subject read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            subject s = new subject();
            s.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return s;
        }

        public static ObjectNode write(subject o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(o.name));
            return node;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public subject setName(Slot<String> value) {
            this.name = value;
            return this;
        }
    }

    /**
     * Same layout as exam: one required name slot.
     */
    public static class tag implements EntityType {
        @Required
        private Slot<String> name;

        public tag() {
        }

        public tag(Slot<String> name) {
            this.name = name;
        }

        public static tag read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            tag t = new tag();
            t.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return t;
        }

        public static ObjectNode write(tag o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(o.name));
            return node;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public tag setName(Slot<String> value) {
            this.name = value;
            return this;
        }
    }

    /**
     * Same layout as exam; the class name matches the camel-case "textName" key used in
     * combination.
     */
    public static class textName implements EntityType {
        @Required
        private Slot<String> name;

        public textName() {
        }

        public textName(Slot<String> name) {
            this.name = name;
        }

        public static textName read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            textName t = new textName();
            t.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return t;
        }

        public static ObjectNode write(textName o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(o.name));
            return node;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public textName setName(Slot<String> value) {
            this.name = value;
            return this;
        }
    }

    /**
     * Two payment kinds, each with a numeric id (Free is 1, Pay is 2) and the string name used in
     * JSON; read and write convert through that stored name, not through the constant's Java name.
     */
    public static enum PaymentType {
        /**
         * JsonEnumDefaultValue marks Free as the constant Jackson uses for unknown values when its
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on, which agrees with find's
         * fallback.
         */
        @JsonEnumDefaultValue
        Free(1, "Free"),
        Pay(2, "Pay");
        private String name;
        private int id;

        PaymentType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matches the stored names case-sensitively and, when nothing matches, returns the first
         * constant, Free. For example, find("Pay") gives Pay, while find("pay") and find(null)
         * both give Free, since t.name.equals(null) is false.
         */
        public static PaymentType find(String name) {
            for (PaymentType t : values()) {
                if (t.name.equals(name)) {
                    return t;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Delegates to find, so an unknown string never fails here and falls back to Free instead.
         */
        public static PaymentType read(String s) {
            return find(s);
        }

        /**
         * Returns the JSON name, "Free" or "Pay", which read maps back to the same constant; t
         * must not be null.
         */
        public static String write(PaymentType t) {
            return t.getName();
        }

        /**
         * read and write never use the id; it is only available through this getter.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
