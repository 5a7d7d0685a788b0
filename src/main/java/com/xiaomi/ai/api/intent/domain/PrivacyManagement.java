/*
 * Marks the privacy-management intent, which holds no slots and no entity type. read returns a new
 * instance without touching its arguments, write always returns a new empty object node, and
 * entityType() builds a fresh general instance cast unchecked to T.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 隐私管理
 */
public class PrivacyManagement<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Neither the node nor entityType is examined, so the result never depends on the input.
     */
    public static PrivacyManagement read(JsonNode intentionEntity, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PrivacyManagement result = new PrivacyManagement<>();
        return result;
    }

    public static JsonNode write(PrivacyManagement val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        return (T) new general();
    }
}
