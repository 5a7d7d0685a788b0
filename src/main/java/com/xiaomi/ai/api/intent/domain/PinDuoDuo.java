/*
 * Converts an intention with a required package_name slot and two entity types, search and page,
 * to and from Jackson JSON trees. The static read method resolves the entity type through
 * IntentUtils.readEntityType, using this class's simple name as the key. It then reads
 * package_name without checking that the key exists. The static write method starts from the
 * object writeEntityType builds for entity_type and always adds package_name. search carries an
 * optional keyword and page an optional name; each is written only when present, so either may
 * serialize to an empty object. All setters return this for chained calls.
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

public class PinDuoDuo<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required fields are plain references rather than Optional, so they start as null when the
     * no-argument or one-argument constructor is used.
     */
    @Required
    private T entity_type;
    @Required
    private Slot<String> package_name;

    public PinDuoDuo() {
    }

    public PinDuoDuo(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Sets both required fields at once; read uses the one-argument form followed by
     * setPackageName.
     */
    public PinDuoDuo(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    public static PinDuoDuo read(JsonNode node, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PinDuoDuo intention = new PinDuoDuo(IntentUtils.readEntityType(node, "PinDuoDuo", entityType));
        // No has() check guards this required slot: node.get yields null for a missing
        // package_name key, and that null is handed to readSlot.
        intention.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return intention;
    }

    public static JsonNode write(PinDuoDuo intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an ObjectNode, into which package_name is then
        // added.
        ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        // package_name is written whether or not it was set; if it is still null, that null is
        // what writeSlot receives.
        obj.put("package_name", IntentUtils.writeSlot(intention.package_name));
        return obj;
    }

    /**
     * Returns the same field as getEntityType, through the protected hook that IntentionEntity
     * declares.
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
    public PinDuoDuo setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    @Required
    public PinDuoDuo setPackageName(Slot<String> packageName) {
        this.package_name = packageName;
        return this;
    }

    /**
     * Search entity; keyword stays absent from both the instance and its JSON until read finds the
     * key or setKeyword is called.
     */
    public static class search implements EntityType {
        private Optional<Slot<String>> keyword = Optional.empty();

        public static search read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            search entity = new search();
            if (node.has("keyword")) {
                entity.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(search entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
            if (entity.keyword.isPresent()) {
                obj.put("keyword", IntentUtils.writeSlot(entity.keyword.get()));
            }

            return obj;
        }

        public Optional<Slot<String>> getKeyword() {
            return this.keyword;
        }

        public search setKeyword(Slot<String> keyword) {
            this.keyword = Optional.ofNullable(keyword);
            return this;
        }
    }

    /**
     * Page entity holding an optional String name slot, written under the key name only when set.
     */
    public static class page implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();

        /**
         * A node without a name key yields a page whose name is empty, and writing it gives an
         * empty object.
         */
        public static page read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            page entity = new page();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                obj.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return obj;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        /**
         * Wraps the slot in Optional and returns this for chaining.
         */
        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }
}
