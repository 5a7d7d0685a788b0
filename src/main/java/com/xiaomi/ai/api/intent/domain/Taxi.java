/*
 * Represents an intent whose only data is an optional user_name slot, with the general entity
 * type. read sets the slot only when the node has "user_name", and write emits that key only when
 * the slot is present, so a Taxi without a user name round-trips as an empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class Taxi<T extends EntityType> extends IntentionEntity<T, general> {

    // 类成员
    private Optional<Slot<String>> user_name;

    public Taxi() {
        this.user_name = Optional.empty();
    }

    public Optional<Slot<String>> getUserName() {
        return this.user_name;
    }

    public Taxi setUserName(Slot<String> user_name) {
        this.user_name = Optional.ofNullable(user_name);
        return this;
    }

    @Override
    protected T entityType() {
        // A new general is created on each call and cast unchecked to T; no entity type is read
        // from or written to JSON.
        return (T) new general();
    }

    public static Taxi read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        Taxi ret = new Taxi();
        if (node.has("user_name")) {
            ret.setUserName(IntentUtils.readSlot(node.get("user_name"), String.class));
        }
        return ret;
    }

    public static JsonNode write(Taxi entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (entity.user_name.isPresent()) {
            // The raw cast is needed because entity is a raw Taxi, so user_name.get() is typed as
            // Object.
            node.put("user_name", IntentUtils.writeSlot((Slot) entity.user_name.get()));
        }
        return node;
    }
}
