/*
 * Models a drive recorder intent whose only state is its entity type, plus a directive entity type
 * that holds a required name slot typed by Vehicle.DRDirective. read resolves the entity type
 * through IntentUtils and wraps it in a new instance. write returns the entity-type JSON
 * unchanged, so no other top-level keys are emitted. directive.read and directive.write convert
 * its name slot without presence checks.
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

public class DriveRecorder<T extends EntityType> extends IntentionEntity<T, general> {

    public static class directive implements EntityType {
        @Required
        private Slot<Vehicle.DRDirective> name;

        public directive() {
        }

        public directive(Slot<Vehicle.DRDirective> name) {
            this.name = name;
        }

        public static directive read(JsonNode jsonNode)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            directive entity = new directive();
            // No has() check: the name key is treated as always present, matching @Required on the
            // field.
            entity.setName(IntentUtils.readSlot(jsonNode.get("name"), Vehicle.DRDirective.class));
            return entity;
        }

        public static ObjectNode write(directive directive)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            // Written unconditionally, so a directive built with the no-arg constructor passes a
            // null slot to writeSlot.
            objectNode.put("name", IntentUtils.writeSlot(directive.name));
            return objectNode;
        }

        @Required
        public Slot<Vehicle.DRDirective> getName() {
            return this.name;
        }

        @Required
        public directive setName(Slot<Vehicle.DRDirective> name) {
            this.name = name;
            return this;
        }
    }

    @Required
    private T entity_type;

    public DriveRecorder() {
    }

    public DriveRecorder(T entityType) {
        this.entity_type = entityType;
    }

    public static DriveRecorder read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        // The domain name "DriveRecorder" and the optional entity type hint are both handed to
        // readEntityType; nothing else is read from the node.
        return new DriveRecorder<>(IntentUtils.readEntityType(jsonNode, "DriveRecorder", entityType));
    }

    public static JsonNode write(DriveRecorder driveRecorder)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast to ObjectNode leaves the value unchanged; it is still returned as a JsonNode.
        return (ObjectNode) IntentUtils.writeEntityType(driveRecorder.entity_type);
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public DriveRecorder setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }
}
