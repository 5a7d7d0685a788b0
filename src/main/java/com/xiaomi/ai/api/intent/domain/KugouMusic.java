/*
 * KugouMusic holds an entity-type value T and a required package_name slot, and maps both to and
 * from one flat JSON object through IntentUtils. read first lets IntentUtils.readEntityType build
 * the type under the label "KugouMusic", then reads package_name from the same node; write
 * serializes the type and adds package_name beside its fields. The nested classes implement
 * EntityType for use as T: four carry one optional slot, read only when its key is present and
 * written only when set, and radio, playLocalMusic, playCollection and openRecentMusic carry none.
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

public class KugouMusic<T extends EntityType> extends IntentionEntity<T, general> {

    @Required
    private T entity_type;
    @Required
    private Slot<String> package_name;

    public KugouMusic() {}

    /**
     * This constructor leaves package_name null until setPackageName runs; read always calls that
     * setter right after construction.
     */
    public KugouMusic(T entity_type) {
        this.entity_type = entity_type;
    }

    public KugouMusic(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    public static KugouMusic read(JsonNode entity, Optional<String> entity_type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        KugouMusic result = new KugouMusic(IntentUtils.readEntityType(entity, "KugouMusic", entity_type));
        // package_name is read without a has check, as a required field, so readSlot is given
        // whatever entity.get returns, which in Jackson is null when the key is missing.
        result.setPackageName(IntentUtils.readSlot(entity.get("package_name"), String.class));
        return result;
    }

    public static JsonNode write(KugouMusic entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an object node; any other node kind throws
        // ClassCastException.
        ObjectNode result = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
        // package_name goes into the same object that holds the type's fields, so the JSON is
        // flat; if the type wrote its own package_name key, this put would replace it.
        result.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return result;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    // Accessors
    @Required
    public T getEntityType() { return entity_type; }
    @Required
    public Slot<String> getPackageName() { return package_name; }
    @Required
    public KugouMusic setEntityType(T value) { entity_type = value; return this; }

    @Required
    public KugouMusic setPackageName(Slot<String> value) { package_name = value; return this; }


    /**
     * searchMusic carries one optional song_name slot, and the has check in read and the isPresent
     * check in write keep an absent key absent across a round trip: {} reads to an empty song_name
     * and writes back as {}, while {"song_name": ...} reads to a present slot and writes the key
     * back.
     */
    public static class searchMusic implements EntityType {
        // Static Read and Write
        public static searchMusic read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            searchMusic result = new searchMusic();
            if (entity.has("song_name")) {
                result.setSongName(IntentUtils.readSlot(entity.get("song_name"), String.class));
            }
            return result;
        }
        public static ObjectNode write(searchMusic entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (entity.song_name.isPresent()) {
                result.put("song_name", IntentUtils.writeSlot(entity.song_name.get()));
            }
            return result;
        }


        /**
         * The field starts empty when the object is built, so read's new instance has no song name
         * unless the has check succeeds.
         */
        private Optional<Slot<String>> song_name = Optional.empty();
        public Optional<Slot<String>> getSongName() { return song_name; }

        public searchMusic setSongName(Slot<String> value) { song_name = Optional.ofNullable(value); return this; }
    }

    /**
     * radio has no fields, so read only makes an instance and write returns an empty object node.
     */
    public static class radio implements EntityType {
        // Static Read and Write
        public static radio read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            radio result = new radio();
            return result;
        }
        public static ObjectNode write(radio entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }


    }

    /**
     * playSpecificMusic reads and writes its song_name slot the same way searchMusic does, as a
     * separate class with its own field.
     */
    public static class playSpecificMusic implements EntityType {
        // Static Read and Write
        public static playSpecificMusic read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playSpecificMusic result = new playSpecificMusic();
            if (entity.has("song_name")) {
                result.setSongName(IntentUtils.readSlot(entity.get("song_name"), String.class));
            }
            return result;
        }
        public static ObjectNode write(playSpecificMusic entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (entity.song_name.isPresent()) {
                result.put("song_name", IntentUtils.writeSlot(entity.song_name.get()));
            }
            return result;
        }


        private Optional<Slot<String>> song_name = Optional.empty();
        public Optional<Slot<String>> getSongName() { return song_name; }

        public playSpecificMusic setSongName(Slot<String> value) { song_name = Optional.ofNullable(value); return this; }
    }

    public static class playMode implements EntityType {
        // Static Read and Write
        public static playMode read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playMode result = new playMode();
            if (entity.has("mode")) {
                // readSlot is given PlaybackMode.PlayMode.class as the target type, so the mode
                // slot holds that type rather than a string.
                result.setMode(IntentUtils.readSlot(entity.get("mode"), PlaybackMode.PlayMode.class));
            }
            return result;
        }
        public static ObjectNode write(playMode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            // mode is written only when present, so an instance read from JSON without a mode key
            // writes back without one.
            if (entity.mode.isPresent()) {
                result.put("mode", IntentUtils.writeSlot(entity.mode.get()));
            }
            return result;
        }


        private Optional<Slot<PlaybackMode.PlayMode>> mode = Optional.empty();
        public Optional<Slot<PlaybackMode.PlayMode>> getMode() { return mode; }

        public playMode setMode(Slot<PlaybackMode.PlayMode> value) { mode = Optional.ofNullable(value); return this; }
    }

    /**
     * playLocalMusic, like radio, holds no data; its read and write produce an empty instance and
     * an empty object node.
     */
    public static class playLocalMusic implements EntityType {
        // Static Read and Write
        public static playLocalMusic read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playLocalMusic result = new playLocalMusic();
            return result;
        }
        public static ObjectNode write(playLocalMusic entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }


    }

    /**
     * playCollection has no fields either, so its JSON form is always an empty object.
     */
    public static class playCollection implements EntityType {
        // Static Read and Write
        public static playCollection read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            playCollection result = new playCollection();
            return result;
        }
        public static ObjectNode write(playCollection entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }


    }

    /**
     * page holds one optional name slot under the key name, read when the key is present and
     * written when the slot is set.
     */
    public static class page implements EntityType {
        // Static Read and Write
        public static page read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            page result = new page();
            if (entity.has("name")) {
                result.setName(IntentUtils.readSlot(entity.get("name"), String.class));
            }
            return result;
        }
        public static ObjectNode write(page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                result.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return result;
        }


        /**
         * name starts empty, so write's isPresent check is false for a page that was never given a
         * name.
         */
        private Optional<Slot<String>> name = Optional.empty();
        public Optional<Slot<String>> getName() { return name; }

        public page setName(Slot<String> value) { name = Optional.ofNullable(value); return this; }
    }

    /**
     * openRecentMusic carries no slots; read builds an empty instance and write an empty object
     * node.
     */
    public static class openRecentMusic implements EntityType {
        // Static Read and Write
        public static openRecentMusic read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            openRecentMusic result = new openRecentMusic();
            return result;
        }
        public static ObjectNode write(openRecentMusic entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }


    }

}
