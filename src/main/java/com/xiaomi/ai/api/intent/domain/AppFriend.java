/*
 * Maps the AppFriend intent entity, which carries a single name slot, to and from a JSON object
 * with one "name" key. Unlike App, it stores no entity-type variant: entityType() builds a general
 * instance on demand.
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

public class AppFriend<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Neither the optional argument nor any entity type is taken from the node; only "name" is
     * read, without a has() check.
     */
    public static AppFriend read(JsonNode node, Optional<String> optional) throws InvocationTargetException,
            NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        AppFriend appFriend = new AppFriend();
        appFriend.setName(IntentUtils.readSlot(node.get("name"), String.class));
        return appFriend;
    }

    public static JsonNode write(AppFriend appFriend) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
        ObjectNode json = IntentUtils.objectMapper.createObjectNode();
        // "name" is written even when the slot was never set.
        json.put("name", IntentUtils.writeSlot(appFriend.name));
        return json;
    }

    @Required
    private Slot<String> name;

    public AppFriend(Slot<String> name) {
        this.name = name;
    }

    public AppFriend() {
    }

    @Required
    public Slot<String> getName() {
        return this.name;
    }

    @Required
    public AppFriend setName(Slot<String> name) {
        this.name = name;
        return this;
    }

    /**
     * There is no entity_type field here, so each call returns a new general instance cast to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
