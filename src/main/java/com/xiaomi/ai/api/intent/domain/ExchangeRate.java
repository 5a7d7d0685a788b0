/*
 * Wraps a single required string slot, answer, as an intent entity and converts it to and from a
 * JSON object holding just that key. Both read and write handle answer without a presence check,
 * so the key is expected on both sides.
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

public class ExchangeRate<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Unlike the optional slots in the other entities, answer is read without a has check, and the
     * input value goes straight to readSlot.
     */
    public static ExchangeRate read(JsonNode node, Optional<String> entityTypeValue) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ExchangeRate value = new ExchangeRate();
        value.setAnswer(IntentUtils.readSlot(node.get("answer"), String.class));
        return value;
    }

    public static JsonNode write(ExchangeRate value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        node.put("answer", IntentUtils.writeSlot(value.answer));
        return node;
    }

    @Required
    private Slot<String> answer;
    @Required
    public Slot<String> getAnswer() {
        return answer;
    }

    @Required
    public ExchangeRate setAnswer(Slot<String> answer) {
        this.answer = answer;
        return this;
    }

    public ExchangeRate() {
    }

    public ExchangeRate(Slot<String> answer) {
        this.answer = answer;
    }

    /**
     * Reports a new general on every call, whatever T is, by an unchecked cast.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
}
