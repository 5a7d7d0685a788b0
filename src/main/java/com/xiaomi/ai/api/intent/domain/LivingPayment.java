/*
 * Represents a payment-type intent with no slots. read ignores its arguments and returns a new
 * empty entity, and write always returns an empty JSON object, so any payload content is dropped
 * in both directions.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

/**
 * 生活缴费类
 */
public class LivingPayment<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Returns a new general instance on each call, cast to T; there is no stored entity type.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    public static LivingPayment read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        LivingPayment e = new LivingPayment();
        return e;
    }

    public static JsonNode write(LivingPayment e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }
}
