/*
 * Models a USB flash drive entity whose only state is the required entity type T, with no slots.
 * read resolves T through IntentUtils.readEntityType, passing the name "USBFlashDrive" and the
 * caller's optional entity_type. write returns the node from IntentUtils.writeEntityType, cast to
 * ObjectNode but otherwise unchanged. installation is the one concrete entity type declared here,
 * and its body is empty.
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
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

// entity type 为 USBFlashDrive 的 IntentionEntity
public class USBFlashDrive<T extends EntityType> extends IntentionEntity<T, general> {

    // entity type
    @Required
    private T entity_type;

    /**
     * Leaves entity_type null until setEntityType is called.
     */
    public USBFlashDrive() {}

    public USBFlashDrive(T entity_type) {
        this.entity_type = entity_type;
    }

    // entity type 为 installation

    public static class installation implements EntityType {

        /**
         * installation.read ignores value and write returns {}, so its body carries no data in
         * either direction.
         */
        public static installation read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            installation data = new installation();

            return data;
        }

        public static ObjectNode write(installation data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }

    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    public static USBFlashDrive read(JsonNode value, Optional<String> entity_type)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        USBFlashDrive entity =
            new USBFlashDrive(IntentUtils.readEntityType(value, "USBFlashDrive", entity_type));

        return entity;
    }

    public static JsonNode write(USBFlashDrive data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; nothing is added to the node
        // after it.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(data.entity_type);

        return node;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public USBFlashDrive setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

}
