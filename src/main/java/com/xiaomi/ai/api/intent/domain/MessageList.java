/*
 * Represents a request for a message list, identified by one required id slot. read parses the id
 * key unconditionally into a new entity, and write puts it back under the same key. The JSON form
 * is therefore an object holding just the id key. The entity type is a new general on each call.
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
 * 获取消息列表
 */
public class MessageList<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * ID信息
     */
    @Required
    private Slot<String> id;

    public MessageList() {
    }

    public MessageList(Slot<String> id) {
        this.id = id;
    }

    /**
     * The id key is fetched without a has check, so the node passed in is expected to contain it.
     */
    public static MessageList read(JsonNode node,  Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        MessageList<EntityType> entity = new MessageList<>();
        entity.setId(IntentUtils.readSlot(node.get("id"), String.class));
        return entity;
    }

    public static JsonNode write(MessageList entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // The id slot is written without a presence test, unlike the Optional slots in the other
        // entities here.
        node.put("id", IntentUtils.writeSlot(entity.id));
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    @Required
    public Slot<String> getId() {
        return id;
    }

    @Required
    public MessageList setId(Slot<String> id) {
        this.id = id;
        return this;
    }

}
