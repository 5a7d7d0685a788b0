/*
 * Combines a required entity type with optional app-name and package-name slots and maps them to
 * and from JSON. read first resolves the entity type for the label "PlaybackSource", then adds
 * each slot whose key is present. write starts from the node that writeEntityType produces and
 * adds present slots onto it, so entity-type fields and slot keys share one object. The nested
 * music class is an entity type with no fields that reads from and writes to an empty object.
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

public class PlaybackSource<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> app_name = Optional.empty();
    private Optional<Slot<String>> package_name = Optional.empty();
    @Required
    private T entity_type;

    public PlaybackSource() {
    }

    public PlaybackSource(T entity_type) {
        this.entity_type = entity_type;

    }

    public static PlaybackSource read(JsonNode mainObjectNode, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(mainObjectNode, "PlaybackSource", entityTypeName);
        PlaybackSource source = new PlaybackSource<>(entityType);
        if (mainObjectNode.has("app_name")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("app_name"), String.class);
            source.setAppName(slot);
        }
        if (mainObjectNode.has("package_name")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("package_name"), String.class);
            source.setPackageName(slot);
        }

        return source;
    }

    public static JsonNode write(PlaybackSource instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The slot keys are put onto this same node, so a slot key replaces any same-named field
        // written by writeEntityType. The cast requires an object node.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);

        if (instance.app_name.isPresent()) {
            node.put("app_name", IntentUtils.writeSlot((Slot)instance.app_name.get()));
        }
        if (instance.package_name.isPresent()) {
            node.put("package_name", IntentUtils.writeSlot((Slot)instance.package_name.get()));
        }

        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }



    public Optional<Slot<String>> getAppName() {
        return app_name;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getPackageName() {
        return package_name;
    }

    public PlaybackSource setAppName(Slot<String> app_name) {
        this.app_name = Optional.ofNullable(app_name);
        return this;
    }

    @Required
    public PlaybackSource setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public PlaybackSource setPackageName(Slot<String> package_name) {
        this.package_name = Optional.ofNullable(package_name);
        return this;
    }

    public static class music implements EntityType {
        public music() {
        }

        /**
         * Ignores the node entirely: music has no fields, so every input yields a new empty
         * instance.
         */
        public static music read(JsonNode mainObjectNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            music instance = new music();

            return instance;
        }

        /**
         * The result is an empty object whatever instance is passed.
         */
        public static ObjectNode write(music instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();

            return node;
        }
    }
}
