/*
 * Cleaner intent entity carrying a required entity type plus an optional boolean is_deep slot,
 * mapped to and from JSON. read asks IntentUtils to resolve the entity type from the node under
 * the name "Cleaner", with defaultType as fallback, then copies is_deep only when that key exists.
 * write starts from the JSON IntentUtils produces for the entity type and appends is_deep when
 * present. The three nested entity types carry no fields, so each one reads to a bare instance and
 * writes {}.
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

public class Cleaner<T extends EntityType> extends IntentionEntity<T, general>  {

    @Required
    private T entity_type;

    /**
     * Starts empty, so write omits is_deep unless read found the key or setIsDeep was called.
     */
    private Optional<Slot<Boolean>> is_deep = Optional.empty();

    public Cleaner() {
    }

    public Cleaner(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Field-less entity type: read ignores txtNode and write returns an empty object; qq and
     * memory below follow the same shape.
     */
    public static class weChat implements EntityType {

        public static weChat read(JsonNode txtNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new weChat();
        }
        public static ObjectNode write(weChat item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();

            return objNode;
        }

    }
    public static class qq implements EntityType {

        public static qq read(JsonNode txtNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new qq();
        }
        public static ObjectNode write(qq item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();

            return objNode;
        }

    }
    public static class memory implements EntityType {

        public static memory read(JsonNode txtNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new memory();
        }
        public static ObjectNode write(memory item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();

            return objNode;
        }

    }

    public static Cleaner read(JsonNode node, Optional<String> defaultType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The literal "Cleaner" is passed to readEntityType together with defaultType, and the
        // result becomes the required entity_type.
        Cleaner instance = new Cleaner(IntentUtils.readEntityType(node, "Cleaner", defaultType));
        if (node.has("is_deep")) instance.setIsDeep(IntentUtils.readSlot(node.get("is_deep"), Boolean.class));

        return instance;
    }

    public static JsonNode write(Cleaner item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast relies on writeEntityType returning an object node, so that is_deep can be
        // added beside the entity type's own fields.
        ObjectNode objNode = (ObjectNode) IntentUtils.writeEntityType(item.entity_type);
        if (item.is_deep.isPresent()) objNode.put("is_deep", IntentUtils.writeSlot((Slot<Boolean>) item.is_deep.get()));

        return objNode;
    }


    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Boolean>> getIsDeep() {
        return is_deep;
    }

    @Required
    public Cleaner setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Returns this so setters can be chained, as read does after construction.
     */
    public Cleaner setIsDeep(Slot<Boolean> is_deep) {
        this.is_deep = Optional.ofNullable(is_deep);
        return this;
    }

}
