/*
 * Models a Douyin intent as an entity type T plus a required package name slot, and converts it to
 * and from Jackson JSON trees. write starts from the JSON that IntentUtils produces for the entity
 * type and adds package_name beside it. read reverses this by resolving the entity type through
 * IntentUtils and then reading the package_name slot. The nested page entity type carries an
 * optional name slot that is written only when set. Setters return this so calls can be chained.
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

public class Douyin<T extends EntityType> extends IntentionEntity<T, general> {

    public static JsonNode write(Douyin douyin)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The node from writeEntityType is cast to ObjectNode so that package_name can be added
        // next to the entity-type fields; the cast assumes that helper returns an object node.
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(douyin.entity_type);
        // Written without a presence check, in line with the @Required marking on package_name.
        objectNode.put("package_name", IntentUtils.writeSlot(douyin.package_name));
        return objectNode;
    }

    public static Douyin read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        Douyin douyin = new Douyin<>(IntentUtils.readEntityType(jsonNode, "Douyin", entityType));
        // Unlike page.read, there is no has() check here, so the slot reader receives whatever get
        // returns, including null when the key is missing.
        douyin.setPackageName(IntentUtils.readSlot(jsonNode.get("package_name"), String.class));
        return douyin;
    }

    public static class page implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();

        public static page read(JsonNode jsonNode)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            page entity = new page();
            // name is optional: a node without it leaves the field empty, and write then omits the
            // key, so the absence survives a round trip.
            if (jsonNode.has("name")) {
                entity.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
            }
            return entity;
        }

        public static ObjectNode write(page page)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (page.name.isPresent()) {
                objectNode.put("name", IntentUtils.writeSlot(page.name.get()));
            }
            return objectNode;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    @Required
    private T entity_type;

    @Required
    private Slot<String> package_name;

    public Douyin() {
    }

    public Douyin(T entityType) {
        this.entity_type = entityType;
    }

    public Douyin(T entityType, Slot<String> packageName) {
        this.entity_type = entityType;
        this.package_name = packageName;
    }

    /**
     * Hook for the base class; it returns the same field as getEntityType.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getPackageName() {
        return this.package_name;
    }

    @Required
    public Douyin setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    @Required
    public Douyin setPackageName(Slot<String> packageName) {
        this.package_name = packageName;
        return this;
    }
}
