/*
 * Models an intent entity with a required entity type T and up to four optional slots (name, city,
 * district, area), and converts it to and from Jackson JSON. write starts from the node produced
 * for the entity type and adds each slot that is present under a fixed key. read first resolves
 * the entity type through IntentUtils, builds the instance from it, then sets each slot whose key
 * exists in the input. The same four keys are used in both directions, so a written node reads
 * back to the same set of slots, and the setters return this so calls can be chained.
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

public class EstateService<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Marker entity type with no fields: write emits an empty JSON object and read ignores the
     * node it is given and returns a fresh instance, so nothing under this type survives a round
     * trip except the type itself.
     */
    public static class rent implements EntityType {
        public static ObjectNode write(rent value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public static rent read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            rent value = new rent();
            return value;
        }
    }

    /**
     * Same field-less pattern as rent: it serializes to an empty object and deserializes to a new
     * instance whatever the input holds.
     */
    public static class purchase implements EntityType {
        public static ObjectNode write(purchase value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public static purchase read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            purchase value = new purchase();
            return value;
        }
    }

    /**
     * Same field-less pattern as rent and purchase, usable as the entity type T of EstateService.
     */
    public static class evaluation implements EntityType {
        public static ObjectNode write(evaluation value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

        public static evaluation read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            evaluation value = new evaluation();
            return value;
        }
    }

    /**
     * Each slot field starts empty, so write skips it until a setter supplies a slot.
     */
    private Optional<Slot<String>> name = Optional.empty();
    public Optional<Slot<String>> getName() {
        return name;
    }

    public EstateService setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    private Optional<Slot<Miai.City>> city = Optional.empty();
    public Optional<Slot<Miai.City>> getCity() {
        return city;
    }

    public EstateService setCity(Slot<Miai.City> city) {
        this.city = Optional.ofNullable(city);
        return this;
    }

    private Optional<Slot<Miai.District>> district = Optional.empty();
    public Optional<Slot<Miai.District>> getDistrict() {
        return district;
    }

    public EstateService setDistrict(Slot<Miai.District> district) {
        this.district = Optional.ofNullable(district);
        return this;
    }

    private Optional<Slot<String>> area = Optional.empty();
    public Optional<Slot<String>> getArea() {
        return area;
    }

    public EstateService setArea(Slot<String> area) {
        this.area = Optional.ofNullable(area);
        return this;
    }

    /**
     * The entity type is set by the caller or resolved in read, and entityType() hands it to
     * IntentionEntity.
     */
    @Required
    private T entity_type;
    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public EstateService setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public EstateService() {
    }

    /**
     * read uses this constructor so the entity type is fixed before any slot setter runs.
     */
    public EstateService(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Slot keys go in after whatever the entity-type node already holds, in the order name, city,
     * district, area. Jackson keeps insertion order, and put replaces an existing key of the same
     * name. The cast needs writeEntityType to return an object node; any other node type throws
     * ClassCastException before a slot is written.
     */
    public static JsonNode write(EstateService value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(value.entity_type);
        // An absent slot produces no key at all rather than a null field, so read later treats it
        // as missing.
        if (value.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot)value.name.get()));
        }
        if (value.city.isPresent()) {
            node.put("city", IntentUtils.writeSlot((Slot)value.city.get()));
        }
        if (value.district.isPresent()) {
            node.put("district", IntentUtils.writeSlot((Slot)value.district.get()));
        }
        if (value.area.isPresent()) {
            node.put("area", IntentUtils.writeSlot((Slot)value.area.get()));
        }
        return node;
    }

    /**
     * entityTypeValue and the literal name EstateService go to readEntityType to choose T. has is
     * true even for a key that holds a JSON null, so such a value still reaches readSlot.
     */
    public static EstateService read(JsonNode node, Optional<String> entityTypeValue) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        EstateService value = new EstateService(IntentUtils.readEntityType(node, "EstateService", entityTypeValue));
        if (node.has("name")) {
            value.setName(IntentUtils.readSlot(node.get("name"), String.class));
        }
        if (node.has("city")) {
            value.setCity(IntentUtils.readSlot(node.get("city"), Miai.City.class));
        }
        if (node.has("district")) {
            value.setDistrict(IntentUtils.readSlot(node.get("district"), Miai.District.class));
        }
        if (node.has("area")) {
            value.setArea(IntentUtils.readSlot(node.get("area"), String.class));
        }
        return value;
    }

    /**
     * Reports the stored entity type instead of a fixed general, unlike ExchangeRate, ExecuteTime
     * and ExitIntent.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }
}
