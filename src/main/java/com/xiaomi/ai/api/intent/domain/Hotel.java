/*
 * Converts a hotel intent entity to and from Jackson JSON trees. The static read first builds the
 * generic entity type through IntentUtils, then fills up to four optional slots: name, city,
 * address and star level. The static write reverses this by adding each present slot onto the
 * object produced for the entity type. The nested specificRoom is one entity type with its own
 * room-kind and price-range slots. RoomType converts room kinds between their JSON names and enum
 * constants.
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

public class Hotel<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Each slot starts empty, so a field that is never set, or never found in the JSON, is left
     * out by write rather than written as null.
     */
    private Optional<Slot<String>> name = Optional.empty();

    private Optional<Slot<Miai.City>> city = Optional.empty();

    private Optional<Slot<String>> address = Optional.empty();

    private Optional<Slot<Integer>> star_level = Optional.empty();

    /**
     * The entity type is the one required part, and it is also what entityType() hands to the
     * IntentionEntity base.
     */
    @Required
    private T entity_type;

    @Override
    protected T entityType() {
        return entity_type;
    }

    public Hotel() {
    }

    public Hotel(T type) {
        this.entity_type = type;
    }

    /**
     * The "Hotel" label and the version are passed on so IntentUtils can resolve which entity type
     * to build. Slots are then read independently, and a key missing from node simply leaves that
     * slot empty.
     */
    public static Hotel read(JsonNode node, Optional<String> version) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        Hotel entity = new Hotel(IntentUtils.readEntityType(node, "Hotel", version));

        // has() is also true for a key whose JSON value is null, so such a value still reaches
        // readSlot.
        if (node.has("name")) {
            JsonNode valueNode = node.get("name");
            entity.setName(IntentUtils.<String>readSlot(valueNode, String.class));
        }

        if (node.has("city")) {
            JsonNode valueNode = node.get("city");
            entity.setCity(IntentUtils.<Miai.City>readSlot(valueNode, Miai.City.class));
        }

        if (node.has("address")) {
            JsonNode valueNode = node.get("address");
            entity.setAddress(IntentUtils.<String>readSlot(valueNode, String.class));
        }

        if (node.has("star_level")) {
            JsonNode valueNode = node.get("star_level");
            // Passing Integer.class makes the star level be read as a whole-number slot.
            entity.setStarLevel(IntentUtils.<Integer>readSlot(valueNode, Integer.class));
        }
        return entity;
    }

    /**
     * Order matters here: the entity-type object is built first and the slots are added to that
     * same object, so the output is one flat JSON object. put replaces any key of the same name
     * already set by the type.
     */
    public static JsonNode write(Hotel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        // The cast requires writeEntityType to return an object node for this entity type.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }

        if (entity.city.isPresent()) {
            node.put("city", IntentUtils.writeSlot((Slot) entity.city.get()));
        }

        if (entity.address.isPresent()) {
            node.put("address", IntentUtils.writeSlot((Slot) entity.address.get()));
        }

        if (entity.star_level.isPresent()) {
            node.put("star_level", IntentUtils.writeSlot((Slot) entity.star_level.get()));
        }
        return node;
    }

    public Optional<Slot<String>> getAddress() {
        return address;
    }

    public Optional<Slot<Miai.City>> getCity() {
        return city;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<Integer>> getStarLevel() {
        return star_level;
    }

    /**
     * Setters wrap the argument with ofNullable, so passing null clears a slot and write then
     * drops it. Each setter returns this so calls can be chained.
     */
    public Hotel setAddress(Slot<String> address) {
        this.address = Optional.ofNullable(address);
        return this;
    }

    public Hotel setCity(Slot<Miai.City> city) {
        this.city = Optional.ofNullable(city);
        return this;
    }

    @Required
    public Hotel setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Hotel setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    public Hotel setStarLevel(Slot<Integer> star_level) {
        this.star_level = Optional.ofNullable(star_level);
        return this;
    }

    /**
     * Entity type carrying an optional room kind and a price range. As with Hotel, absent keys
     * stay empty on read and are omitted on write.
     */
    public static class specificRoom implements EntityType {

        private Optional<Slot<RoomType>> type = Optional.empty();

        private Optional<Slot<Integer>> min_price = Optional.empty();

        private Optional<Slot<Integer>> max_price = Optional.empty();

        public specificRoom() {
        }

        public static specificRoom read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            specificRoom entityType = new specificRoom();

            if (node.has("type")) {
                JsonNode valueNode = node.get("type");
                entityType.setType(IntentUtils.<RoomType>readSlot(valueNode, RoomType.class));
            }

            if (node.has("min_price")) {
                JsonNode valueNode = node.get("min_price");
                entityType.setMinPrice(IntentUtils.<Integer>readSlot(valueNode, Integer.class));
            }

            if (node.has("max_price")) {
                JsonNode valueNode = node.get("max_price");
                entityType.setMaxPrice(IntentUtils.<Integer>readSlot(valueNode, Integer.class));
            }
            return entityType;
        }

        public static ObjectNode write(specificRoom entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            // Unlike Hotel.write, a fresh object is created here, because this type has no
            // enclosing entity-type output to build on.
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            if (entityType.type.isPresent()) {
                node.put("type", IntentUtils.writeSlot(entityType.type.get()));
            }

            if (entityType.min_price.isPresent()) {
                node.put("min_price", IntentUtils.writeSlot(entityType.min_price.get()));
            }

            if (entityType.max_price.isPresent()) {
                node.put("max_price", IntentUtils.writeSlot(entityType.max_price.get()));
            }
            return node;
        }

        public Optional<Slot<Integer>> getMaxPrice() {
            return max_price;
        }

        public Optional<Slot<Integer>> getMinPrice() {
            return min_price;
        }

        public Optional<Slot<RoomType>> getType() {
            return type;
        }

        public specificRoom setMaxPrice(Slot<Integer> max_price) {
            this.max_price = Optional.ofNullable(max_price);
            return this;
        }

        public specificRoom setMinPrice(Slot<Integer> min_price) {
            this.min_price = Optional.ofNullable(min_price);
            return this;
        }

        public specificRoom setType(Slot<RoomType> type) {
            this.type = Optional.ofNullable(type);
            return this;
        }
    }

    public enum RoomType {
        @JsonEnumDefaultValue
        Standard_room(1, "standard_room"), Double_room(2, "double_room"), King_room(3, "king_room"),
        Single_room(4, "single_room");

        private int id;

        private String name;

        private RoomType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the four constants in order and compares JSON names exactly. An unknown or null
         * name falls back to the first constant: find("king_room") gives King_room, while
         * find("suite") gives Standard_room, so the result is not null while constants exist.
         */
        public static RoomType find(String name) {
            for (RoomType s : values()) {
                if (s.name.equals(name)) {
                    return s;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static RoomType read(String name) {
            return find(name);
        }

        /**
         * s must not be null, because getName is called on it directly.
         */
        public static String write(RoomType s) {
            return s.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
