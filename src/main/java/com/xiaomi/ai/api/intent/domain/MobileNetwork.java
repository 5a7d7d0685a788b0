/*
 * Represents an intent with no slots. read returns a new instance without looking at the JSON or
 * the field name, and write returns an empty object node whatever entity is passed in. The entity
 * type handed to the base class is a general instance built on demand.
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

public class MobileNetwork<T extends EntityType>
        extends IntentionEntity<T, general>
{
    public MobileNetwork() {
        super();
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static MobileNetwork read(JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        final MobileNetwork entity = new MobileNetwork<>();

        return entity;
    }

    public static JsonNode write(final MobileNetwork entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

        return root;
    }


    /**
     * Builds a new general per call and casts it unchecked to T, since no entity type is stored.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
