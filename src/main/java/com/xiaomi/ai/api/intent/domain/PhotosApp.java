/*
 * Converts one intention, together with its search entity type, to and from Jackson JSON trees.
 * The static read method builds an instance from the entity type that IntentUtils.readEntityType
 * resolves under the key "PhotosApp", then fills the package_name slot. The static write method
 * goes the other way: it starts from the object IntentUtils.writeEntityType builds for entity_type
 * and adds package_name to it. The nested search type writes its optional keyword only when
 * present. All setters return this so calls can be chained.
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

public class PhotosApp<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;
    @Required
    private Slot<String> package_name;

    public PhotosApp() {
    }

    public PhotosApp(T entity_type) {
        this.entity_type = entity_type;
    }

    public PhotosApp(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    /**
     * The package_name key is read with no has() check; Jackson's node.get returns null for a
     * missing key, and that null goes straight to readSlot.
     */
    public static PhotosApp read(JsonNode node, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PhotosApp intention = new PhotosApp(IntentUtils.readEntityType(node, "PhotosApp", entityType));
        intention.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return intention;
    }

    public static JsonNode write(PhotosApp intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an ObjectNode; package_name is then added into
        // that same object, beside the entity type's own fields.
        ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        obj.put("package_name", IntentUtils.writeSlot(intention.package_name));
        return obj;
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
    public Slot<String> getPackageName() {
        return this.package_name;
    }

    @Required
    public PhotosApp setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    @Required
    public PhotosApp setPackageName(Slot<String> packageName) {
        this.package_name = packageName;
        return this;
    }

    /**
     * Entity type for a search action; its JSON object holds at most a keyword field.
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
            // The slot is stored wrapped in Optional; write emits keyword only when that Optional
            // reports isPresent.
            this.keyword = Optional.ofNullable(keyword);
            return this;
        }
    }
}
