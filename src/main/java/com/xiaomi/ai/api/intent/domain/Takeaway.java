/*
 * Models an intent with optional name and city slots plus a required entity type T, converted to
 * and from JSON. read first resolves the entity type through IntentUtils.readEntityType with the
 * literal "Takeaway" and the device type, then adds each slot whose key is present. write starts
 * from the JSON of the entity type and adds the present slots onto that same object. The nested
 * arrivalTime, history and trace classes are EntityType implementations with their own read and
 * write, and only history carries data.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class Takeaway<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Carries no fields: read returns a new instance regardless of the node, and write always
     * returns an empty object, so only the type itself conveys meaning.
     */
    public static class arrivalTime implements EntityType {

        public arrivalTime() {
        }

        public static arrivalTime read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

            return new arrivalTime();
        }

        public static ObjectNode write(arrivalTime ent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class history implements EntityType {

        /**
         * Marked required, and read fills it without first testing for the key.
         */
        @Required private Slot<Miai.Datetime> datetime;

        public history() {
        }

        public history(Slot<Miai.Datetime> datetime) {
            this.datetime = datetime;
        }

        @Required public Slot<Miai.Datetime> getDatetime() {
            return datetime;
        }

        @Required public history setDatetime(Slot<Miai.Datetime> datetime) {
            this.datetime = datetime;
            return this;
        }

        public static history read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

            history ret = new history();
            // node.get returns null when "datetime" is absent, and that null goes to readSlot as
            // is; unlike the outer class's optional slots, there is no has check.
            ret.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
            return ret;
        }

        public static ObjectNode write(history ent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Writes the datetime key unconditionally, whether or not a slot was ever set.
            node.put("datetime", IntentUtils.writeSlot(ent.datetime));
            return node;
        }
    }

    /**
     * Like arrivalTime, a field-free type whose JSON form is always an empty object.
     */
    public static class trace implements EntityType {

        public trace() {
        }

        public static trace read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

            return new trace();
        }

        public static ObjectNode write(trace ent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    // 类成员
    private Optional<Slot<String>> name;
    private Optional<Slot<Miai.City>> city;
    /**
     * Set only through the one-argument constructor or setEntityType; the no-argument constructor
     * leaves it null, and write passes it straight to writeEntityType.
     */
    @Required private T entity_type;

    public Takeaway() {

        this.name = Optional.empty();
        this.city = Optional.empty();
    }

    public Takeaway(T entity_type) {

        this.name = Optional.empty();
        this.city = Optional.empty();
        this.entity_type = entity_type;
    }

    public Optional<Slot<Miai.City>> getCity() {
        return this.city;
    }

    @Required public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getName() {
        return this.name;
    }

    public Takeaway setCity(Slot<Miai.City> city) {
        this.city = Optional.ofNullable(city);
        return this;
    }

    @Required public Takeaway setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Takeaway setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    @Override
    protected T entityType() {
        // Returns the stored type rather than a new general, so the result is null until the type
        // has been set.
        return this.entity_type;
    }

    public static Takeaway read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        // The entity type is resolved first, from the whole node with the literal "Takeaway" and
        // devType, because the constructor needs it before any slot is set.
        Takeaway ret = new Takeaway(IntentUtils.readEntityType(node, "Takeaway", devType));
        if (node.has("name")) {
            ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
        }
        if (node.has("city")) {
            ret.setCity(IntentUtils.readSlot(node.get("city"), Miai.City.class));
        }
        return ret;
    }

    public static JsonNode write(Takeaway entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        // The cast requires writeEntityType to return an ObjectNode; name and city are then put
        // into that same object, so they sit beside, and would replace, any same-named keys from
        // the entity type.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }
        if (entity.city.isPresent()) {
            node.put("city", IntentUtils.writeSlot((Slot) entity.city.get()));
        }
        return node;
    }
}
