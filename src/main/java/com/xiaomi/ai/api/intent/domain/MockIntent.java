/*
 * Wraps only a required entity type and serialises it through IntentUtils. read passes the whole
 * root and the field name to readEntityType, and write returns the node produced for that type
 * without adding keys. The nested iot class is an entity type with no content, reading from and
 * writing to an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class MockIntent<T extends EntityType>
        extends IntentionEntity<T, general>
{
    /**
     * Returned by both getEntityType and entityType(); null after the no-argument constructor
     * until setEntityType runs.
     */
    @Required
    private T entity_type;

    public MockIntent() {
        super();
    }

    public MockIntent(final T entityType) {
        this.entity_type = entityType;
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static MockIntent read(final JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // No other keys are read, so root is passed through unchanged and needs no reassignment.
        return new MockIntent<>(IntentUtils.readEntityType(root, "MockIntent", fieldName));
    }

    public static JsonNode write(MockIntent entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; nothing else is added to it.
        final ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        return root;
    }

    public static class iot
            implements EntityType
    {
        public iot() {
            super();
        }

        /**
        * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
        */
        public static iot read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The JSON root is not examined; every iot is empty.
            final iot entity = new iot();

            return entity;
        }

        public static ObjectNode write(final iot entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

            return root;
        }

    }


    @Required
    public T getEntityType(){
        return this.entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public MockIntent setEntityType(final T entityType) {
        this.entity_type = entityType;
        return this;
    }

}
