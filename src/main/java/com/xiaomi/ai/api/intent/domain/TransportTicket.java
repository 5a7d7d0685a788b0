/*
 * Models an intent entity built from typed slots for transport type, round, ticket type, cities
 * and times, and converts it to and from a Jackson JSON tree. The static read method creates an
 * instance from the entity type that IntentUtils.readEntityType returns. It then fills the two
 * required slots, transport_type and round, and any of the five optional slots whose keys are
 * present. write reverses this: it starts from the entity-type node and puts the same keys back,
 * adding an optional key only when its Optional holds a value, so read and write agree on which
 * keys appear. Two enums list the allowed transport and ticket kinds, and the field-less nested
 * classes are EntityType markers that can fill the type parameter T.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class TransportTicket<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Reads the entity type first because the constructor needs it, passing this class's own name
     * and the optional namespace to IntentUtils.readEntityType. transport_type and round are read
     * without a has check, so a missing key makes parser.get return null, and that null goes
     * straight to readSlot. The other five keys are read only when has finds them; otherwise their
     * fields stay empty. Reflection and Jackson exceptions raised inside IntentUtils propagate to
     * the caller.
     */
    public static TransportTicket read(JsonNode parser, Optional<String> type_namespace) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
        TransportTicket value = new TransportTicket(IntentUtils.readEntityType(parser, "TransportTicket", type_namespace));
        value.setTransportType(IntentUtils.readSlot(parser.get("transport_type"), TransportType.class));
        value.setRound(IntentUtils.readSlot(parser.get("round"), Integer.class));
        if (parser.has("ticket_type"))
            value.setTicketType(IntentUtils.readSlot(parser.get("ticket_type"), TicketType.class));
        if (parser.has("from_city"))
            value.setFromCity(IntentUtils.readSlot(parser.get("from_city"), Miai.City.class));
        if (parser.has("to_city"))
            value.setToCity(IntentUtils.readSlot(parser.get("to_city"), Miai.City.class));
        if (parser.has("begin_time"))
            value.setBeginTime(IntentUtils.readSlot(parser.get("begin_time"), Miai.Datetime.class));
        if (parser.has("end_time"))
            value.setEndTime(IntentUtils.readSlot(parser.get("end_time"), Miai.Datetime.class));
        return value;
    }

    /**
     * The result of IntentUtils.writeEntityType is cast to ObjectNode and then mutated, so it must
     * be an object node or a ClassCastException is thrown. value has the raw TransportTicket type,
     * so its Optional fields are raw too and get() yields Object, which is why each optional slot
     * is cast back to Slot before writeSlot. node.put replaces any existing key of the same name,
     * so a slot key would overwrite one the entity type wrote.
     */
    public static JsonNode write(TransportTicket value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        // The required slots are passed to writeSlot unconditionally, even when their setters
        // never ran.
        node.put("transport_type", IntentUtils.writeSlot(value.transport_type));
        node.put("round", IntentUtils.writeSlot(value.round));
        if (value.ticket_type.isPresent())
            node.put("ticket_type", IntentUtils.writeSlot((Slot) value.ticket_type.get()));
        if (value.from_city.isPresent())
            node.put("from_city", IntentUtils.writeSlot((Slot) value.from_city.get()));
        if (value.to_city.isPresent())
            node.put("to_city", IntentUtils.writeSlot((Slot) value.to_city.get()));
        if (value.begin_time.isPresent())
            node.put("begin_time", IntentUtils.writeSlot((Slot) value.begin_time.get()));
        if (value.end_time.isPresent())
            node.put("end_time", IntentUtils.writeSlot((Slot) value.end_time.get()));
        return node;
    }

    /**
     * Concrete EntityType marker: read obtains it from IntentUtils.readEntityType, and write turns
     * it into the base node that the slots are added to.
     */
    @Required
    private T entity_type;
    @Required
    private Slot<TransportType> transport_type;
    @Required
    private Slot<Integer> round;
    /**
     * Optional slots start as Optional.empty(), so write can call isPresent on them even if no
     * setter ran. The setters replace them with Optional.ofNullable of the argument.
     */
    private Optional<Slot<TicketType>> ticket_type = Optional.empty();
    private Optional<Slot<Miai.City>> from_city = Optional.empty();
    private Optional<Slot<Miai.City>> to_city = Optional.empty();
    private Optional<Slot<Miai.Datetime>> begin_time = Optional.empty();
    private Optional<Slot<Miai.Datetime>> end_time = Optional.empty();

    /**
     * Leaves entity_type, transport_type and round null until their setters run.
     */
    public TransportTicket() {
    }

    public TransportTicket(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Sets all three required members at once; the optional slots keep their empty defaults.
     */
    public TransportTicket(T entity_type, Slot<TransportType> transport_type, Slot<Integer> round) {
        this.entity_type = entity_type;
        this.transport_type = transport_type;
        this.round = round;
    }

    /**
     * Supplies the entity type to the IntentionEntity base; it returns the same field as
     * getEntityType.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<Miai.Datetime>> getBeginTime() {
        return this.begin_time;
    }

    public Optional<Slot<Miai.Datetime>> getEndTime() {
        return this.end_time;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Miai.City>> getFromCity() {
        return this.from_city;
    }

    @Required
    public Slot<Integer> getRound() {
        return this.round;
    }

    public Optional<Slot<TicketType>> getTicketType() {
        return this.ticket_type;
    }

    public Optional<Slot<Miai.City>> getToCity() {
        return this.to_city;
    }

    @Required
    public Slot<TransportType> getTransportType() {
        return this.transport_type;
    }

    /**
     * Optional setters wrap the argument with Optional.ofNullable and return this, so calls chain,
     * as in new TransportTicket(t).setFromCity(a).setToCity(b).
     */
    public TransportTicket setBeginTime(Slot<Miai.Datetime> value) {
        this.begin_time = Optional.ofNullable(value);
        return this;
    }

    public TransportTicket setEndTime(Slot<Miai.Datetime> value) {
        this.end_time = Optional.ofNullable(value);
        return this;
    }

    @Required
    public TransportTicket setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    public TransportTicket setFromCity(Slot<Miai.City> value) {
        this.from_city = Optional.ofNullable(value);
        return this;
    }

    /**
     * Required setters store the slot directly, with no Optional wrapper, to match the unguarded
     * reads and writes of these keys.
     */
    @Required
    public TransportTicket setRound(Slot<Integer> value) {
        this.round = value;
        return this;
    }

    public TransportTicket setTicketType(Slot<TicketType> value) {
        this.ticket_type = Optional.ofNullable(value);
        return this;
    }

    public TransportTicket setToCity(Slot<Miai.City> value) {
        this.to_city = Optional.ofNullable(value);
        return this;
    }

    @Required
    public TransportTicket setTransportType(Slot<TransportType> value) {
        this.transport_type = value;
        return this;
    }

    /**
     * Each constant carries a numeric id from 1 to 5 and a wire name equal to its constant name;
     * find matches only on that name.
     */
    public enum TicketType {
        /**
         * Jackson falls back to this constant for unrecognised input when the mapper is set to
         * read unknown enum values as the default, and find also falls back to it.
         */
        @JsonEnumDefaultValue
        NormalTicket(1, "NormalTicket"),
        BusinessClassSeat(2, "BusinessClassSeat"),
        FirstClassSeat(3, "FirstClassSeat"),
        EconomyClassSeat(4, "EconomyClassSeat"),
        HighSpeedRail(5, "HighSpeedRail");

        private String name;
        private int id;

        TicketType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order and returns the first whose name equals the
         * argument exactly, case included; otherwise it returns the first constant. For example,
         * find("SleeperBerth") and find("normalticket") both return NormalTicket. A null argument
         * also returns NormalTicket, because String.equals(null) is false.
         */
        public static TicketType find(String name) {
            for (TicketType type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            if (values().length > 0) {
                return values()[0];
            }
            return null;
        }

        /**
         * Delegates to find, so no input is rejected and unknown names map to NormalTicket.
         */
        public static TicketType read(String name) {
            return find(name);
        }

        /**
         * Emits the wire name, which read maps back to the same constant because every name is
         * distinct. A null argument throws NullPointerException.
         */
        public static String write(TicketType type) {
            return type.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Follows the same scheme as TicketType, with ids 1 to 3 and names equal to the constant
     * names; Train is both the Jackson default and find's fallback.
     */
    public enum TransportType {
        @JsonEnumDefaultValue
        Train(1, "Train"),
        Flight(2, "Flight"),
        Bus(3, "Bus");

        private String name;
        private int id;

        TransportType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Exact, case-sensitive match: find("Flight") returns Flight, while find("flight") or
         * find("Ship") returns Train.
         */
        public static TransportType find(String name) {
            for (TransportType type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            if (values().length > 0) {
                return values()[0];
            }
            return null;
        }

        public static TransportType read(String name) {
            return find(name);
        }

        /**
         * Inverse of read for every constant; a null argument throws NullPointerException.
         */
        public static String write(TransportType type) {
            return type.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Marker entity type with no fields: read returns a new instance, and write returns an empty
     * object node from the shared IntentUtils.objectMapper. Every later nested class in this file
     * follows the same pattern.
     */
    public static class saleDate implements EntityType {
        public static saleDate read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            // The parser argument is never read, so any JSON, even an object with keys, yields the
            // same empty marker.
            saleDate value = new saleDate();
            return value;
        }

        public static ObjectNode write(saleDate value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class panic implements EntityType {
        public static panic read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            panic value = new panic();
            return value;
        }

        public static ObjectNode write(panic value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class timeCost implements EntityType {
        public static timeCost read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            timeCost value = new timeCost();
            return value;
        }

        public static ObjectNode write(timeCost value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class trafficNumber implements EntityType {
        public static trafficNumber read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            trafficNumber value = new trafficNumber();
            return value;
        }

        public static ObjectNode write(trafficNumber value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class seatNumber implements EntityType {
        public static seatNumber read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            seatNumber value = new seatNumber();
            return value;
        }

        public static ObjectNode write(seatNumber value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class bought implements EntityType {
        public static bought read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            bought value = new bought();
            return value;
        }

        public static ObjectNode write(bought value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class boardingGate implements EntityType {
        public static boardingGate read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            boardingGate value = new boardingGate();
            return value;
        }

        public static ObjectNode write(boardingGate value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class availableTime implements EntityType {
        public static availableTime read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            availableTime value = new availableTime();
            return value;
        }

        public static ObjectNode write(availableTime value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class arrivalTime implements EntityType {
        public static arrivalTime read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            arrivalTime value = new arrivalTime();
            return value;
        }

        public static ObjectNode write(arrivalTime value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class daysToSale implements EntityType {
        public static daysToSale read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            daysToSale value = new daysToSale();
            return value;
        }

        public static ObjectNode write(daysToSale value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class delayInfo implements EntityType {
        public static delayInfo read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            delayInfo value = new delayInfo();
            return value;
        }

        public static ObjectNode write(delayInfo value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class departureTime implements EntityType {
        public static departureTime read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            departureTime value = new departureTime();
            return value;
        }

        public static ObjectNode write(departureTime value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class itinerary implements EntityType {
        public static itinerary read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            itinerary value = new itinerary();
            return value;
        }

        public static ObjectNode write(itinerary value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            // createObjectNode builds a new node on each call, so a caller can add keys to the
            // returned node without touching nodes from other write calls.
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
