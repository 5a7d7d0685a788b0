/*
 * Intent entity without slots. read never looks at the node or modelSuffix, and write always
 * answers with a new empty ObjectNode from IntentUtils.objectMapper.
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

public class SearchIntent<T extends EntityType> extends IntentionEntity<T, general> {

    public static SearchIntent read(JsonNode node, Optional<String> modelSuffix) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        SearchIntent instance = new SearchIntent();
        return instance;
    }

    public static JsonNode write(SearchIntent instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

    @Override
    protected T entityType() {
        // The returned object is always a new general, cast unchecked to T; read and write never
        // use this value.
        return (T) new general();
    }
}
