/*
 * Represents a message request with a required user ID slot and an optional content slot,
 * converted to and from JSON by the static read and write. user_id is handled as always present:
 * read parses it without a has check and write emits it unconditionally. content is parsed and
 * written only when present. The entity type is fixed to a new general on each call.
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
 * 消息
 */
public class Message<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * 内容
     */
    private Optional<Slot<String>> content = Optional.empty();

    /**
     * 用户ID
     */
    @Required
    private Slot<String> user_id;

    public Message() {
    }

    public Message(Slot<String> user_id) {
        this.user_id = user_id;
    }

    /**
     * user_id is fetched directly with node.get, which in Jackson returns null for a missing key,
     * so the input is expected to contain it. content is parsed only if its key exists.
     */
    public static Message read(JsonNode node,  Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Message<EntityType> entity = new Message<>();
        entity.setUserId(IntentUtils.readSlot(node.get("user_id"), String.class));
        if (node.has("content")) {
            entity.setContent(IntentUtils.readSlot(node.get("content"), String.class));
        }
        return entity;
    }

    public static JsonNode write(Message entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // No presence check is made here because user_id is a plain required field with no
        // Optional wrapper. An entity built with the no-argument constructor has it null until
        // setUserId is called.
        node.put("user_id", IntentUtils.writeSlot(entity.user_id));
        if (entity.content.isPresent()) {
            node.put("content", IntentUtils.writeSlot((Slot) entity.content.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getContent() {
        return content;
    }

    @Required
    public Slot<String> getUserId() {
        return user_id;
    }

    public Message setContent(Slot<String> content) {
        this.content = Optional.ofNullable(content);
        return this;
    }

    /**
     * Stores the slot as given, without Optional wrapping, matching the required field that write
     * emits unconditionally.
     */
    @Required
    public Message setUserId(Slot<String> userId) {
        this.user_id = userId;
        return this;
    }

}
