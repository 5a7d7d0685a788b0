/*
 * Maps a tourist-attraction intent entity to and from Jackson JSON trees. read resolves the entity
 * type under the label "TouristAttractions", always reads the name slot, and reads the location
 * slot, typed as Miai.Location, only when that key exists. write starts from the entity type's
 * node and adds name and any set location. Among the nested entity types, ticket alone carries
 * data, an optional name slot with its own read and write; site, introduction, businessHour and
 * area are empty markers.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Holds a required entity type and name and one optional location slot; setters return this for
 * chaining.
 */
public class TouristAttractions<T extends EntityType> extends IntentionEntity<T, general> {

    @Required
    private T entity_type;

    @Required
    private Slot<String> name;

    /**
     * Starts empty rather than null so write can test isPresent directly.
     */
    private Optional<Slot<Miai.Location>> location = Optional.empty();

    /**
     * Leaves entity_type and name null; both must be set before write, which uses them unchecked.
     */
    public TouristAttractions() {
    }

    public TouristAttractions(T entity_type) {
        this.entity_type = entity_type;
    }

    public TouristAttractions(T entity_type, Slot<String> name) {
        this.entity_type = entity_type;
        this.name = name;
    }

    /**
     * An entity type with one optional name slot that round-trips through its own read and write.
     */
    public static class ticket implements EntityType {

        private Optional<Slot<String>> name = Optional.empty();

        public ticket() {}
        public static ticket read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ticket value = new ticket();

            // The key is checked first, so input without name leaves the slot empty; with name
            // present, the slot is parsed as a String slot.
            if (node.has("name"))
                value.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return value;

        }

        /**
         * Writes name only when present, so a ticket with no name becomes an empty object node.
         */
        public static ObjectNode write(ticket item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (item.getName().isPresent())
                result.put("name", IntentUtils.writeSlot(item.getName().get()));

            return result;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        /**
         * Wraps with ofNullable, so a null argument is accepted rather than stored directly.
         */
        public ticket setName(Slot<String> v) {
            this.name = Optional.ofNullable(v);
            return this;
        }

    }

    /**
     * Carries no data: read ignores its node and write returns an empty object node; introduction,
     * businessHour and area follow the same shape.
     */
    public static class site implements EntityType {

        public site() {}
        public static site read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            site value = new site();

            return value;

        }

        public static ObjectNode write(site item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    public static class introduction implements EntityType {

        public introduction() {}
        public static introduction read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            introduction value = new introduction();

            return value;

        }

        public static ObjectNode write(introduction item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    public static class businessHour implements EntityType {

        public businessHour() {}
        public static businessHour read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            businessHour value = new businessHour();

            return value;

        }

        public static ObjectNode write(businessHour item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    public static class area implements EntityType {

        public area() {}
        public static area read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            area value = new area();

            return value;

        }

        public static ObjectNode write(area item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    /**
     * The entity type is resolved before any slot, then name, then location. For input with name
     * but no location, location stays empty and write later emits only the entity type fields and
     * name.
     */
    public static TouristAttractions read(JsonNode node, Optional<String> jsonPath) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        TouristAttractions<EntityType> result = new TouristAttractions<EntityType>(IntentUtils.readEntityType(node, "TouristAttractions", jsonPath));

        // No has check here, so an absent name key hands readSlot the null that Jackson's get
        // returns.
        result.setName(IntentUtils.readSlot(node.get("name"), String.class));

        // A location key present with a JSON null value still passes has, so it reaches readSlot
        // too.
        if (node.has("location")) {
            result.setLocation(IntentUtils.readSlot(node.get("location"), Miai.Location.class));
        }

        return result;
    }

    /**
     * The raw TouristAttractions parameter erases generics, so the optional location value is cast
     * back to Slot before writeSlot.
     */
    public static JsonNode write(TouristAttractions item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode for this entity type;
        // otherwise a ClassCastException is thrown here.
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(item.entity_type);

        result.put("name", IntentUtils.writeSlot(item.getName()));

        if (item.location.isPresent()) {
            result.put("location", IntentUtils.writeSlot((Slot) item.getLocation().get()));
        }

        return result;
    }

    /**
     * Supplies the stored entity type to IntentionEntity; getEntityType exposes the same field
     * publicly.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Miai.Location>> getLocation() {
        return this.location;
    }

    @Required
    public Slot<String> getName() {
        return name;
    }

    @Required
    public TouristAttractions setEntityType(T v) {
        this.entity_type = v;
        return this;
    }

    /**
     * Wrapping with ofNullable means a null argument is accepted and write emits location only
     * when the wrapper holds a value.
     */
    public TouristAttractions setLocation(Slot<Miai.Location> v) {
        this.location = Optional.ofNullable(v);
        return this;
    }

    /**
     * Stores the slot without an Optional wrapper, since name is required.
     */
    @Required
    public TouristAttractions setName(Slot<String> v) {
        this.name = v;
        return this;
    }

}
