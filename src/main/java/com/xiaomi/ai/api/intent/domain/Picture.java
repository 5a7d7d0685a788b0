/*
 * Converts a picture intention to and from Jackson JSON. The intention has a required entity type
 * chosen from seven nested variants and an optional tag slot. The static read method resolves the
 * entity type through IntentUtils.readEntityType under the key "Picture" and copies tag only when
 * the node has that key. The static write method starts from the object writeEntityType returns
 * for entity_type and adds tag only when it is present. None of the seven variants carries data:
 * each read ignores its node and each write returns a new empty ObjectNode. So the only JSON
 * content a Picture adds itself is the tag field.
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

/**
 * Generic over T, the entity type variant, which is also handed to the IntentionEntity base with
 * general as its second type argument.
 */
public class Picture<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Starts empty, so a Picture built without a tag key in its JSON, or never given one through
     * setTag, writes no tag field.
     */
    private Optional<Slot<String>> tag = Optional.empty();
    @Required
    private T entity_type;

    public Picture() {
    }

    public Picture(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The optional caller-supplied entityType goes to readEntityType together with the node and
     * the fixed name "Picture", and the resolved value becomes entity_type through the
     * one-argument constructor.
     */
    public static Picture read(JsonNode node, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Picture intention = new Picture(IntentUtils.readEntityType(node, "Picture", entityType));
        // The has() guard keeps a missing tag as an empty Optional instead of passing the null
        // from node.get into readSlot.
        if (node.has("tag")) {
            intention.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
        }

        return intention;
    }

    public static JsonNode write(Picture intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType yields an ObjectNode; tag is then added into that same
        // object.
        ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        if (intention.tag.isPresent()) {
            // The raw Slot cast only drops the generic argument for the writeSlot call; the same
            // slot object is written.
            obj.put("tag", IntentUtils.writeSlot((Slot) intention.tag.get()));
        }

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

    public Optional<Slot<String>> getTag() {
        return this.tag;
    }

    @Required
    public Picture setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * Wraps the slot in Optional and returns this, so setTag can be chained after the constructor.
     */
    public Picture setTag(Slot<String> tag) {
        this.tag = Optional.ofNullable(tag);
        return this;
    }

    /**
     * Field-less variant: read ignores the node and write returns a fresh empty object; the six
     * classes below follow the same pattern.
     */
    public static class wallpaper implements EntityType {
        public static wallpaper read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new wallpaper();
        }

        public static ObjectNode write(wallpaper entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class stickFigure implements EntityType {
        public static stickFigure read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new stickFigure();
        }

        public static ObjectNode write(stickFigure entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class __static implements EntityType {
        public static __static read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __static();
        }

        public static ObjectNode write(__static entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class map implements EntityType {
        public static map read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new map();
        }

        public static ObjectNode write(map entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class handCopy implements EntityType {
        public static handCopy read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new handCopy();
        }

        public static ObjectNode write(handCopy entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class emoticon implements EntityType {
        public static emoticon read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new emoticon();
        }

        public static ObjectNode write(emoticon entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class dynamic implements EntityType {
        public static dynamic read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new dynamic();
        }

        public static ObjectNode write(dynamic entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
