/*
 * Holds two optional slots, a string keyword and a Boolean closed, and maps them to and from a
 * JSON object under the keys keyword and closed. Only present slots are written and only existing
 * keys are read, so either, both or neither may appear.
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

public class ExitIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> keyword = Optional.empty();
    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public ExitIntent setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

    /**
     * closed is read with Boolean.class, so the slot holds a boxed Boolean.
     */
    private Optional<Slot<Boolean>> closed = Optional.empty();
    public Optional<Slot<Boolean>> getClosed() {
        return closed;
    }

    public ExitIntent setClosed(Slot<Boolean> closed) {
        this.closed = Optional.ofNullable(closed);
        return this;
    }

    /**
     * An entity with neither slot set writes as an empty object, and keyword always comes before
     * closed when both are present.
     */
    public static JsonNode write(ExitIntent value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (value.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot)value.keyword.get()));
        }
        if (value.closed.isPresent()) {
            node.put("closed", IntentUtils.writeSlot((Slot)value.closed.get()));
        }
        return node;
    }

    /**
     * A key that holds a JSON null still passes the has check and reaches readSlot.
     */
    public static ExitIntent read(JsonNode node, Optional<String> entityTypeValue) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ExitIntent value = new ExitIntent();
        if (node.has("keyword")) {
            value.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
        }
        if (node.has("closed")) {
            value.setClosed(IntentUtils.readSlot(node.get("closed"), Boolean.class));
        }
        return value;
    }

    /**
     * Reports a new general instance on each call, whatever T is.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
}
