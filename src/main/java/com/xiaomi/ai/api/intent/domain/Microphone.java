/*
 * Models an entity that consists only of a required, generic entity type. It declares three
 * EntityType classes: frontPosition and rearPosition with no fields, and timer with a duration
 * slot. Static read asks IntentUtils.readEntityType for the type, passing the name "Microphone"
 * and the optional argument. Static write returns the node IntentUtils.writeEntityType builds for
 * that type and adds nothing else.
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

public class Microphone<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * No fields: read ignores its node and write returns a new empty object. rearPosition below
     * works the same way.
     */
    public static class frontPosition implements EntityType {
        public static frontPosition read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new frontPosition();
        }

        public static ObjectNode write(frontPosition entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class rearPosition implements EntityType {
        public static rearPosition read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new rearPosition();
        }

        public static ObjectNode write(rearPosition entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Entity type holding one duration slot under the JSON key "duration".
     */
    public static class timer implements EntityType {
        @Required
        private Slot<Miai.Duration> duration;

        public timer() {}

        public timer(Slot<Miai.Duration> duration) {
            this.duration = duration;
        }

        public static timer read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            timer entity = new timer();
            // No has() check is made, so a missing key passes null from jsonNode.get to readSlot.
            entity.setDuration(IntentUtils.readSlot(jsonNode.get("duration"), Miai.Duration.class));
            return entity;
        }

        public static ObjectNode write(timer entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            // The key is always added, whatever the slot holds.
            jsonNode.put("duration", IntentUtils.writeSlot(entity.duration));
            return jsonNode;
        }

        @Required
        public Slot<Miai.Duration> getDuration() {
            return duration;
        }

        @Required
        public timer setDuration(Slot<Miai.Duration> duration) {
            this.duration = duration;
            return this;
        }
    }

    public static Microphone read(JsonNode jsonNode, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Reads no slots of its own beyond what readEntityType consumes.
        Microphone entity = new Microphone(IntentUtils.readEntityType(jsonNode, "Microphone", optional));
        
        return entity;
    }

    public static JsonNode write(Microphone entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
        // The node from writeEntityType must be an ObjectNode for this cast to succeed.
        ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        
        return jsonNode;
    }

    /**
     * Required; entityType() returns this field directly.
     */
    @Required
    private T entity_type;

    @Override
    protected T entityType() {
        return entity_type;
    } 

    /**
     * Leaves entity_type null until setEntityType or the other constructor assigns it.
     */
    public Microphone() {
    }

    public Microphone(T entity_type) {
        this();
        this.entity_type = entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * Returns this, so it can be chained after the no-arg constructor.
     */
    @Required
    public Microphone setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
