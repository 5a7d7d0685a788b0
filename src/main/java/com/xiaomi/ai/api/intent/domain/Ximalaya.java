/*
 * Converts a Ximalaya intent entity between its Java form and a Jackson JSON tree, as an entity
 * type T plus a package_name slot held in one JSON object. read first builds the type with
 * IntentUtils.readEntityType under the domain name "Ximalaya" and then reads package_name from the
 * same node. write adds package_name to the object that IntentUtils.writeEntityType returns. The
 * two nested types, local and history, have no fields: read ignores the node's content and write
 * emits an empty object.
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

public class Ximalaya<T extends EntityType> extends IntentionEntity<T, general> {

    public Ximalaya() {
    }

    public Ximalaya(T type) {
        this.entity_type = type;
    }

    public Ximalaya(T type, Slot<String> thirdPackageName) {
        this.entity_type = type;
        this.package_name = thirdPackageName;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    private T entity_type;

    @Required
    private Slot<String> package_name;

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getPackageName() {
        return this.package_name;
    }

    @Required
    public Ximalaya setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public Ximalaya setPackageName(Slot<String> thirdPackageName) {
        this.package_name = thirdPackageName;
        return this;
    }

    public static Ximalaya read(JsonNode node, Optional<String> innerEntityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The literal is this class's own domain name; the inner entity type is passed through
        // unchanged.
        Ximalaya audio = new Ximalaya<>(IntentUtils.readEntityType(node, "Ximalaya", innerEntityType));
        // When package_name is absent, JsonNode.get returns null and readSlot is handed that null.
        audio.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return audio;
    }

    public static JsonNode write(Ximalaya entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Requires an object node from writeEntityType; otherwise the cast throws
        // ClassCastException.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        // Adds package_name beside the entity-type fields, in the same node read takes it from.
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }

    /**
     * Carries no fields, so the only information it holds is the class itself.
     */
    public static class local implements EntityType {
        public local() {
        }

        /**
         * The node is never inspected, so any input, including one with extra keys, yields the
         * same empty instance.
         */
        public static Ximalaya.local read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Ximalaya.local entity = new Ximalaya.local();
            return entity;
        }

        /**
         * Always returns an empty object, which read accepts and turns back into a local.
         */
        public static ObjectNode write(Ximalaya.local entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Like local, it has no fields and is told apart from other types only by its class.
     */
    public static class history implements EntityType {
        public history() {
        }

        /**
         * Ignores the node's content; each call returns a fresh, empty history.
         */
        public static Ximalaya.history read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Ximalaya.history entity = new Ximalaya.history();
            return entity;
        }

        /**
         * Produces {} on every call, since there is no state to serialize.
         */
        public static ObjectNode write(Ximalaya.history entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

}
