/*
 * Models a station playlist intent with a required entity type and an optional string name slot.
 * read builds the instance from IntentUtils.readEntityType with this class's name and the type
 * hint, then reads "name" only if the key is present. write starts from the entity type's JSON and
 * adds "name" only when it is set. The nested collect type is an entity type with no data of its
 * own.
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

public class StationPlaylist<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> name = Optional.empty();
    @Required
    private T entity_type;

    public StationPlaylist() {
    }

    public StationPlaylist(final T t) {
        entity_type = t;
    }

    public static StationPlaylist read(final JsonNode node, final Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // has is true even for an explicit JSON null, so such a value still reaches readSlot; a
        // missing key leaves name empty.
        final StationPlaylist t = new StationPlaylist(IntentUtils.readEntityType(node, "StationPlaylist", entityType));
        if (node.has("name")) {
            t.setName(IntentUtils.readSlot(node.get("name"), String.class));
        }
        return t;
    }

    public static JsonNode write(final StationPlaylist entity) throws
            InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        // A "name" key already present in the entity type's JSON is replaced by put; the (Slot)
        // cast below is needed because entity is a raw StationPlaylist.
        final ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.name.isPresent()) {
            objectNode.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }

        return objectNode;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    @Required
    public StationPlaylist setEntityType(final T t) {
        entity_type = t;
        return this;
    }

    public StationPlaylist setName(final Slot<String> slot) {
        name = Optional.ofNullable(slot);
        return this;
    }

    /**
     * read ignores the node and write returns a new empty object, so collect carries nothing
     * beyond its type.
     */
    public static class collect implements EntityType {
        public static collect read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final collect entity = new collect();
            return entity;
        }

        public static ObjectNode write(final collect entity) throws
                InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }

    }

}
