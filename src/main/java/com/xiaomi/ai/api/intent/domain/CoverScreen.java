/*
 * Models a cover-screen intent that holds no slots, so JSON conversion is fixed: read ignores the
 * node and alias and returns a new instance, and write always returns an empty object node.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class CoverScreen<T extends EntityType> extends IntentionEntity<T,general> {
    @Override
    protected T entityType() {
        return (T)new general();
    }

    public CoverScreen() {
        super();
    }

    public static CoverScreen read(JsonNode node, Optional<String> alias) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new CoverScreen();
    }

    public static JsonNode write(CoverScreen arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();
    }
}
