/*
 * Represents the print intent as a marker with no slots. read ignores both its arguments and
 * returns a new instance, write always returns a new empty object node, and entityType() creates a
 * fresh general instance on each call, cast unchecked to T.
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
 * 打印
 */
public class PrintIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Never inspects the node, so any input, including one with extra keys or null, yields the
     * same empty result.
     */
    public static PrintIntent read(JsonNode intentionEntity, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PrintIntent result = new PrintIntent<>();
        return result;
    }

    public static JsonNode write(PrintIntent val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        return (T) new general();
    }
}
