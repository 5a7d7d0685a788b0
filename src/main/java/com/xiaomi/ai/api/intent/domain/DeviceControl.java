/*
 * Models a device-control intent entity whose only content is its entity type T. The entity type
 * is read with IntentUtils.readEntityType under the name "DeviceControl" and written back with
 * IntentUtils.writeEntityType. The nested classes are entity types it can carry: mistakeWakeUp and
 * pureNumber hold no data and write an empty object, while notSupported holds a required name
 * slot.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class DeviceControl<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public DeviceControl() {
    }

    public DeviceControl(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Resolves the entity type from the node and parentName and wraps it; no other keys of node
     * are read, so all the data lives in the entity type.
     */
    public static DeviceControl read(JsonNode node, Optional<String> parentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        DeviceControl record = new DeviceControl(IntentUtils.readEntityType(node, "DeviceControl", parentName));
        return record;
    }

    /**
     * Returns the node built for the entity type, cast to ObjectNode; nothing is added for
     * DeviceControl itself.
     */
    public static JsonNode write(DeviceControl record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(record.entity_type);
        return node;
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
    public DeviceControl setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Entity type with no fields; read ignores its node and write returns a new empty object node
     * on each call.
     */
    public static class mistakeWakeUp implements EntityType {
        public mistakeWakeUp() {
        }

        public static mistakeWakeUp read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mistakeWakeUp record = new mistakeWakeUp();
            return record;
        }

        public static ObjectNode write(mistakeWakeUp record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class pureNumber implements EntityType {
        public pureNumber() {
        }

        public static pureNumber read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            pureNumber record;
            record = new pureNumber();
            return record;
        }

        public static ObjectNode write(pureNumber record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Entity type that holds a required name slot; read takes it without checking that the key
     * exists, and write always emits it.
     */
    public static class notSupported implements EntityType {
        @Required
        private Slot<String> name;

        public notSupported() {
        }

        public notSupported(Slot<String> name) {
          this.name = name;
        }

        public static notSupported read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            notSupported record;
            record = new notSupported();
            // JsonNode.get returns null when "name" is absent, and that value is passed straight
            // to readSlot.
            record.setName(IntentUtils.readSlot(node.get("name"), String.class));

            return record;
        }

        public static ObjectNode write(notSupported record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Written without a presence check, matching read, which also reads name without one.
            node.put("name", IntentUtils.writeSlot(record.name));

            return node;
        }

        @Required
        public Slot<String> getName() {
            return this.name;
        }

        @Required
        public notSupported setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }
}
