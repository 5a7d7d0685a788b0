/*
 * Represents an intent whose only state is an entity subtype chosen from three nested EntityType
 * classes, none of which has slots. read hands the node, the key "ScreenProjection" and
 * modelSuffix to IntentUtils.readEntityType and wraps the returned subtype. write passes the
 * stored subtype to IntentUtils.writeEntityType and returns that node. entityType() exposes the
 * stored field, so its result depends on what was read or set.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class ScreenProjection<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Empty subtype: read ignores its node, and write returns a new empty ObjectNode from the
     * shared mapper.
     */
    public static class smallWindow implements EntityType {

        public static smallWindow read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            smallWindow instance = new smallWindow();
            return instance;
        }

        public static ObjectNode write(smallWindow instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Another slot-free subtype with the same empty read and write.
     */
    public static class restScreen implements EntityType {

        public static restScreen read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            restScreen instance = new restScreen();
            return instance;
        }

        public static ObjectNode write(restScreen instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Slot-free subtype whose JSON form is an empty object.
     */
    public static class privacyProtection implements EntityType {

        public static privacyProtection read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            privacyProtection instance = new privacyProtection();
            return instance;
        }

        public static ObjectNode write(privacyProtection instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static ScreenProjection read(JsonNode node, Optional<String> modelSuffix) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The subtype choice happens inside readEntityType; this method adds no fields and does
        // not inspect the node itself.
        ScreenProjection instance = new ScreenProjection(IntentUtils.readEntityType(node, "ScreenProjection", modelSuffix));
        return instance;
    }

    public static JsonNode write(ScreenProjection instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType produced an object node; any other node type would
        // throw ClassCastException here.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);
        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Required subtype; it stays null after the no-argument constructor until setEntityType
     * assigns it.
     */
    @Required
    private T entity_type;

    public ScreenProjection() {
        super();
    }

    public ScreenProjection(T entity_type) {
        super();
        this.entity_type = entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public ScreenProjection setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
