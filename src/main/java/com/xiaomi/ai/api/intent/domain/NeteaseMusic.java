/*
 * Models a music-domain intent: a generic entity whose type parameter holds the sub-intent, plus a
 * required string slot "package_name". read resolves the sub-intent through
 * IntentUtils.readEntityType under the domain key "NeteaseMusic" and then reads the slot. write
 * reverses this by taking the object node built for the sub-intent and adding the slot to it, so
 * the sub-intent's fields and the domain slot share one JSON object. Each nested class is one
 * sub-intent with its own static read/write pair. Those with an optional slot copy their key only
 * when it is present; the rest read nothing and write an empty object.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 网易云音乐领域
 */
public class NeteaseMusic<T extends EntityType> extends
        IntentionEntity<T, com.xiaomi.ai.api.intent.general> {

    /**
     * 子意图类型
     */
    @Required
    private T entity_type;

    /**
     * package_name
     */
    @Required
    private Slot<java.lang.String> package_name;

    /**
     * No-argument form leaves both required fields null, so the setters must fill them before
     * write is called.
     */
    public NeteaseMusic() {
    }

    public NeteaseMusic(T entityType) {
        this.entity_type = entityType;
    }

    public NeteaseMusic(T entityType,
                        Slot<java.lang.String> package_name) {
        this.entity_type = entityType;
        this.package_name = package_name;
    }

    /**
     * The sub-intent is resolved first, from the key "NeteaseMusic" and the optional name, because
     * the constructor needs it. Unlike the optional slots of the nested classes, "package_name" is
     * read without a has() check. If the key is missing, Jackson's get returns null and that null
     * is passed straight to readSlot.
     */
    public static NeteaseMusic read(JsonNode node, Optional<java.lang.String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            JsonProcessingException {
        NeteaseMusic ret = new NeteaseMusic(IntentUtils.readEntityType(node, "NeteaseMusic", entityType));
        ret.setPackageName(IntentUtils.readSlot(node.get("package_name"), java.lang.String.class));
        return ret;
    }

    /**
     * The cast assumes writeEntityType returns an object node; any other node type throws
     * ClassCastException here. put replaces an existing field, so a "package_name" key written by
     * the sub-intent would be overwritten by the domain slot.
     */
    public static JsonNode write(NeteaseMusic entity)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }

    /**
     * Hands the sub-intent to the IntentionEntity base class through its abstract hook; it returns
     * the same field as getEntityType.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public @Required T getEntityType() {
        return this.entity_type;
    }

    public @Required Slot<java.lang.String> getPackageName() {
        return this.package_name;
    }

    /**
     * Setters return this so that read and callers can chain them after the constructor.
     */
    public @Required NeteaseMusic setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public @Required NeteaseMusic setPackageName(
            Slot<java.lang.String> package_name) {
        this.package_name = package_name;
        return this;
    }

    /**
     * Sub-intent with no slots: read ignores the node's contents, and write always produces an
     * empty object that the outer write then extends.
     */
    public static class openRecentMusic implements EntityType {

        public static openRecentMusic read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            openRecentMusic entity = new openRecentMusic();
            return entity;
        }

        public static ObjectNode write(openRecentMusic entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class page implements EntityType {

        /**
         * Starts empty, so write omits "name" until setName is given a non-null slot.
         */
        private Optional<Slot<java.lang.String>> name = Optional.empty();

        /**
         * The has() check leaves the Optional empty when "name" is absent. A key present with a
         * JSON null value still passes has() and goes to readSlot.
         */
        public static page read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            page entity = new page();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), java.lang.String.class));
            }

            return entity;
        }

        public static ObjectNode write(page entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return node;
        }

        public Optional<Slot<java.lang.String>> getName() {
            return this.name;
        }

        /**
         * ofNullable means passing null resets the field to empty rather than storing null, and
         * write then leaves the key out.
         */
        public page setName(Slot<java.lang.String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Carries no slots, so a read/write round trip always yields an empty object for this
     * sub-intent.
     */
    public static class playCollection implements EntityType {

        public static playCollection read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playCollection entity = new playCollection();
            return entity;
        }

        public static ObjectNode write(playCollection entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 网易云音乐 - 播放本地音乐
     */
    public static class playLocalMusic implements EntityType {

        public static playLocalMusic read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playLocalMusic entity = new playLocalMusic();
            return entity;
        }

        public static ObjectNode write(playLocalMusic entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 网易云音乐 - 播放模式
     */
    public static class playMode implements EntityType {

        /**
         * The slot value is typed by the PlayMode enum nested in PlaybackMode, so readSlot is
         * given that class to convert the JSON value.
         */
        private Optional<Slot<PlaybackMode.PlayMode>> mode = Optional.empty();

        /**
         * As in page, "mode" is read only when the key exists; otherwise getMode returns an empty
         * Optional.
         */
        public static playMode read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playMode entity = new playMode();
            if (node.has("mode")) {
                entity.setMode(IntentUtils.readSlot(node.get("mode"), PlaybackMode.PlayMode.class));
            }

            return entity;
        }

        public static ObjectNode write(playMode entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.mode.isPresent()) {
                node.put("mode", IntentUtils.writeSlot(entity.mode.get()));
            }

            return node;
        }

        public Optional<Slot<PlaybackMode.PlayMode>> getMode() {
            return this.mode;
        }

        /**
         * A null argument clears the mode, so the next write emits no "mode" key.
         */
        public playMode setMode(Slot<PlaybackMode.PlayMode> mode) {
            this.mode = Optional.ofNullable(mode);
            return this;
        }
    }

    /**
     * Same shape as searchMusic: one optional "song_name" string slot, read only when the key is
     * present and written only when set.
     */
    public static class playSpecificMusic implements EntityType {

        private Optional<Slot<java.lang.String>> song_name = Optional.empty();

        public static playSpecificMusic read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playSpecificMusic entity = new playSpecificMusic();
            if (node.has("song_name")) {
                entity.setSongName(IntentUtils.readSlot(node.get("song_name"), java.lang.String.class));
            }

            return entity;
        }

        /**
         * The output carries only "song_name"; the outer write adds "package_name" beside it.
         */
        public static ObjectNode write(playSpecificMusic entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.song_name.isPresent()) {
                node.put("song_name", IntentUtils.writeSlot(entity.song_name.get()));
            }

            return node;
        }

        public Optional<Slot<java.lang.String>> getSongName() {
            return this.song_name;
        }

        public playSpecificMusic setSongName(Slot<java.lang.String> song_name) {
            this.song_name = Optional.ofNullable(song_name);
            return this;
        }
    }

    /**
     * 网易云音乐 - 收听电台节目
     */
    public static class radio implements EntityType {

        /**
         * Slotless sub-intent, built the same way as playLocalMusic.
         */
        public static radio read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            radio entity = new radio();
            return entity;
        }

        public static ObjectNode write(radio entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 网易云音乐 - 搜索歌曲
     */
    public static class searchMusic implements EntityType {

        private Optional<Slot<java.lang.String>> song_name = Optional.empty();

        /**
         * A node without "song_name" produces a searchMusic whose getSongName is empty, not one
         * holding a null slot.
         */
        public static searchMusic read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            searchMusic entity = new searchMusic();
            if (node.has("song_name")) {
                entity.setSongName(IntentUtils.readSlot(node.get("song_name"), java.lang.String.class));
            }

            return entity;
        }

        public static ObjectNode write(searchMusic entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.song_name.isPresent()) {
                node.put("song_name", IntentUtils.writeSlot(entity.song_name.get()));
            }

            return node;
        }

        public Optional<Slot<java.lang.String>> getSongName() {
            return this.song_name;
        }

        /**
         * ofNullable keeps song_name non-null, so write can rely on isPresent alone.
         */
        public searchMusic setSongName(Slot<java.lang.String> song_name) {
            this.song_name = Optional.ofNullable(song_name);
            return this;
        }
    }
}
