/*
 * Models a station intent: a required entity type plus four optional slots for radio name, sound
 * name, artist and content provider, converted to and from JSON. read first builds the instance
 * from IntentUtils.readEntityType using this class's name and the type hint, then fills each slot
 * only when its key is present. write reverses this, starting from the entity type's JSON and
 * adding each present slot under the same key. The nested seasonEpisode, content and artist entity
 * types hold zero to two optional slots each and follow the same present-only pattern.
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

public class StationInfo<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional field starts empty; a key missing from the JSON leaves it empty, and write
     * then omits that key.
     */
    private Optional<Slot<Miai.RadioName>> name = Optional.empty();
    private Optional<Slot<String>> sound_name = Optional.empty();
    private Optional<Slot<Miai.Artist>> artist = Optional.empty();
    private Optional<Slot<Miai.ContentProvider>> content_provider = Optional.empty();
    /**
     * read always fills this through the constructor, but the no-argument constructor leaves it
     * null.
     */
    @Required
    private T entity_type;

    public StationInfo() {
    }

    public StationInfo(final T t) {
        entity_type = t;
    }

    public static StationInfo read(final JsonNode node, final Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // Each slot key is tested with has, which is true even when the JSON value is an explicit
        // null, so such a value still reaches readSlot, while a missing key leaves the field
        // empty.
        final StationInfo t = new StationInfo(IntentUtils.readEntityType(node, "StationInfo", entityType));
        if (node.has("name")) {
            t.setName(IntentUtils.readSlot(node.get("name"), Miai.RadioName.class));
        }
        if (node.has("sound_name")) {
            t.setSoundName(IntentUtils.readSlot(node.get("sound_name"), String.class));
        }
        if (node.has("artist")) {
            t.setArtist(IntentUtils.readSlot(node.get("artist"), Miai.Artist.class));
        }
        if (node.has("content_provider")) {
            t.setContentProvider(IntentUtils.readSlot(node.get("content_provider"), Miai.ContentProvider.class));
        }
        return t;
    }

    public static JsonNode write(final StationInfo entity) throws
            InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        // Slots are added onto the node produced for the entity type, so put replaces any
        // same-named key already there; the cast throws ClassCastException if that node is not an
        // object.
        final ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.name.isPresent()) {
            // The (Slot) casts are needed because entity is a raw StationInfo, which makes each
            // Optional field raw and get() return Object.
            objectNode.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }

        if (entity.sound_name.isPresent()) {
            objectNode.put("sound_name", IntentUtils.writeSlot((Slot) entity.sound_name.get()));
        }

        if (entity.artist.isPresent()) {
            objectNode.put("artist", IntentUtils.writeSlot((Slot) entity.artist.get()));
        }

        if (entity.content_provider.isPresent()) {
            objectNode.put("content_provider", IntentUtils.writeSlot((Slot) entity.content_provider.get()));
        }

        return objectNode;
    }

    @Override
    protected T entityType() {
        // Feeds the stored type to IntentionEntity; it is null if the instance was built with no
        // argument and never given one.
        return entity_type;
    }

    public Optional<Slot<Miai.Artist>> getArtist() {
        return artist;
    }

    public Optional<Slot<Miai.ContentProvider>> getContentProvider() {
        return content_provider;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Miai.RadioName>> getName() {
        return name;
    }

    public Optional<Slot<String>> getSoundName() {
        return sound_name;
    }

    public StationInfo setArtist(final Slot<Miai.Artist> slot) {
        artist = Optional.ofNullable(slot);
        return this;
    }

    public StationInfo setContentProvider(final Slot<Miai.ContentProvider> slot) {
        content_provider = Optional.ofNullable(slot);
        return this;
    }

    @Required
    public StationInfo setEntityType(final T t) {
        entity_type = t;
        return this;
    }

    public StationInfo setName(final Slot<Miai.RadioName> slot) {
        name = Optional.ofNullable(slot);
        return this;
    }

    public StationInfo setSoundName(final Slot<String> slot) {
        sound_name = Optional.ofNullable(slot);
        return this;
    }

    /**
     * Season and episode are independent: either, both or neither may appear in the JSON, and
     * write emits only those present.
     */
    public static class seasonEpisode implements EntityType {
        private Optional<Slot<Miai.Season>> season = Optional.empty();
        private Optional<Slot<Miai.Episode>> episode = Optional.empty();

        /**
         * read and write use the same two keys, so a node written here reads back with the same
         * slots present.
         */
        public static seasonEpisode read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final seasonEpisode entity = new seasonEpisode();
            if (node.has("season")) {
                entity.setSeason(IntentUtils.readSlot(node.get("season"), Miai.Season.class));
            }
            if (node.has("episode")) {
                entity.setEpisode(IntentUtils.readSlot(node.get("episode"), Miai.Episode.class));
            }
            return entity;
        }

        public static ObjectNode write(final seasonEpisode entity) throws
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (entity.season.isPresent()) {
                // No cast is needed here because seasonEpisode is not generic, so its fields keep
                // their Slot types.
                objectNode.put("season",
                        IntentUtils.writeSlot(entity.season.get()));
            }
            if (entity.episode.isPresent()) {
                objectNode.put("episode",
                        IntentUtils.writeSlot(entity.episode.get()));
            }
            return objectNode;
        }

        public Optional<Slot<Miai.Episode>> getEpisode() {
            return episode;
        }

        public Optional<Slot<Miai.Season>> getSeason() {
            return season;
        }

        public seasonEpisode setEpisode(final Slot<Miai.Episode> slot) {
            episode = Optional.ofNullable(slot);
            return this;
        }

        public seasonEpisode setSeason(final Slot<Miai.Season> slot) {
            season = Optional.ofNullable(slot);
            return this;
        }

    }

    /**
     * Holds an optional type and an optional tag, both string slots, under the keys "type" and
     * "tag".
     */
    public static class content implements EntityType {
        private Optional<Slot<String>> type = Optional.empty();
        private Optional<Slot<String>> tag = Optional.empty();

        public static content read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final content entity = new content();
            if (node.has("type")) {
                entity.setType(IntentUtils.readSlot(node.get("type"), String.class));
            }
            if (node.has("tag")) {
                entity.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
            }
            return entity;
        }

        public static ObjectNode write(final content entity) throws
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (entity.type.isPresent()) {
                objectNode.put("type",
                        IntentUtils.writeSlot(entity.type.get()));
            }
            if (entity.tag.isPresent()) {
                objectNode.put("tag",
                        IntentUtils.writeSlot(entity.tag.get()));
            }
            return objectNode;
        }

        public Optional<Slot<String>> getTag() {
            return tag;
        }

        public Optional<Slot<String>> getType() {
            return type;
        }

        public content setTag(final Slot<String> slot) {
            tag = Optional.ofNullable(slot);
            return this;
        }

        public content setType(final Slot<String> slot) {
            type = Optional.ofNullable(slot);
            return this;
        }

    }

    /**
     * A marker entity type with no fields: read ignores the node completely, and write returns a
     * new empty object node.
     */
    public static class artist implements EntityType {
        public static artist read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final artist entity = new artist();
            return entity;
        }

        public static ObjectNode write(final artist entity) throws
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }

    }

}
