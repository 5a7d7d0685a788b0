/*
 * Converts garbage intents between JSON and a typed entity whose entity type and two String slots,
 * entity and attribute, are all marked @Required. read builds the entity type through
 * IntentUtils.readEntityType with the domain name "Garbage", then reads both slots with no
 * presence check. write emits both slots the same way, so each direction always handles both keys.
 * The nested classification and introduction classes are entity types with no payload.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Garbage<T extends EntityType> extends IntentionEntity<T, general>
{
    @Required
    private T entity_type;
    /**
     * Plain fields rather than Optional: they start null and stay null until set, with no empty
     * state for write to test.
     */
    @Required
    private Slot<String> entity;
    @Required
    private Slot<String> attribute;
    
    /**
     * Leaves all three fields null; a later write then passes the null slots straight to
     * IntentUtils.writeSlot.
     */
    public Garbage() {
    }
    
    public Garbage(final T entity_type) {
        this.entity_type = entity_type;
    }
    
    /**
     * Sets every required value at once, giving a hand-built entity all the fields that write
     * reads.
     */
    public Garbage(final T entity_type, final Slot<String> entity, final Slot<String> attribute) {
        this.entity_type = entity_type;
        this.entity = entity;
        this.attribute = attribute;
    }
    
    /**
     * No has() check is made, so a missing key passes the null that JsonNode.get returns for an
     * absent field into readSlot, and the outcome then rests on readSlot.
     */
    public static Garbage read(final JsonNode node, final Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        final Garbage garbage = new Garbage<>(IntentUtils.readEntityType(node, "Garbage", optional));
        garbage.setEntity(IntentUtils.readSlot(node.get("entity"), String.class));
        garbage.setAttribute(IntentUtils.readSlot(node.get("attribute"), String.class));
        return garbage;
    }
    
    /**
     * put is called for both keys whatever the slot values are, unlike the presence-checked
     * optional slots in Fridge and GPS.
     */
    public static JsonNode write(final Garbage garbage) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        final ObjectNode objectNode = (ObjectNode)IntentUtils.writeEntityType(garbage.entity_type);
        objectNode.put("entity", IntentUtils.writeSlot(garbage.entity));
        objectNode.put("attribute", IntentUtils.writeSlot(garbage.attribute));
        return objectNode;
    }
    
    @Override
    protected T entityType() {
        return this.entity_type;
    }
    
    @Required
    public Slot<String> getAttribute() {
        return this.attribute;
    }
    
    @Required
    public Slot<String> getEntity() {
        return this.entity;
    }
    
    @Required
    public T getEntityType() {
        return this.entity_type;
    }
    
    /**
     * Stores the slot as given; null is accepted and not wrapped in an Optional.
     */
    @Required
    public Garbage setAttribute(final Slot<String> attribute) {
        this.attribute = attribute;
        return this;
    }
    
    @Required
    public Garbage setEntity(final Slot<String> entity) {
        this.entity = entity;
        return this;
    }
    
    @Required
    public Garbage setEntityType(final T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    
    /**
     * No payload: read ignores its node and write returns an empty object, the same shape as
     * introduction below.
     */
    public static class classification implements EntityType
    {
        public static classification read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new classification();
        }
        
        public static ObjectNode write(final classification classification) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    
    public static class introduction implements EntityType
    {
        public static introduction read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new introduction();
        }
        
        public static ObjectNode write(final introduction introduction) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
}
