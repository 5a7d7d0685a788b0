/*
 * Models a traffic-condition intent as three optional PoiLocation slots (origin, destination, pass
 * point) plus a required entity type, and converts it to and from Jackson JSON trees. The static
 * read builds the entity type first through IntentUtils.readEntityType, then fills only the slots
 * whose keys appear in the input. write mirrors this: it starts from the object produced by
 * writeEntityType and adds only the slots that are present. The nested classes are entity-type
 * variants that can fill T, each reading and writing its own slot keys, and several of them share
 * the ModeType enum.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class TrafficConditionV2<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Leaves entity_type null even though the field is marked required; write and entityType both
     * read that field, so set it through setEntityType before either is used.
     */
    public TrafficConditionV2() {
    }

    public TrafficConditionV2(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Builds the entity type before any slot because the constructor takes it, passing the
     * caller's entityType on with the name "TrafficConditionV2". Each slot key is optional: input
     * holding only an "origin" key yields an intent whose destination and pass point stay empty.
     */
    public static TrafficConditionV2 read(JsonNode data, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        TrafficConditionV2 intent = new TrafficConditionV2(IntentUtils.readEntityType(data, "TrafficConditionV2", entityType));
        if (data.has("origin")) {
            intent.setOrigin(IntentUtils.readSlot(data.get("origin"), PoiLocation.class));
        }
        if (data.has("destination")) {
            intent.setDestination(IntentUtils.readSlot(data.get("destination"), PoiLocation.class));
        }
        if (data.has("pass_point")) {
            intent.setPassPoint(IntentUtils.readSlot(data.get("pass_point"), PoiLocation.class));
        }
        return intent;
    }

    /**
     * The parameter is the raw type, so intent.origin and the other fields are seen as raw
     * Optional and get() returns Object, which is why each value is cast to Slot. The cast to
     * ObjectNode needs writeEntityType to return an object node. Keys are appended in the fixed
     * order origin, destination, pass_point, and an absent slot adds no key at all rather than a
     * null.
     */
    public static JsonNode write(TrafficConditionV2 intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
        if (intent.origin.isPresent()) {
            json.put("origin", IntentUtils.writeSlot((Slot) intent.origin.get()));
        }
        if (intent.destination.isPresent()) {
            json.put("destination", IntentUtils.writeSlot((Slot) intent.destination.get()));
        }
        if (intent.pass_point.isPresent()) {
            json.put("pass_point", IntentUtils.writeSlot((Slot) intent.pass_point.get()));
        }
        return json;
    }

    /**
     * All three location slots start as empty Optionals, not null, so the getters and write can
     * call isPresent on a freshly built instance.
     */
    private Optional<Slot<PoiLocation>> origin = Optional.empty();

    private Optional<Slot<PoiLocation>> destination = Optional.empty();

    private Optional<Slot<PoiLocation>> pass_point = Optional.empty();

    /**
     * The only field without an empty default; read fills it through the constructor.
     */
    @Required
    private T entity_type;

    /**
     * Hands the parent IntentionEntity the stored type, which stays null until a constructor
     * argument or setEntityType supplies one.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<PoiLocation>> getDestination() {
        return this.destination;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<PoiLocation>> getOrigin() {
        return this.origin;
    }

    public Optional<Slot<PoiLocation>> getPassPoint() {
        return this.pass_point;
    }

    /**
     * Setters return this for chaining and wrap the argument with ofNullable; write emits the
     * matching key only when isPresent reports a value.
     */
    public TrafficConditionV2 setDestination(Slot<PoiLocation> destination) {
        this.destination = Optional.ofNullable(destination);
        return this;
    }

    @Required
    public TrafficConditionV2 setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public TrafficConditionV2 setOrigin(Slot<PoiLocation> origin) {
        this.origin = Optional.ofNullable(origin);
        return this;
    }

    public TrafficConditionV2 setPassPoint(Slot<PoiLocation> pass_point) {
        this.pass_point = Optional.ofNullable(pass_point);
        return this;
    }


    /**
     * Entity-type variant whose one slot, under the key time_type, holds a ModeType; when the key
     * is missing, read leaves the slot empty and write omits it.
     */
    public static class timeCost implements EntityType {
        public static timeCost read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            timeCost entity = new timeCost();
            if (data.has("time_type")) {
                entity.setTimeType(IntentUtils.readSlot(data.get("time_type"), TrafficConditionV2.ModeType.class));
            }
            return entity;
        }

        /**
         * Starts from a fresh node made by the shared IntentUtils.objectMapper, so an entity with
         * no slot set writes {}.
         */
        public static ObjectNode write(timeCost entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (entity.time_type.isPresent()) {
                json.put("time_type", IntentUtils.writeSlot(entity.time_type.get()));
            }
            return json;
        }

        private Optional<Slot<TrafficConditionV2.ModeType>> time_type = Optional.empty();

        public Optional<Slot<TrafficConditionV2.ModeType>> getTimeType() {
            return this.time_type;
        }

        public timeCost setTimeType(Slot<TrafficConditionV2.ModeType> time_type) {
            this.time_type = Optional.ofNullable(time_type);
            return this;
        }


    }

    /**
     * Variant holding one Route slot under the key route. The field shares the class's name, so
     * inside write, entity.route refers to the field, not the type.
     */
    public static class route implements EntityType {
        public static route read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            route entity = new route();
            if (data.has("route")) {
                entity.setRoute(IntentUtils.readSlot(data.get("route"), Route.class));
            }
            return entity;
        }

        public static ObjectNode write(route entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (entity.route.isPresent()) {
                json.put("route", IntentUtils.writeSlot(entity.route.get()));
            }
            return json;
        }

        private Optional<Slot<Route>> route = Optional.empty();

        public Optional<Slot<Route>> getRoute() {
            return this.route;
        }

        public route setRoute(Slot<Route> route) {
            this.route = Optional.ofNullable(route);
            return this;
        }


    }

    /**
     * Variant that stores a ModeType slot under the generic key value rather than a descriptive
     * key.
     */
    public static class mode implements EntityType {
        public static mode read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entity = new mode();
            if (data.has("value")) {
                entity.setValue(IntentUtils.readSlot(data.get("value"), TrafficConditionV2.ModeType.class));
            }
            return entity;
        }

        public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (entity.value.isPresent()) {
                json.put("value", IntentUtils.writeSlot(entity.value.get()));
            }
            return json;
        }

        private Optional<Slot<TrafficConditionV2.ModeType>> value = Optional.empty();

        public Optional<Slot<TrafficConditionV2.ModeType>> getValue() {
            return this.value;
        }

        public mode setValue(Slot<TrafficConditionV2.ModeType> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }


    }

    /**
     * Same shape as timeCost but keyed distance_type; both reuse the outer ModeType enum for their
     * slot.
     */
    public static class distance implements EntityType {
        public static distance read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            distance entity = new distance();
            if (data.has("distance_type")) {
                entity.setDistanceType(IntentUtils.readSlot(data.get("distance_type"), TrafficConditionV2.ModeType.class));
            }
            return entity;
        }

        public static ObjectNode write(distance entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (entity.distance_type.isPresent()) {
                json.put("distance_type", IntentUtils.writeSlot(entity.distance_type.get()));
            }
            return json;
        }

        private Optional<Slot<TrafficConditionV2.ModeType>> distance_type = Optional.empty();

        public Optional<Slot<TrafficConditionV2.ModeType>> getDistanceType() {
            return this.distance_type;
        }

        public distance setDistanceType(Slot<TrafficConditionV2.ModeType> distance_type) {
            this.distance_type = Optional.ofNullable(distance_type);
            return this;
        }


    }

    /**
     * Variant with no slots: read ignores data entirely and write always returns an empty object.
     * congestion and arrivalTime follow the same shape.
     */
    public static class departureTime implements EntityType {
        public static departureTime read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            departureTime entity = new departureTime();
            return entity;
        }

        public static ObjectNode write(departureTime entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }

    /**
     * Variant whose single slot, under the key name, holds a PoiLocation rather than a string.
     */
    public static class count implements EntityType {
        public static count read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            count entity = new count();
            if (data.has("name")) {
                entity.setName(IntentUtils.readSlot(data.get("name"), PoiLocation.class));
            }
            return entity;
        }

        public static ObjectNode write(count entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                json.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return json;
        }

        private Optional<Slot<PoiLocation>> name = Optional.empty();

        public Optional<Slot<PoiLocation>> getName() {
            return this.name;
        }

        public count setName(Slot<PoiLocation> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }


    }

    public static class congestion implements EntityType {
        public static congestion read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            congestion entity = new congestion();
            return entity;
        }

        public static ObjectNode write(congestion entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }

    public static class arrivalTime implements EntityType {
        public static arrivalTime read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            arrivalTime entity = new arrivalTime();
            return entity;
        }

        public static ObjectNode write(arrivalTime entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }


    public enum ModeType {
        @JsonEnumDefaultValue
        NaviPref(0, "NaviPref"),
        NaviDone(1, "NaviDone"),
        NaviWhole(2, "NaviWhole"),
        NaviLeft(3, "NaviLeft"),

        ;

        ModeType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Stored but not consulted by find, read or write, which match on name alone.
         */
        private int id;

        private String name;

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * A linear, case-sensitive scan over values(). equals is called on the constant's name, so
         * a null argument matches nothing instead of throwing. Any miss returns the first
         * constant: find("NaviLeft") gives NaviLeft, while find("navileft") or find(null) gives
         * NaviPref. With four constants the length check is always true, so null is never
         * returned.
         */
        public static TrafficConditionV2.ModeType find(String name) {
            for (TrafficConditionV2.ModeType type : TrafficConditionV2.ModeType.values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return TrafficConditionV2.ModeType.values().length > 0 ? TrafficConditionV2.ModeType.values()[0] : null;
        }

        public static TrafficConditionV2.ModeType read(String name) {
            return find(name);
        }

        /**
         * Calls getName on the argument directly, so value must be non-null.
         */
        public static String write(TrafficConditionV2.ModeType value) {
            return value.getName();
        }
    }
}
