/*
 * Models a CameraScan intent that carries a package_name string slot alongside its entity type.
 * read resolves the entity type for the "CameraScan" domain name and then reads package_name with
 * no presence check. write emits the entity type object with package_name always added, so both
 * directions treat the slot as mandatory rather than optional. The nested subtypes whatIs,
 * translate, question, purchase, ocr, card and car hold no fields and serialise to empty objects,
 * so the subtype itself is the only thing that tells one scan request from another.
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
 * Entity wrapper of domain CameraScan
 */
public class CameraScan <T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The required subtype selects the scan kind. Both constructors that take it set it, while the
     * no-argument constructor leaves it null.
     */
    @Required
    private T entity_type;
    /**
     * Held as a plain Slot rather than an Optional wrapper, because both read and write handle it
     * unconditionally.
     */
    @Required
    private Slot<String> package_name;

    public CameraScan() {
    }

    public CameraScan(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Full constructor for building an entity ready to write; the one-argument form leaves
     * package_name null until setPackageName is called.
     */
    public CameraScan(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    public static CameraScan read(JsonNode objectNode, Optional<String> domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        CameraScan intentEntity = new CameraScan(IntentUtils.readEntityType(objectNode, "CameraScan", domain));
        // There is no has check here: JsonNode.get returns null for a missing key, so input
        // without package_name hands null to readSlot, and whatever readSlot does with null
        // decides the result.
        intentEntity.setPackageName(IntentUtils.readSlot(objectNode.get("package_name"), String.class));
        return intentEntity;
    }

    public static JsonNode write(CameraScan intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(intentEntity.entity_type);
        // Written unconditionally, so the slot should be set before calling write; a null
        // package_name is passed to writeSlot as it is.
        objectNode.put("package_name", IntentUtils.writeSlot(intentEntity.package_name));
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

    /**
     * Package name
     */
    @Required
    public Slot<String> getPackageName() {
        return package_name;
    }

    @Required
    public CameraScan setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Package name
     */
    @Required
    public CameraScan setPackageName(Slot<String> package_name) {
        this.package_name = package_name;
        return this;
    }

    /**
     * 扫描物体
     */
    public static class whatIs implements EntityType {
        /**
         * Marker subtype: read ignores its input and returns a new instance, and write yields an
         * empty object. Every other scan subtype below follows this same shape.
         */
        public static whatIs read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            whatIs intentEntity = new whatIs();
            return intentEntity;
        }

        public static ObjectNode write(whatIs intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * Same empty shape as whatIs, with no fields and an empty object on write.
     */
    public static class translate implements EntityType {
        public static translate read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            translate intentEntity = new translate();
            return intentEntity;
        }

        public static ObjectNode write(translate intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * 扫描题目
     */
    public static class question implements EntityType {
        public static question read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            question intentEntity = new question();
            return intentEntity;
        }

        public static ObjectNode write(question intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * 扫描商品
     */
    public static class purchase implements EntityType {
        public static purchase read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            purchase intentEntity = new purchase();
            return intentEntity;
        }

        public static ObjectNode write(purchase intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * Same empty shape as whatIs; the input node passed to read is never consulted.
     */
    public static class ocr implements EntityType {
        public static ocr read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ocr intentEntity = new ocr();
            return intentEntity;
        }

        public static ObjectNode write(ocr intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * 扫描名片
     */
    public static class card implements EntityType {
        public static card read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            card intentEntity = new card();
            return intentEntity;
        }

        public static ObjectNode write(card intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    /**
     * 扫描汽车
     */
    public static class car implements EntityType {
        public static car read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            car intentEntity = new car();
            return intentEntity;
        }

        public static ObjectNode write(car intentEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
}
