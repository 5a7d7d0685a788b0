/*
 * Maps an open-intent entity whose only data is an optional keyword string slot. read sets the
 * slot only when the node has a "keyword" key, and write emits that key only when the slot is
 * present, so an absent keyword round-trips as an object without the key. The entity type is not
 * stored, and entityType returns a new general on every call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class OpenIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> keyword = Optional.empty();

    public static OpenIntent read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        OpenIntent o = new OpenIntent<>();
        if (node.has("keyword")) {
            o.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
        }
        return o;
    }

    public static JsonNode write(OpenIntent o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (o.keyword.isPresent()) {
            // o is the raw OpenIntent type, so the field's Optional is raw and get() returns
            // Object; the cast restores Slot<String> for writeSlot.
            node.put("keyword", IntentUtils.writeSlot((Slot<String>) o.keyword.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public OpenIntent setKeyword(Slot<String> value) {
        this.keyword = Optional.ofNullable(value);
        return this;
    }
}
