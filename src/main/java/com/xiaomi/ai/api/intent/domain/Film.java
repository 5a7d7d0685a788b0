/*
 * Models a film entity as one entity type T plus three optional slots: name, artist and playtime.
 * read builds the object from a JSON node by first resolving the entity type through
 * IntentUtils.readEntityType. It then fills each slot only when its key is present. write goes the
 * other way: it starts from the object node that IntentUtils.writeEntityType returns and adds a
 * key only for each slot that is set. The nested field-less classes are the entity types T can
 * take; each reads from any node and writes as an empty object.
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

public class Film<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Optional slots start as Optional.empty() rather than null, so getters and write can call
     * isPresent without a null check.
     */
    private Optional<Slot<String>> name = Optional.empty();
    private Optional<Slot<Miai.Artist>> artist = Optional.empty();
    private Optional<Slot<Miai.Datetime>> playtime = Optional.empty();
    /**
     * Unlike the slots, entity_type has no default. It stays null after the no-arg constructor
     * until setEntityType is called, and write hands it to writeEntityType as it is.
     */
    @Required
    private T entity_type;

    @SuppressWarnings("unused")
    public Film() {
    }

    public Film(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * Uses the raw Film type, which is why unchecked warnings are suppressed. For a node like
     * {"name": {...}}, only name is set and artist and playtime stay empty.
     */
    @SuppressWarnings({"unchecked", "unused"})
    public static Film read(JsonNode node, Optional<String> typeKey) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The label "Film" and typeKey are passed to IntentUtils.readEntityType, and its result
        // becomes the entity type fixed by the constructor.
        Film ret = new Film(IntentUtils.readEntityType(node, "Film", typeKey));
        // node.has is true for a key even when its value is JSON null, so such a key still reaches
        // readSlot. Only a key that is absent leaves the slot empty.
        if (node.has("name"))
            ret.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
        if (node.has("artist"))
            ret.setArtist(IntentUtils.<Miai.Artist>readSlot(node.get("artist"), Miai.Artist.class));
        if (node.has("playtime"))
            ret.setPlaytime(IntentUtils.<Miai.Datetime>readSlot(node.get("playtime"), Miai.Datetime.class));
        return ret;
    }

    /**
     * The cast requires writeEntityType to return an ObjectNode, or a ClassCastException is
     * thrown. Unset slots add no key, which matches the node.has checks in read.
     */
    public static JsonNode write(Film value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        // The raw Slot cast drops the generic parameter so that one writeSlot call serves String,
        // Artist and Datetime slots alike.
        if (value.name.isPresent())
            ret.put("name", IntentUtils.writeSlot((Slot) value.name.get()));
        if (value.artist.isPresent())
            ret.put("artist", IntentUtils.writeSlot((Slot) value.artist.get()));
        if (value.playtime.isPresent())
            ret.put("playtime", IntentUtils.writeSlot((Slot) value.playtime.get()));
        return ret;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<Miai.Artist>> getArtist() {
        return this.artist;
    }

    @SuppressWarnings("unused")
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getName() {
        return this.name;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<Miai.Datetime>> getPlaytime() {
        return this.playtime;
    }

    /**
     * Setters return this for chaining. Optional.ofNullable turns a null argument into an empty
     * slot, which clears the slot and keeps it out of write's output.
     */
    @SuppressWarnings("unused")
    public Film setArtist(Slot<Miai.Artist> artist) {
        this.artist = Optional.ofNullable(artist);
        return this;
    }

    @SuppressWarnings("unused")
    @Required
    public Film setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Film setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    @SuppressWarnings("unused")
    public Film setPlaytime(Slot<Miai.Datetime> playtime) {
        this.playtime = Optional.ofNullable(playtime);
        return this;
    }

    /**
     * Gives IntentionEntity the same entity_type value that getEntityType returns.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Each nested entity type here carries no state. read ignores its node and returns a new
     * instance, and write ignores its value and returns an empty object node from the shared
     * IntentUtils.objectMapper.
     */
    public static class boxOffice implements EntityType {
        public static boxOffice read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new boxOffice();
        }

        public static ObjectNode write(boxOffice value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class duration implements EntityType {
        public static duration read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new duration();
        }

        public static ObjectNode write(duration value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class onShow implements EntityType {
        public static onShow read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new onShow();
        }

        public static ObjectNode write(onShow value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class rating implements EntityType {
        public static rating read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new rating();
        }

        public static ObjectNode write(rating value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class review implements EntityType {
        public static review read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new review();
        }

        public static ObjectNode write(review value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class showtime implements EntityType {
        public static showtime read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new showtime();
        }

        public static ObjectNode write(showtime value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class upcoming implements EntityType {
        public static upcoming read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new upcoming();
        }

        /**
         * Since value is never dereferenced, write(null) also returns an empty object node.
         */
        public static ObjectNode write(upcoming value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
