/*
 * Maps a traffic-condition intent entity to and from Jackson JSON trees. Apart from the required
 * entity type, all seven slots are optional: six hold strings and offset holds an Integer. read
 * resolves the entity type under the label "TrafficCondition", then checks each slot key in a
 * fixed order and parses only those present. write starts from the entity type's node and appends
 * each set slot in that same order. The nested timeCost, route, distance and arrivalTime classes
 * are data-less entity types.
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

/**
 * Unlike the tourism entities, this has no required name, so an instance with only its entity type
 * set is complete enough for write.
 */
public class TrafficCondition<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The only required field; write passes it to writeEntityType without a null check, so it must
     * be set first.
     */
    @Required
    private T entity_type;

    /**
     * Every optional slot starts empty rather than null, so write can call isPresent on each
     * without guarding.
     */
    private Optional<Slot<String>> direct_mode = Optional.empty();

    private Optional<Slot<String>> origin = Optional.empty();

    private Optional<Slot<String>> destination = Optional.empty();

    private Optional<Slot<String>> travel_prefer = Optional.empty();

    private Optional<Slot<String>> tag = Optional.empty();

    /**
     * The one non-string slot; read parses it with Integer.class, and write emits it through the
     * same writeSlot path as the others.
     */
    private Optional<Slot<Integer>> offset = Optional.empty();

    private Optional<Slot<String>> relative_loc = Optional.empty();

    /**
     * Leaves entity_type null; setEntityType must be called before write.
     */
    public TrafficCondition() {
    }

    public TrafficCondition(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Carries no data: read ignores its node and write returns an empty object node; route,
     * distance and arrivalTime below share this shape.
     */
    public static class timeCost implements EntityType {

        public timeCost() {}
        public static timeCost read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            timeCost value = new timeCost();

            return value;

        }

        public static ObjectNode write(timeCost item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    public static class route implements EntityType {

        public route() {}
        public static route read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            route value = new route();

            return value;

        }

        public static ObjectNode write(route item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    public static class distance implements EntityType {

        public distance() {}
        public static distance read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            distance value = new distance();

            return value;

        }

        public static ObjectNode write(distance item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    public static class arrivalTime implements EntityType {

        public arrivalTime() {}
        public static arrivalTime read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            arrivalTime value = new arrivalTime();

            return value;

        }

        public static ObjectNode write(arrivalTime item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();

            return result;
        }

    }

    /**
     * Each of the seven keys is checked with has before parsing, so absent keys leave their slot
     * empty. For input holding only origin and destination, those two are set, the other five stay
     * empty, and write later emits just the entity type fields plus origin and destination.
     */
    public static TrafficCondition read(JsonNode node, Optional<String> jsonPath) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type comes first, from the literal "TrafficCondition" and jsonPath, and
        // becomes the constructor argument.
        TrafficCondition<EntityType> result = new TrafficCondition<EntityType>(IntentUtils.readEntityType(node, "TrafficCondition", jsonPath));

        // has is true for a key holding JSON null as well, so such a value is still handed to
        // readSlot; the same holds for each check below.
        if (node.has("direct_mode")) {
            result.setDirectMode(IntentUtils.readSlot(node.get("direct_mode"), String.class));
        }

        if (node.has("origin")) {
            result.setOrigin(IntentUtils.readSlot(node.get("origin"), String.class));
        }

        if (node.has("destination")) {
            result.setDestination(IntentUtils.readSlot(node.get("destination"), String.class));
        }

        if (node.has("travel_prefer")) {
            result.setTravelPrefer(IntentUtils.readSlot(node.get("travel_prefer"), String.class));
        }

        if (node.has("tag")) {
            result.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
        }

        // Offset is the only slot read as an Integer slot; a value that does not fit that type is
        // left to readSlot to handle.
        if (node.has("offset")) {
            result.setOffset(IntentUtils.readSlot(node.get("offset"), Integer.class));
        }

        if (node.has("relative_loc")) {
            result.setRelativeLoc(IntentUtils.readSlot(node.get("relative_loc"), String.class));
        }

        return result;
    }

    /**
     * The raw TrafficCondition parameter erases generics, so each optional getter's value is cast
     * back to Slot before writeSlot.
     */
    public static JsonNode write(TrafficCondition item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode for this entity type, or a
        // ClassCastException is thrown before any slot is written.
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(item.entity_type);

        // Slots are appended in the same order read checks them; Jackson's ObjectNode keeps
        // insertion order, so the output keys follow the entity type fields in that order.
        if (item.direct_mode.isPresent()) {
            result.put("direct_mode", IntentUtils.writeSlot((Slot) item.getDirectMode().get()));
        }

        if (item.origin.isPresent()) {
            result.put("origin", IntentUtils.writeSlot((Slot) item.getOrigin().get()));
        }

        if (item.destination.isPresent()) {
            result.put("destination", IntentUtils.writeSlot((Slot) item.getDestination().get()));
        }

        if (item.travel_prefer.isPresent()) {
            result.put("travel_prefer", IntentUtils.writeSlot((Slot) item.getTravelPrefer().get()));
        }

        if (item.tag.isPresent()) {
            result.put("tag", IntentUtils.writeSlot((Slot) item.getTag().get()));
        }

        // Offset goes through the same raw Slot cast and writeSlot call as the string slots; no
        // special handling for its Integer value happens here.
        if (item.offset.isPresent()) {
            result.put("offset", IntentUtils.writeSlot((Slot) item.getOffset().get()));
        }

        if (item.relative_loc.isPresent()) {
            result.put("relative_loc", IntentUtils.writeSlot((Slot) item.getRelativeLoc().get()));
        }

        return result;
    }

    /**
     * Supplies the stored entity type to IntentionEntity; getEntityType returns the same field
     * publicly.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getDestination() {
        return this.destination;
    }

    public Optional<Slot<String>> getDirectMode() {
        return this.direct_mode;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Integer>> getOffset() {
        return this.offset;
    }

    public Optional<Slot<String>> getOrigin() {
        return this.origin;
    }

    public Optional<Slot<String>> getRelativeLoc() {
        return this.relative_loc;
    }

    public Optional<Slot<String>> getTag() {
        return this.tag;
    }

    public Optional<Slot<String>> getTravelPrefer() {
        return this.travel_prefer;
    }

    /**
     * Each optional setter wraps its argument with ofNullable, so null is accepted, and write
     * emits the key only when the wrapper reports a value.
     */
    public TrafficCondition setDestination(Slot<String> v) {
        this.destination = Optional.ofNullable(v);
        return this;
    }

    public TrafficCondition setDirectMode(Slot<String> v) {
        this.direct_mode = Optional.ofNullable(v);
        return this;
    }

    /**
     * Stores the entity type directly, without an Optional, since it is required.
     */
    @Required
    public TrafficCondition setEntityType(T v) {
        this.entity_type = v;
        return this;
    }

    /**
     * Takes an Integer slot, matching the Integer.class that read uses for this key.
     */
    public TrafficCondition setOffset(Slot<Integer> v) {
        this.offset = Optional.ofNullable(v);
        return this;
    }

    public TrafficCondition setOrigin(Slot<String> v) {
        this.origin = Optional.ofNullable(v);
        return this;
    }

    public TrafficCondition setRelativeLoc(Slot<String> v) {
        this.relative_loc = Optional.ofNullable(v);
        return this;
    }

    public TrafficCondition setTag(Slot<String> v) {
        this.tag = Optional.ofNullable(v);
        return this;
    }

    /**
     * Like the other optional setters it returns this, so read and callers can chain several slot
     * assignments.
     */
    public TrafficCondition setTravelPrefer(Slot<String> v) {
        this.travel_prefer = Optional.ofNullable(v);
        return this;
    }

}
