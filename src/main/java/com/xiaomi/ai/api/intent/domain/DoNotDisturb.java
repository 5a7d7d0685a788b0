/*
 * Represents a do-not-disturb entity with no slots and no stored kind. read returns a new instance
 * without looking at the node or bindType, and write always yields an empty object. entityType()
 * creates a new general on each call, cast unchecked to T, so each call returns a distinct object.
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

public class DoNotDisturb<T extends EntityType>
        extends IntentionEntity<T, com.xiaomi.ai.api.intent.general>
{

    public DoNotDisturb() {

    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public static DoNotDisturb read(JsonNode node, Optional<String> bindType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        DoNotDisturb entity = new DoNotDisturb();
        return entity;
    }

    public static JsonNode write(DoNotDisturb entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

}
