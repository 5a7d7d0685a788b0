/*
 * Represents a video-beautify intent that carries no slots, so both conversions ignore their
 * input. read returns a fresh no-arg instance whatever the node or endpoint, and write returns an
 * empty JSON object.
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

/**
 * 视频美颜
 */
public class BeautifyVideo<T extends EntityType> extends IntentionEntity<T, general> {

    public static BeautifyVideo read(JsonNode node, Optional<String> endpoint) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        BeautifyVideo b = new BeautifyVideo<>();
        return b;
    }

    public static JsonNode write(BeautifyVideo obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode r = IntentUtils.objectMapper.createObjectNode();
        return r;
    }

    @Override
    protected T entityType() {
        // Creates a new general on each call and casts it to T without a check; the class stores
        // no entity type of its own.
        return (T) new general();
    }


}
