/*
 * Models an entity made of a required entity type and an optional city slot. It declares two
 * EntityType classes: nearby, which has no fields, and specified, which holds a location slot.
 * Static read gets the type from IntentUtils.readEntityType and reads city only when that key
 * exists. Static write starts from the node IntentUtils.writeEntityType returns and adds city only
 * when it is present. Setters return this, so calls can be chained.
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

public class MiHome<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Entity type with no fields: read ignores its node and write returns a new empty object.
     */
    public static class nearby implements EntityType {
        public static nearby read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new nearby();
        }

        public static ObjectNode write(nearby entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Entity type carrying one location slot, stored under the JSON key "location".
     */
    public static class specified implements EntityType {
        @Required
        private Slot<Miai.Location> location;

        public specified() {}

        public specified(Slot<Miai.Location> location) {
            this.location = location;
        }

        public static specified read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            specified entity = new specified();
            // Unlike city in the outer read, there is no has() check here. The result of
            // jsonNode.get, which is null when the key is missing, goes straight to readSlot.
            entity.setLocation(IntentUtils.readSlot(jsonNode.get("location"), Miai.Location.class));
            return entity;
        }

        public static ObjectNode write(specified entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("location", IntentUtils.writeSlot(entity.location));
            return jsonNode;
        }

        @Required
        public Slot<Miai.Location> getLocation() {
            return location;
        }

        @Required
        public specified setLocation(Slot<Miai.Location> location) {
            this.location = location;
            return this;
        }
    }

    /**
     * The name "MiHome" and the optional argument are passed to readEntityType, which supplies the
     * entity type for the new instance.
     */
    public static MiHome read(JsonNode jsonNode, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        MiHome entity = new MiHome(IntentUtils.readEntityType(jsonNode, "MiHome", optional));
        
        // When the key is absent, city keeps the empty value set by the constructor.
        if (jsonNode.has("city")) {
            entity.setCity(IntentUtils.readSlot(jsonNode.get("city"), Miai.City.class));
        }
        
        return entity;
    }

    public static JsonNode write(MiHome entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
        // The cast requires writeEntityType to return an ObjectNode; any other node type throws
        // ClassCastException.
        ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        
        // An empty city adds no key, so reading the output back leaves city empty again.
        if (entity.city.isPresent()) {
            jsonNode.put("city", IntentUtils.writeSlot((Slot) entity.city.get()));
        }
        
        return jsonNode;
    }

    @Required
    private T entity_type;
    /**
     * Never null: both constructors set it to empty, and setCity wraps its argument with
     * ofNullable.
     */
    private Optional<Slot<Miai.City>> city;

    @Override
    protected T entityType() {
        return entity_type;
    }

    public MiHome() {
        this.city = Optional.empty();
    }

    public MiHome(T entity_type) {
        this();
        this.entity_type = entity_type;
    }

    public Optional<Slot<Miai.City>> getCity() {
        return city;
    }
    
    @Required
    public T getEntityType() {
        return entity_type;
    }
    
    /**
     * Passing null clears the city, and write then leaves the key out.
     */
    public MiHome setCity(Slot<Miai.City> city) {
        this.city = Optional.ofNullable(city);
        return this;
    }

    @Required
    public MiHome setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
