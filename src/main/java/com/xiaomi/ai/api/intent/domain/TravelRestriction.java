/*
 * Models an intent entity with three required slots (a location, a datetime and a plate number)
 * over a generic EntityType, and maps it to and from a Jackson tree. read takes the entity type
 * from IntentUtils.readEntityType under the name TravelRestriction, then reads all three keys
 * without checking whether they exist. write starts from the entity-type node and puts the same
 * three keys back. Every member is required, so neither direction depends on which keys are
 * present. The nested classes are EntityType markers, and restrictNumber is the only one that
 * carries data of its own.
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

public class TravelRestriction<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The entity type is read first because the constructor takes it. No slot has a has guard, so
     * a missing key makes parser.get return null, and that null is passed to readSlot as is.
     */
    public static TravelRestriction read(JsonNode parser, Optional<String> type_namespace) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
        TravelRestriction value = new TravelRestriction(IntentUtils.readEntityType(parser, "TravelRestriction", type_namespace));
        value.setLocation(IntentUtils.readSlot(parser.get("location"), Miai.Location.class));
        value.setDatetime(IntentUtils.readSlot(parser.get("datetime"), Miai.Datetime.class));
        value.setPlateNumber(IntentUtils.readSlot(parser.get("plate_number"), String.class));
        return value;
    }

    /**
     * The entity-type node is cast to ObjectNode before keys are added, so writeEntityType must
     * yield an object node or a ClassCastException is thrown. All three keys are written even if
     * their setters never ran, and put replaces any same-named key already on the node.
     */
    public static JsonNode write(TravelRestriction value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        node.put("location", IntentUtils.writeSlot(value.location));
        node.put("datetime", IntentUtils.writeSlot(value.datetime));
        node.put("plate_number", IntentUtils.writeSlot(value.plate_number));
        return node;
    }

    @Required
    private T entity_type;
    @Required
    private Slot<Miai.Location> location;
    @Required
    private Slot<Miai.Datetime> datetime;
    @Required
    private Slot<String> plate_number;

    /**
     * Leaves all four fields null until they are set. read uses the one-argument form and then
     * fills the slots through the setters.
     */
    public TravelRestriction() {
    }

    public TravelRestriction(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Builds a complete instance in one call, with no later setter needed before write.
     */
    public TravelRestriction(T entity_type, Slot<Miai.Location> location, Slot<Miai.Datetime> datetime, Slot<String> plate_number) {
        this.entity_type = entity_type;
        this.location = location;
        this.datetime = datetime;
        this.plate_number = plate_number;
    }

    /**
     * Supplies the entity type to the IntentionEntity base; it returns the same field as
     * getEntityType.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public Slot<Miai.Datetime> getDatetime() {
        return this.datetime;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<Miai.Location> getLocation() {
        return this.location;
    }

    @Required
    public Slot<String> getPlateNumber() {
        return this.plate_number;
    }

    /**
     * Setters store the slot as given and return this, so a full instance can be built as new
     * TravelRestriction(t).setLocation(l).setDatetime(d).setPlateNumber(p).
     */
    @Required
    public TravelRestriction setDatetime(Slot<Miai.Datetime> value) {
        this.datetime = value;
        return this;
    }

    @Required
    public TravelRestriction setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    @Required
    public TravelRestriction setLocation(Slot<Miai.Location> value) {
        this.location = value;
        return this;
    }

    @Required
    public TravelRestriction setPlateNumber(Slot<String> value) {
        this.plate_number = value;
        return this;
    }

    /**
     * Marker type with no state: read ignores its node and write returns an empty object node. The
     * other field-less nested classes below behave the same way.
     */
    public static class outer implements EntityType {
        public static outer read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            outer value = new outer();
            return value;
        }

        public static ObjectNode write(outer value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class writeNumber implements EntityType {
        public static writeNumber read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            writeNumber value = new writeNumber();
            return value;
        }

        public static ObjectNode write(writeNumber value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class region implements EntityType {
        public static region read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            region value = new region();
            return value;
        }

        public static ObjectNode write(region value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class whyNot implements EntityType {
        public static whyNot read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            whyNot value = new whyNot();
            return value;
        }

        public static ObjectNode write(whyNot value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * The only nested type here with a field: a required Integer slot, stored and serialised under
     * the key name.
     */
    public static class restrictNumber implements EntityType {
        @Required
        private Slot<Integer> name;

        public restrictNumber() {
        }

        public restrictNumber(Slot<Integer> name) {
            this.name = name;
        }

        /**
         * Reads the name key without a has check, so a missing key passes null to readSlot.
         */
        public static restrictNumber read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            restrictNumber value = new restrictNumber();
            value.setName(IntentUtils.readSlot(parser.get("name"), Integer.class));
            return value;
        }

        /**
         * Mirrors read by putting the slot back under name on a new node from the shared
         * objectMapper. The slot is passed to writeSlot even if it was never set.
         */
        public static ObjectNode write(restrictNumber value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(value.name));
            return node;
        }

        @Required
        public Slot<Integer> getName() {
            return this.name;
        }

        /**
         * Stores the slot as given and returns this for chaining.
         */
        @Required
        public restrictNumber setName(Slot<Integer> value) {
            this.name = value;
            return this;
        }
    }

    public static class plateNumber implements EntityType {
        public static plateNumber read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            plateNumber value = new plateNumber();
            return value;
        }

        public static ObjectNode write(plateNumber value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class deduction implements EntityType {
        public static deduction read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            deduction value = new deduction();
            return value;
        }

        public static ObjectNode write(deduction value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class city implements EntityType {
        public static city read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            city value = new city();
            return value;
        }

        public static ObjectNode write(city value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class whenRestrict implements EntityType {
        public static whenRestrict read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            whenRestrict value = new whenRestrict();
            return value;
        }

        public static ObjectNode write(whenRestrict value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Like the other markers, reading and then writing whichCity drops any content the source JSON
     * held.
     */
    public static class whichCity implements EntityType {
        public static whichCity read(JsonNode parser) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, com.fasterxml.jackson.core.JsonProcessingException {
            whichCity value = new whichCity();
            return value;
        }

        public static ObjectNode write(whichCity value) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
