/*
 * Intent entity without slots: read ignores its arguments and hands back a new instance, while
 * write produces an empty JSON object, so no field of the input survives a round trip.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class CloudService<T extends EntityType> extends IntentionEntity<T, general> {

    public static CloudService read(JsonNode node, Optional<String> defaultType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new CloudService();
    }
    public static JsonNode write(CloudService item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objNode = IntentUtils.objectMapper.createObjectNode();
        return objNode;
    }

    @Override
    protected T entityType() {
        // The entity type is always general, created on each call and cast to T without a check.
        return (T) new general();
    }

}
