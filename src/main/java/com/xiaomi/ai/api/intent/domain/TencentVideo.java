/*
 * Maps a Tencent Video intent between Jackson JSON trees and typed fields. Unlike the device
 * intents, it has a single slot, package_name, which is required: read always fetches it and write
 * always emits it, right after resolving or writing the entity type through IntentUtils under the
 * name "TencentVideo". The nested videoName, page and channel classes are its entity types;
 * videoName and page hold an optional name, while channel's name is required and handled without
 * presence checks.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

/**
 * T is the entity type this intent carries, such as videoName, page or channel below.
 */
public class TencentVideo<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;
    /**
     * Required slot stored as a bare Slot, not an Optional; every constructor except the
     * two-argument one leaves it null until setPackageName is called.
     */
    @Required
    private Slot<String> package_name;

    @Override
    protected T entityType() {
        return entity_type;
    }

    public TencentVideo() {
    }

    public TencentVideo(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Sets both required fields in one step, avoiding separate setter calls.
     */
    public TencentVideo(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    /**
     * After the entity type is resolved, "package_name" is read without a has check because the
     * slot is required, so readSlot receives whatever node.get returns for that key.
     */
    public static TencentVideo read(JsonNode node, Optional<String> master_branch)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {

        TencentVideo ret = new TencentVideo(IntentUtils.readEntityType(node, "TencentVideo", master_branch));

        ret.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return ret;
    }

    /**
     * The entity type node is cast to ObjectNode and package_name is added to it unconditionally,
     * so the output always carries that key.
     */
    public static JsonNode write(TencentVideo head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(head.entity_type);

        // Put each slot as property
        ret.put("package_name", IntentUtils.writeSlot(head.package_name));

        return ret;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * Returns the slot itself, not an Optional, matching the required field.
     */
    @Required
    public Slot<String> getPackageName() {
        return package_name;
    }

    @Required
    public TencentVideo setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Stores the slot directly without wrapping, then returns this for chaining.
     */
    @Required
    public TencentVideo setPackageName(Slot<String> package_name) {
        this.package_name = package_name;
        return this;
    }

    /**
     * Entity type with one optional name slot; a node without "name" reads to a videoName whose
     * name is empty, and write then emits an empty object.
     */
    public static class videoName implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();

        public static videoName read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            videoName ret = new videoName();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return ret;
        }

        public static ObjectNode write(videoName head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            if (head.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(head.name.get()));
            }
            return ret;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public videoName setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Same shape as videoName: an optional string slot under the key "name", read only when
     * present and written only when set.
     */
    public static class page implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();

        public static page read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            page ret = new page();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return ret;
        }

        public static ObjectNode write(page head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            if (head.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(head.name.get()));
            }
            return ret;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Unlike Television's channel, name here is required and there is no number slot, so read and
     * write skip presence checks.
     */
    public static class channel implements EntityType {
        @Required
        private Slot<String> name;

        public channel() {
        }

        public channel(Slot<String> name) {
            this.name = name;
        }

        public static channel read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            channel ret = new channel();
            // Read without a has check since name is required; whatever node.get("name") returns
            // goes straight to readSlot.
            ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return ret;
        }

        public static ObjectNode write(channel head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            ret.put("name", IntentUtils.writeSlot(head.name));
            return ret;
        }

        @Required
        public Slot<String> getName() {
            return name;
        }

        @Required
        public channel setName(Slot<String> name) {
            this.name = name;
            return this;
        }
    }
}
