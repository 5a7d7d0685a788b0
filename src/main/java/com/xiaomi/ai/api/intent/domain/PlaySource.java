/*
 * Models a play source described by an optional content-type slot and an optional keyword slot,
 * converted to and from a flat JSON object. read parses each key only when has finds it, and write
 * adds a key only for a present Optional, so what was read is what gets written. No entity type is
 * stored, and entityType always yields a new general. ContentType maps slot text to Name, Artist
 * or Episode by exact name.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class PlaySource<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Both slots start empty, so a fresh instance writes as an empty object.
     */
    private Optional<Slot<ContentType>> about_slot = Optional.empty();
    private Optional<Slot<String>> keyword = Optional.empty();

    public PlaySource() {
    }

    public static PlaySource read(JsonNode mainObjectNode, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Setters run only for keys present in the node, leaving missing ones at their empty
        // defaults.
        PlaySource source = new PlaySource();
        if (mainObjectNode.has("about_slot")) {
            Slot<ContentType> slot = IntentUtils.readSlot(mainObjectNode.get("about_slot"), ContentType.class);
            source.setAboutSlot(slot);
        }
        if (mainObjectNode.has("keyword")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("keyword"), String.class);
            source.setKeyword(slot);
        }

        return source;
    }

    public static JsonNode write(PlaySource instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Starts from a new empty object; no entity-type fields are written for this class.
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();

        if (instance.about_slot.isPresent()) {
            node.put("about_slot", IntentUtils.writeSlot((Slot)instance.about_slot.get()));
        }
        if (instance.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot)instance.keyword.get()));
        }

        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }



    public Optional<Slot<ContentType>> getAboutSlot() {
        return about_slot;
    }

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public PlaySource setAboutSlot(Slot<ContentType> about_slot) {
        this.about_slot = Optional.ofNullable(about_slot);
        return this;
    }

    public PlaySource setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

    public static enum ContentType {
        @JsonEnumDefaultValue
        Name(1, "Name"),
        Artist(2, "Artist"),
        Episode(3, "Episode"),;

        private int id;
        private String name;

        ContentType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static ContentType find(String name) {
            for (ContentType e : ContentType.values())
                if (e.name.equals(name)) {
                    return e;
                }
            return ContentType.values().length > 0 ? ContentType.values()[0] : null;
        }

        public static ContentType read(String name) {
            return ContentType.find(name);
        }

        /**
         * Emits the stored name, which equals the constant's identifier, so write(find(s)) gives
         * back s for any known name.
         */
        public static String write(ContentType instance) {
            return instance.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
