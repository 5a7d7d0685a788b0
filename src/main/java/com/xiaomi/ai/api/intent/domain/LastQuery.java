/*
 * LastQuery is an entity with no fields: read returns a new LastQuery, write returns a new empty
 * JSON object node, and entityType reports a fresh general instance in place of a stored type.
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

public class LastQuery<T extends EntityType> extends IntentionEntity<T, general> {

    public LastQuery() {}

    public static LastQuery read(JsonNode entity, Optional<String> entity_type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        LastQuery result = new LastQuery();
        return result;
    }

    public static JsonNode write(LastQuery entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        return result;
    }

    @Override
    protected T entityType() {
        // The unchecked cast cannot fail here because T is erased; a caller binding T to another
        // type would get ClassCastException where it uses the result.
        return (T)new general();
    }

}
