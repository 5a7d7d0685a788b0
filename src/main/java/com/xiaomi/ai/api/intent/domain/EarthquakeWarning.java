/*
 * Stands for an intent domain that holds no data. read discards its node and entity type hint,
 * write emits an empty object, and entityType() returns a freshly created general instance.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class EarthquakeWarning<T extends EntityType> extends IntentionEntity<T, general> {

    public static EarthquakeWarning read(JsonNode jsonNode, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        return new EarthquakeWarning<>();
    }

    public static JsonNode write(EarthquakeWarning earthquakeWarning)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }

    /**
     * Nothing is cached, so each call yields a different general object, unchecked-cast to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
