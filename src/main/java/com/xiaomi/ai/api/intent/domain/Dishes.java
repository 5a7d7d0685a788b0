/*
 * Models a dish entity whose concrete kind is one of the nested marker types (effect, forbidden,
 * practice and others), with a required string slot name and an optional string slot tag_type. The
 * static read first resolves the kind through IntentUtils.readEntityType, then fills the slots
 * through chained setters. The static write reverses this: it starts from the node
 * IntentUtils.writeEntityType builds for the kind and adds the slot keys. JSON keys are the
 * snake_case field names, so read and write must use the same literals for a round trip to keep
 * data.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Dishes<T extends EntityType>
        extends IntentionEntity<T, com.xiaomi.ai.api.intent.general>
{

    /**
     * Leaves entity_type and name unset, so entityType() and getName() return null until the
     * setters run; read does not use this constructor.
     */
    public Dishes() {

    }

    public Dishes(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Sets both required members at once; tag_type keeps its empty default.
     */
    public Dishes(T entity_type, Slot<String> name) {
        this.entity_type = entity_type;
        this.name = name;
    }

    /**
     * Hands the stored kind to IntentionEntity, so the result is whatever the constructor or
     * setEntityType last stored.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Reads the kind first because the constructor needs it, passing the literal "Dishes" and
     * bindType to IntentUtils. name is read without a has check, in line with its required
     * marking. tag_type is read only when its key exists, so a node without tag_type yields an
     * instance whose tag_type stays empty.
     */
    public static Dishes read(JsonNode node, Optional<String> bindType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Dishes entity = new Dishes(IntentUtils.readEntityType(node, "Dishes", bindType));
        entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
        if (node.has("tag_type")) {
            entity.setTagType(IntentUtils.readSlot(node.get("tag_type"), String.class));
        }
        return entity;
    }

    /**
     * The parameter is the raw Dishes type, so its generic fields are erased and tag_type.get()
     * yields Object, which needs the cast to Slot before writeSlot. The result of writeEntityType
     * is cast to ObjectNode because put exists only there; any other node kind would raise
     * ClassCastException.
     */
    public static JsonNode write(Dishes entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        // name is written unconditionally, mirroring read; tag_type is added only when present, so
        // an absent tag produces no key at all rather than a null value.
        node.put("name", IntentUtils.writeSlot(entity.name));
        if (entity.tag_type.isPresent()) {
            node.put("tag_type", IntentUtils.writeSlot((Slot) entity.tag_type.get()));
        }
        return node;
    }

    @Required
    private T entity_type;

    @Required
    private Slot<String> name;

    /**
     * Starts empty so write can test isPresent without a null check when no tag was ever set.
     */
    private Optional<Slot<String>> tag_type = Optional.empty();

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Dishes setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public Slot<String> getName() {
        return this.name;
    }

    @Required
    public Dishes setName(Slot<String> name) {
        this.name = name;
        return this;
    }

    public Optional<Slot<String>> getTagType() {
        return this.tag_type;
    }

    /**
     * Wraps the slot with Optional.ofNullable and returns this, so calls chain as they do in read.
     */
    public Dishes setTagType(Slot<String> tag_type) {
        this.tag_type = Optional.ofNullable(tag_type);
        return this;
    }

    /**
     * Marker kind with no data: read ignores the node and write returns an empty object. Every
     * other nested type in this class has the same shape.
     */
    public static class effect
        implements EntityType
    {
        public static effect read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new effect();
        }


        public static ObjectNode write(effect entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class forbidden
        implements EntityType
    {
        public static forbidden read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new forbidden();
        }


        public static ObjectNode write(forbidden entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class practice
        implements EntityType
    {
        public static practice read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new practice();
        }


        public static ObjectNode write(practice entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class tag
        implements EntityType
    {
        public static tag read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new tag();
        }


        public static ObjectNode write(tag entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class ingredient
        implements EntityType
    {
        public static ingredient read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new ingredient();
        }


        public static ObjectNode write(ingredient entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class cookTime
        implements EntityType
    {
        /**
         * read never looks inside the node, so keys in the node passed here are not kept on a
         * read-write cycle.
         */
        public static cookTime read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new cookTime();
        }


        public static ObjectNode write(cookTime entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class style
        implements EntityType
    {
        public static style read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new style();
        }


        public static ObjectNode write(style entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class cookSkill
        implements EntityType
    {
        public static cookSkill read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new cookSkill();
        }


        public static ObjectNode write(cookSkill entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class prepareTime
        implements EntityType
    {
        public static prepareTime read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new prepareTime();
        }


        public static ObjectNode write(prepareTime entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

}
