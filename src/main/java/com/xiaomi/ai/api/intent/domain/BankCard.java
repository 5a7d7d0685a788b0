/*
 * A general-domain entity with no slots: read ignores both its node and summary, write yields an
 * empty JSON object, and the entity type is a new general on every call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class BankCard<T extends EntityType> extends IntentionEntity<T, general> {
    public static BankCard read(JsonNode node, Optional<String> summary) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        BankCard bankCard = new BankCard();
        return bankCard;
    }

    public static JsonNode write(BankCard bankCard) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        JsonNode objectNode = IntentUtils.objectMapper.createObjectNode();
        return objectNode;
    }

    @Override
    protected T entityType() {
        // Unchecked cast to T; each call allocates a new general, so two calls never return the
        // same instance.
        return (T) new general();
    }
}
