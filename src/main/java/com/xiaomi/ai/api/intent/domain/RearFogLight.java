/*
 * Converts the RearFogLight intent between Jackson JSON and objects, with the same layout as
 * ReadingLamp. The intent keeps only its required entity type. read obtains it from
 * IntentUtils.readEntityType under the name "RearFogLight" plus the schemaId, and write returns
 * the ObjectNode that IntentUtils.writeEntityType produces for it. The nested brightnessLevel and
 * brightness types each hold one required Integer slot under the key "value". That slot is read
 * with no has() check and always written.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class RearFogLight<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public RearFogLight() {
    }

    public RearFogLight(T entity_type) {
        this.entity_type = entity_type;
    }

    public static RearFogLight read(JsonNode node, Optional<String> schemaId)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            JsonProcessingException
    {
        RearFogLight intent = new RearFogLight<>(
                IntentUtils.readEntityType(node, "RearFogLight", schemaId));

        return intent;
    }

    public static JsonNode write(RearFogLight intent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        // The cast requires writeEntityType to return an ObjectNode, and the intent adds no keys
        // of its own to it.
        ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
        return obj;
    }

    @Override
    protected T entityType() {
        // Returns the stored field, null after the no-argument constructor until setEntityType or
        // the one-argument constructor assigns it.
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public RearFogLight setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public static class brightnessLevel implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }

        /**
         * A missing "value" key makes JsonNode.get return null, which goes straight to
         * IntentUtils.readSlot. Integer.class sets the slot's content type.
         */
        public static brightnessLevel read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException
        {
            brightnessLevel obj = new brightnessLevel();

            obj.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));

            return obj;
        }

        /**
         * The value field is required, so "value" is written with no presence check, unlike the
         * optional slots of other entity types.
         */
        public static ObjectNode write(brightnessLevel obj)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
        {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            node.put("value", IntentUtils.writeSlot(obj.value));

            return node;
        }

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public brightnessLevel setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }

    }

    /**
     * Mirrors brightnessLevel: a single required Integer slot stored under "value". The key is
     * read without a has() check and written unconditionally; only the class differs.
     */
    public static class brightness implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightness() {
        }

        public brightness(Slot<Integer> value) {
            this.value = value;
        }

        public static brightness read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException
        {
            brightness obj = new brightness();

            obj.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));

            return obj;
        }

        /**
         * Puts the stored slot under "value" even when the instance came from the no-argument
         * constructor and no value was set.
         */
        public static ObjectNode write(brightness obj)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
        {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            node.put("value", IntentUtils.writeSlot(obj.value));

            return node;
        }

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public brightness setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }

    }
}
