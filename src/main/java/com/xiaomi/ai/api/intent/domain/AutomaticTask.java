/*
 * Holds an intention entity that carries no slots and keeps no entity type. read discards its JSON
 * node and depth and returns a blank instance. write returns a fresh empty object node from
 * IntentUtils.objectMapper, so reading then writing always produces {} whatever the input was.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class AutomaticTask<T extends EntityType> extends IntentionEntity<T, general> {

    public AutomaticTask() {
    }

    public static AutomaticTask read(JsonNode intentionEntity, Optional<String> depth)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        AutomaticTask automaticTask = new AutomaticTask();
        return automaticTask;
    }

    public static JsonNode write(AutomaticTask automaticTask)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode intentionEntity = IntentUtils.objectMapper.createObjectNode();
        return intentionEntity;
    }

    /**
     * With nothing stored, every call returns a newly built general cast to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
