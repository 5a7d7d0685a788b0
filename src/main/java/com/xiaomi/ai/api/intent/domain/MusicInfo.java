/*
 * Models a music-info intent entity whose whole JSON content is its entity type, and defines the
 * entity types it can carry. read resolves the type from the node under the tag "MusicInfo", and
 * write serializes just that type, so the outer object adds no keys of its own. Among the nested
 * types, song and lyric each hold one required Miai.Song slot, while songwriter, lyricist,
 * composer, artist and album have no fields and serialize to an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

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

public class MusicInfo<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Left null by the no-argument constructor; read sets it from the JSON, and setEntityType or
     * the one-argument constructor set it in code.
     */
    @Required
    private T entity_type;

    public MusicInfo() {}

    public MusicInfo(T type){
       this.entity_type = type;
    }

    /**
     * metadata_tag only reaches readEntityType, which picks the concrete nested type; no slot keys
     * are read at this level.
     */
    public static MusicInfo read(JsonNode node, Optional<String> metadata_tag)
            throws InvocationTargetException, NoSuchMethodException,
                   IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        MusicInfo data = new MusicInfo<EntityType>(IntentUtils.readEntityType(
            node, "MusicInfo", metadata_tag));
        return data;
    }

    /**
     * Returns exactly the entity type's serialized node; the cast to ObjectNode assumes
     * writeEntityType produced an object.
     */
    public static JsonNode write(MusicInfo data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode root =
            (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
        return root;
    }

    /**
     * Gives the IntentionEntity base class the stored type, the same value getEntityType returns.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public MusicInfo setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    /**
     * A field-less entity type: read ignores the node and write returns a fresh empty object;
     * lyricist, composer, artist and album follow the same shape.
     */
    public static class songwriter implements EntityType {
        public songwriter() {}

        public static songwriter read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            return new songwriter();
        }

        public static ObjectNode write(songwriter data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    /**
     * An entity type identified by a song slot stored under the JSON key "name".
     */
    public static class song implements EntityType {
        @Required
        private Slot<Miai.Song> name;

        public song() {}

        public song(Slot<Miai.Song> name){
           this.name = name;
        }

        public static song read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            song data = new song();
            // Read without a has check, unlike the optional slots elsewhere, so the node is
            // expected to contain "name".
            data.setName(IntentUtils.readSlot(node.get("name"), Miai.Song.class));
            return data;
        }

        public static ObjectNode write(song data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // Written unconditionally under "name", the key read uses, so a round trip keeps the
            // slot.
            root.put("name", IntentUtils.writeSlot(data.name));
            return root;
        }

        @Required
        public Slot<Miai.Song> getName() {
            return name;
        }

        /**
         * Stores the slot directly rather than in an Optional, because this name is required
         * rather than optional.
         */
        @Required
        public song setName(Slot<Miai.Song> value) {
            this.name = value;
            return this;
        }
    }

    public static class lyricist implements EntityType {
        public lyricist() {}

        public static lyricist read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            return new lyricist();
        }

        public static ObjectNode write(lyricist data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    /**
     * Holds the same kind of Miai.Song slot as song, but under the JSON key "song" instead of
     * "name", so the two types are not interchangeable on the wire.
     */
    public static class lyric implements EntityType {
        @Required
        private Slot<Miai.Song> song;

        public lyric() {}

        public lyric(Slot<Miai.Song> song){
           this.song = song;
        }

        public static lyric read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            lyric data = new lyric();
            // Read with no presence check, so the node is expected to contain "song".
            data.setSong(IntentUtils.readSlot(node.get("song"), Miai.Song.class));
            return data;
        }

        public static ObjectNode write(lyric data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // Written unconditionally under "song", the key read looks for.
            root.put("song", IntentUtils.writeSlot(data.song));
            return root;
        }

        @Required
        public Slot<Miai.Song> getSong() {
            return song;
        }

        @Required
        public lyric setSong(Slot<Miai.Song> value) {
            this.song = value;
            return this;
        }
    }

    public static class composer implements EntityType {
        public composer() {}

        public static composer read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            return new composer();
        }

        public static ObjectNode write(composer data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class artist implements EntityType {
        public artist() {}

        public static artist read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            return new artist();
        }

        public static ObjectNode write(artist data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class album implements EntityType {
        public album() {}

        public static album read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            return new album();
        }

        public static ObjectNode write(album data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

}
