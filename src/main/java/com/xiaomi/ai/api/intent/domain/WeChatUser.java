/*
 * Models an entity holding one required string slot, "name", with no nested types. read fills the
 * name from node.get("name") without checking that the key exists, write wraps the slot in a new
 * object under the same key, and entityType returns a new general cast to T.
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

public class WeChatUser<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private Slot<String> name;

    public WeChatUser() {
    }

    public WeChatUser(Slot<String> name) {
        this.name = name;
    }

    public static WeChatUser read(JsonNode node, Optional<String> projectId)
    throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        WeChatUser entity = new WeChatUser();
        // A node without "name" makes node.get return null, and that null is passed on to readSlot
        // unchanged.
        entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
        return entity;
    }

    public static JsonNode write(WeChatUser entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode name = IntentUtils.objectMapper.createObjectNode();
        name.put("name", IntentUtils.writeSlot(entity.name));
        return name;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        // Each call creates a separate general instance; the unchecked cast means the returned
        // object is a general regardless of T.
        return (T)new general();
    }

    @Required
    public Slot<String> getName() {
        return name;
    }

    @Required
    public WeChatUser setName(Slot<String> name) {
        this.name = name;
        return this;
    }
}
