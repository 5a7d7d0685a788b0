/*
 * CloseIntent entity pairing a required entity type with an optional string keyword slot, plus
 * JSON read and write. read resolves the entity type through IntentUtils under the name
 * "CloseIntent", with defaultType as fallback, then copies keyword if the key exists; write begins
 * with the entity type's JSON and adds keyword when present. Two nested entity types carry their
 * own optional slot: afterEvent holds a name slot typed as Event, and timer holds a duration slot
 * of Miai.Duration. Each nested write adds its field only when set, so an unset instance writes
 * {}.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.core.JsonProcessingException;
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

public class CloseIntent<T extends EntityType> extends IntentionEntity<T, general>  {

    @Required
    private T entity_type;

    /**
     * Empty by default; write leaves keyword out until read or setKeyword fills it.
     */
    private Optional<Slot<String>> keyword = Optional.empty();

    public CloseIntent() {
    }

    public CloseIntent(T entity_type) {
        this.entity_type = entity_type;
    }

    public static class afterEvent implements EntityType {

        public static afterEvent read(JsonNode txtNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            afterEvent instance = new afterEvent();

            // A missing name key leaves the slot empty instead of failing.
            if (txtNode.has("name")) instance.setName(IntentUtils.readSlot(txtNode.get("name"), Event.class));

            return instance;
        }

        public static ObjectNode write(afterEvent item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();

            if (item.name.isPresent()) objNode.put("name", IntentUtils.writeSlot(item.name.get()));

            return objNode;
        }

        private Optional<Slot<Event>> name = Optional.empty();

        public Optional<Slot<Event>> getName() {
            return name;
        }

        public afterEvent setName(Slot<Event> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

    }
    public static class timer implements EntityType {

        public static timer read(JsonNode txtNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            timer instance = new timer();

            // Only the duration key is consulted; any other keys in txtNode are ignored.
            if (txtNode.has("duration")) instance.setDuration(IntentUtils.readSlot(txtNode.get("duration"), Miai.Duration.class));

            return instance;
        }

        public static ObjectNode write(timer item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();

            if (item.duration.isPresent()) objNode.put("duration", IntentUtils.writeSlot(item.duration.get()));

            return objNode;
        }

        private Optional<Slot<Miai.Duration>> duration = Optional.empty();

        public Optional<Slot<Miai.Duration>> getDuration() {
            return duration;
        }

        public timer setDuration(Slot<Miai.Duration> duration) {
            this.duration = Optional.ofNullable(duration);
            return this;
        }

    }

    public static CloseIntent read(JsonNode node, Optional<String> defaultType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The constructor needs the resolved entity type, so it is read first; keyword is optional
        // and is added afterwards.
        CloseIntent instance = new CloseIntent(IntentUtils.readEntityType(node, "CloseIntent", defaultType));
        if (node.has("keyword")) instance.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));

        return instance;
    }

    public static JsonNode write(CloseIntent item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Casting to ObjectNode lets keyword be put alongside the fields written for the entity
        // type.
        ObjectNode objNode = (ObjectNode) IntentUtils.writeEntityType(item.entity_type);
        if (item.keyword.isPresent()) objNode.put("keyword", IntentUtils.writeSlot((Slot<String>) item.keyword.get()));

        return objNode;
    }


    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public enum Event {

        /**
         * Jackson falls back to the annotated constant for unrecognized input when its
         * read-unknown-enum-values-as-default feature is enabled, which matches find's fallback to
         * Music.
         */
        @JsonEnumDefaultValue
        Music(1, "Music"),

        Radio(2, "Radio"),

        Album(3, "Album"),

        Playlist(4, "Playlist"),

        Broadcast(5, "Broadcast");

        /**
         * id is exposed only through getId; read and write use name alone.
         */
        private int id;
        private String name;

        Event(int id, String name) {
            this.id = id;
            this.name = name;
        };

        // Falls back to the first constant when no name matches
        public static Event find(String name) {
            for (Event item : Event.values()) {
                // Comparison is exact and case-sensitive: "radio" matches nothing and ends up as
                // Music, and a null name also falls through to Music because equals(null) is
                // false.
                if (item.name.equals(name)) {
                    return item;
                }
            }
            // With five constants declared the length check always passes, so this always yields
            // Music.
            return Event.values().length > 0 ? Event.values()[0] : null;
        }

        public int getId() { return this.id; }
        public String getName() { return this.name; }

        public static Event read(String value) {
            return Event.find(value);
        }

        /**
         * Writes the stored name, which for every constant equals the constant's own spelling, so
         * write(read(s)) returns s for each of the five names.
         */
        public static String write(Event value) {
            return value.getName();
        }

    }


    @Required
    public CloseIntent setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public CloseIntent setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

}
