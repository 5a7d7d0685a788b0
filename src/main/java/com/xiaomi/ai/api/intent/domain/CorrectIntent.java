/*
 * Models a correction intent with no slots, so its JSON conversion is fixed: read ignores both the
 * node and the alias and returns a new instance, and write always returns an empty object node.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class CorrectIntent<T extends EntityType> extends IntentionEntity<T,general> {
    @Override
    protected T entityType() {
        return (T)new general();
    }

    public CorrectIntent() {
        super();
    }

    public static CorrectIntent read(JsonNode node, Optional<String> alias) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new CorrectIntent();
    }

    public static JsonNode write(CorrectIntent arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }
}
