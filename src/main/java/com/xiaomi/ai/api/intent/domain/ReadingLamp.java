/*
 * Converts the ReadingLamp intent between Jackson JSON and objects. The intent holds only its
 * required entity type. read gets it from IntentUtils.readEntityType under the name "ReadingLamp"
 * with the schemaId, and write returns the ObjectNode that IntentUtils.writeEntityType builds for
 * it. The two nested entity types, brightnessLevel and brightness, have the same shape. Each
 * carries one required Integer slot under the key "value", read and written without any presence
 * check.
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

public class ReadingLamp<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public ReadingLamp() {
    }

    public ReadingLamp(T entity_type) {
        this.entity_type = entity_type;
    }

    public static ReadingLamp read(JsonNode node, Optional<String> schemaId)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            JsonProcessingException
    {
        ReadingLamp intent = new ReadingLamp<>(
                IntentUtils.readEntityType(node, "ReadingLamp", schemaId));

        return intent;
    }

    public static JsonNode write(ReadingLamp intent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        // The cast requires writeEntityType to return an ObjectNode. No keys are added, so the
        // output holds only what the entity type writes.
        ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
        return obj;
    }

    @Override
    protected T entityType() {
        // Returns the stored field, which stays null after the no-argument constructor until a
        // setter or the other constructor assigns it.
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public ReadingLamp setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * The value key is fetched with JsonNode.get, so a missing key hands null to
     * IntentUtils.readSlot, and readSlot's handling decides the outcome. Integer.class tells
     * readSlot the slot's content type.
     */
    public static class brightnessLevel implements EntityType {
        @Required
        private Slot<Integer> value;

        public brightnessLevel() {
        }

        public brightnessLevel(Slot<Integer> value) {
            this.value = value;
        }

        public static brightnessLevel read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException
        {
            brightnessLevel obj = new brightnessLevel();

            obj.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));

            return obj;
        }

        /**
         * value is put without checking whether it is set, because the field is required. This
         * differs from the optional slots in other entity types, which are skipped when empty.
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
     * Same structure as brightnessLevel: one required Integer slot under the key "value", read and
     * written unconditionally. Only the class differs.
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
         * Always writes the "value" key from the stored slot, even for an instance from the
         * no-argument constructor whose value was never set.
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
