/*
 * Models a healthy-sport intent entity with a required entity type and a required name slot, and
 * converts it to and from Jackson JSON trees. read builds the entity type with
 * IntentUtils.readEntityType under the tag "HealthySport", then reads name with no presence check.
 * write starts from the entity-type node, cast to ObjectNode, and puts name back on every call.
 * The nested momInfant implements EntityType with one required status slot, handled the same way.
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

public class HealthySport<T extends EntityType> extends IntentionEntity<T, general> {
    @Override
    protected T entityType() { return this.entity_type; }

    public HealthySport() {
    }

    public HealthySport(T entity_type, Slot<String> name) {
        this.entity_type = entity_type;
        this.name = name;
    }

    public HealthySport(T entity_type) {
        this.entity_type = entity_type;

    }

    /**
     * A JSON object without a name key still reaches setName, because json.get returns null for
     * the absent key and that null goes to readSlot.
     */
    public static HealthySport read(JsonNode json, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        HealthySport entity = new HealthySport<>(IntentUtils.readEntityType(json, "HealthySport", name));
        entity.setName(IntentUtils.readSlot(json.get("name"), String.class));
        return entity;
    }

    /**
     * There are no optional slots here, so the output is the entity-type node plus a name key,
     * replacing any name key that node already had.
     */
    public static JsonNode write(HealthySport value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonNode = (ObjectNode)IntentUtils.writeEntityType(value.entity_type);
        jsonNode.put("name", IntentUtils.writeSlot(value.name));
        return jsonNode;
    }

    /**
     * Same structure as HealthyFood's momInfant: status is read from and written to the "status"
     * key without a presence check.
     */
    public static class momInfant implements EntityType {
        @Required
        private Slot<String> status;
        @Required
        public Slot<String> getStatus() {
            return this.status;
        }
        @Required
        public momInfant setStatus(Slot<String> status) {
            this.status = status;
            return this;
        }
        public momInfant() {
        }
        public momInfant(Slot<String> status) {
            this.status = status;

        }

        public static momInfant read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            momInfant entityType = new momInfant();
            entityType.setStatus(IntentUtils.readSlot(json.get("status"), String.class));
            return entityType;
        }

        public static ObjectNode write(momInfant value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("status", IntentUtils.writeSlot(value.status));
            return jsonNode;
        }
    }

    @Required
    private T entity_type;
    @Required
    private Slot<String> name;
    @Required
    public T getEntityType() {
        return this.entity_type;
    }
    @Required
    public HealthySport setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    @Required
    public Slot<String> getName() {
        return this.name;
    }
    @Required
    public HealthySport setName(Slot<String> name) {
        this.name = name;
        return this;
    }
}
