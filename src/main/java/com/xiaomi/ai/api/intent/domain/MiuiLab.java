/*
 * Models an intent that carries no fields of its own. read ignores its JSON input and field name
 * and returns a fresh instance, and write always produces an empty JSON object. With no stored
 * entity type, entityType() supplies a general instance instead.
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

public class MiuiLab<T extends EntityType>
        extends IntentionEntity<T, general>
{
    public MiuiLab() {
        super();
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static MiuiLab read(JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        final MiuiLab entity = new MiuiLab<>();

        return entity;
    }

    public static JsonNode write(final MiuiLab entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

        return root;
    }


    /**
     * Creates a new general on each call, cast unchecked to T; no entity_type field exists here to
     * return.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
