/*
 * Represents general MiAI assistant operations, selected by a required entity type such as the
 * nested version, timbre, page, dialect and Wakeup types. read resolves the type through
 * IntentUtils.readEntityType under the name "MiAI", and write returns that type's own node, so
 * every field lives in the nested types. Each nested type has static read and write methods that
 * parse or emit its optional slots only when present. version and Wakeup hold no slots and map to
 * empty objects. The ToneSource and ToneGender enums supply the values carried by timbre's slots
 * and convert to and from their string names.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 针对MiAI的通用操作的抽象
 */
public class MiAI<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    private T entity_type;

    /**
     * entity_type stays null until the other constructor or setEntityType sets it.
     */
    public MiAI() {
    }

    public MiAI(T entity_type) {
        this.entity_type = entity_type;
    }

    public static MiAI read(JsonNode node,  Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The optional hint is passed to readEntityType together with the domain name, and the
        // returned type becomes the entity's only state.
        MiAI<EntityType> entity = new MiAI<>(IntentUtils.readEntityType(node, "MiAI", optional));
        return entity;
    }

    public static JsonNode write(MiAI entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The returned node is exactly the type's own serialization; MiAI adds no keys of its own.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    public MiAI setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * 查询版本操作
     */
    public static class version implements EntityType {

        /**
         * version has no fields, so read ignores the node and write returns a fresh empty object.
         */
        public static version read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new version();
        }

        public static ObjectNode write(version entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * 切换音色操作
     */
    public static class timbre implements EntityType {

        /**
         * 音色名称
         */
        private Optional<Slot<String>> name = Optional.empty();

        /**
         * 音色性别
         */
        private Optional<Slot<ToneGender>> tone_gender = Optional.empty();

        /**
         * 音色来源
         */
        private Optional<Slot<ToneSource>> tone_source = Optional.empty();

        /**
         * name, tone_gender and tone_source are each parsed only when their key exists. The two
         * enum slots are read with the ToneGender and ToneSource classes below. For input holding
         * only tone_gender, that slot is filled and the other two stay empty.
         */
        public static timbre read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            timbre entity = new timbre();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            if (node.has("tone_gender")) {
                entity.setToneGender(IntentUtils.readSlot(node.get("tone_gender"), ToneGender.class));
            }
            if (node.has("tone_source")) {
                entity.setToneSource(IntentUtils.readSlot(node.get("tone_source"), ToneSource.class));
            }
            return entity;
        }

        public static ObjectNode write(timbre entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Emits name, tone_gender and tone_source in that order, and only for fields holding a
            // value, mirroring read so a round trip keeps the same keys.
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            if (entity.tone_gender.isPresent()) {
                node.put("tone_gender", IntentUtils.writeSlot(entity.tone_gender.get()));
            }
            if (entity.tone_source.isPresent()) {
                node.put("tone_source", IntentUtils.writeSlot(entity.tone_source.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public Optional<Slot<ToneGender>> getToneGender() {
            return tone_gender;
        }

        public Optional<Slot<ToneSource>> getToneSource() {
            return tone_source;
        }

        public timbre setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        /**
         * Like every setter in these nested types, this wraps the argument with ofNullable so null
         * clears the field and write skips it. It returns this for chaining.
         */
        public timbre setToneGender(Slot<ToneGender> toneGender) {
            this.tone_gender = Optional.ofNullable(toneGender);
            return this;
        }

        public timbre setToneSource(Slot<ToneSource> toneSource) {
            this.tone_source = Optional.ofNullable(toneSource);
            return this;
        }

    }

    /**
     * 切换界面
     */
    public static class page implements EntityType {

        /**
         * 页面名称
         */
        private Optional<Slot<String>> name = Optional.empty();

        /**
         * page holds only an optional name. A node without name gives an empty page, and an empty
         * page writes {}.
         */
        public static page read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            page entity = new page();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return entity;
        }

        public static ObjectNode write(page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

    }

    /**
     * 切换方言
     */
    public static class dialect implements EntityType {

        private Optional<Slot<String>> name = Optional.empty();

        /**
         * 用户自定义标签
         */
        private Optional<Slot<String>> tag = Optional.empty();

        /**
         * name and tag are read independently, so either, both or neither may end up set.
         */
        public static dialect read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            dialect entity = new dialect();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            if (node.has("tag")) {
                entity.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
            }
            return entity;
        }

        public static ObjectNode write(dialect entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            if (entity.tag.isPresent()) {
                node.put("tag", IntentUtils.writeSlot(entity.tag.get()));
            }
            return node;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public Optional<Slot<String>> getTag() {
            return tag;
        }

        public dialect setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public dialect setTag(Slot<String> tag) {
            this.tag = Optional.ofNullable(tag);
            return this;
        }

    }

    /**
     * 配置唤醒
     */
    public static class Wakeup implements EntityType {

        /**
         * Wakeup carries no slots, so read ignores the node and write returns a new empty object.
         */
        public static Wakeup read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new Wakeup();
        }

        public static ObjectNode write(Wakeup entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

    /**
     * 音色来源
     */
    public enum ToneSource {
        //官方音色
        @JsonEnumDefaultValue Official(1, "Official"),
        //客户自定义
        Customer(2, "Customer");

        /**
         * Each constant stores a numeric id and the string used in JSON; find and write work with
         * the string name alone.
         */
        private int id;
        private String name;

        private ToneSource(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Does a linear, case-sensitive search by name over the constants. If nothing matches,
         * including a null name since equals against null is false, it falls back to the first
         * constant, Official, which is also marked as the Jackson default. For example,
         * find("Customer") gives Customer, while find("customer") gives Official.
         */
        public static ToneSource find(String name) {
            for (ToneSource e : ToneSource.values()) {
                if (e.getName().equals(name)) {
                    return e;
                }
            }
            return ToneSource.values().length > 0 ? ToneSource.values()[0] : null;
        }

        public static ToneSource read(String name) {
            return find(name);
        }

        /**
         * Returns the stored name, the same string find matches, so writing then reading gives
         * back the original constant; value must not be null.
         */
        public static String write(ToneSource value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * 音色性别
     */
    public enum ToneGender {
        //儿童
        @JsonEnumDefaultValue Child(1, "Child"),
        //男性
        Male(2, "Male"),
        //女性
        Female(3, "Female");

        /**
         * As in ToneSource, the id is kept beside the JSON name, but lookup goes by name.
         */
        private int id;
        private String name;

        private ToneGender(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Uses the same fallback as ToneSource.find: an unknown or null name yields the first
         * constant, Child, which is also the Jackson default. find("Female") returns Female, and
         * find("FEMALE") returns Child.
         */
        public static ToneGender find(String name) {
            for (ToneGender e : ToneGender.values()) {
                if (e.getName().equals(name)) {
                    return e;
                }
            }
            return ToneGender.values().length > 0 ? ToneGender.values()[0] : null;
        }

        public static ToneGender read(String name) {
            return find(name);
        }

        /**
         * Produces the name string that find accepts, so a value survives a write followed by a
         * read.
         */
        public static String write(ToneGender value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
