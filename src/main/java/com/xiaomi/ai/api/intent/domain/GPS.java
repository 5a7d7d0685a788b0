/*
 * Converts GPS intents between JSON and a typed entity with a required entity type and one
 * optional delay slot. read obtains the entity type from IntentUtils.readEntityType using the
 * domain name "GPS", then reads "delay" as a Miai.Duration slot only if the key exists. write
 * starts from the output of IntentUtils.writeEntityType and adds "delay" only when the slot is
 * present. The nested setting class is an entity type with no payload.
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

public class GPS<T extends EntityType> extends IntentionEntity<T, general>
{
    @Required
    private T entity_type;
    /**
     * Has no initialiser, so both constructors set it to empty; left null, write would throw on
     * isPresent.
     */
    private Optional<Slot<Miai.Duration>> delay;
    
    public GPS() {
        this.delay = Optional.empty();
    }
    
    public GPS(final T entity_type) {
        this.delay = Optional.empty();
        this.entity_type = entity_type;
    }
    
    public static GPS read(final JsonNode node, final Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        final GPS gps = new GPS<>(IntentUtils.readEntityType(node, "GPS", optional));
        if (node.has("delay")) {
            gps.setDelay(IntentUtils.readSlot(node.get("delay"), Miai.Duration.class));
        }
        return gps;
    }
    
    public static JsonNode write(final GPS gps) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an object node; any other node throws
        // ClassCastException.
        final ObjectNode objectNode = (ObjectNode)IntentUtils.writeEntityType(gps.entity_type);
        if (gps.delay.isPresent()) {
            objectNode.put("delay", IntentUtils.writeSlot((Slot)gps.delay.get()));
        }
        return objectNode;
    }
    
    @Override
    protected T entityType() {
        return this.entity_type;
    }
    
    public Optional<Slot<Miai.Duration>> getDelay() {
        return this.delay;
    }
    
    @Required
    public T getEntityType() {
        return this.entity_type;
    }
    
    /**
     * Null clears the delay, so write then leaves out the "delay" key.
     */
    public GPS setDelay(final Slot<Miai.Duration> slot) {
        this.delay = Optional.ofNullable(slot);
        return this;
    }
    
    @Required
    public GPS setEntityType(final T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    
    /**
     * No payload: read ignores its node and write returns an empty object.
     */
    public static class setting implements EntityType
    {
        public static setting read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new setting();
        }
        
        public static ObjectNode write(final setting setting) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
}
