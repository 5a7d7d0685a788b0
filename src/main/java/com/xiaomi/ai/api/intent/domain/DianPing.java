/*
 * Models a DianPing app intent entity: an entity type T plus an optional package_name slot,
 * converted to and from Jackson JSON trees. read resolves the entity type with
 * IntentUtils.readEntityType under the name "DianPing", then reads package_name if the key exists.
 * write adds package_name, when present, to the node produced for the entity type, so both share
 * one flat object. The nested search and page classes are entity types it can carry, each with one
 * optional string slot and its own read/write pair.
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

public class DianPing<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * 应用包名
     */
    private Optional<Slot<String>> package_name = Optional.empty();

    @Required
    private T entity_type;

    public DianPing() {
    }

    public DianPing(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Reads the entity type first, then package_name only if present; a missing package_name
     * leaves the field empty.
     */
    public static DianPing read(JsonNode node, Optional<String> parentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        DianPing record = new DianPing(IntentUtils.readEntityType(node, "DianPing", parentName));
        if (node.has("package_name")) {

            record.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        }
        return record;
    }

    public static JsonNode write(DianPing record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Cast to ObjectNode so package_name can be added to the entity type's own node rather
        // than nested under it.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(record.entity_type);
        if (record.package_name.isPresent()) {
            node.put("package_name", IntentUtils.writeSlot(((Slot<String>) record.package_name.get())));
        }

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

    public Optional<Slot<String>> getPackageName() {
        return this.package_name;
    }

    @Required
    public DianPing setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * Wrapping with Optional.ofNullable feeds the isPresent check in write; returns this for
     * chaining.
     */
    public DianPing setPackageName(Slot<String> packageName) {
        this.package_name = Optional.ofNullable(packageName);
        return this;
    }

    /**
     * Search entity type; its optional keyword slot is read and written only when present, so a
     * search without a keyword writes {}.
     */
    public static class search implements EntityType {
        /**
         * 关键词
         */
        private Optional<Slot<String>> keyword = Optional.empty();

        public search() {

        }

        public static search read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            search record = new search();
            if (node.has("keyword")) {

                record.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
            }

            return record;
        }

        public static ObjectNode write(search record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (record.keyword.isPresent()) {
                node.put("keyword", IntentUtils.writeSlot(record.keyword.get()));
            }

            return node;
        }

        public Optional<Slot<String>> getKeyword() {
            return keyword;
        }

        public search setKeyword(Slot<String> keyword) {
            this.keyword = Optional.ofNullable(keyword);

            return this;
        }
    }

    /**
     * Page entity type with one optional name slot, handled the same way as search's keyword.
     */
    public static class page implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();

        public page() {

        }

        public static page read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            page record = new page();
            // The presence check makes name optional here, unlike the name of notSupported in
            // DeviceControl, which is read without one.
            if (node.has("name")) {

                record.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return record;
        }

        public static ObjectNode write(page record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (record.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(record.name.get()));
            }

            return node;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);

            return this;
        }
    }
}
