/*
 * Models an intent that holds one required entity type and declares two field-less nested types,
 * autoReply and timbre. read passes the node, the literal "AiCall" and the optional intent key to
 * IntentUtils.readEntityType and wraps the result. write returns what IntentUtils.writeEntityType
 * produces for the stored type, cast to ObjectNode. Both nested types ignore their input on read
 * and write an empty object, so the choice of nested class is the only information they carry.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class AiCall<T extends EntityType>
  extends IntentionEntity<T, general>
{
    @Required
    private T entity_type;

    @Override
    protected T entityType()
    {
        return this.entity_type;
    }

    @Required
    public T getEntityType()
    {
        return this.entity_type;
    }

    /**
     * Returns the raw AiCall type, so chained calls lose the type parameter.
     */
    @Required
    public AiCall setEntityType(T type)
    {
        this.entity_type = type;
        return this;
    }

    public AiCall()
    {
    }

    /**
     * Used by read. Passing null gives an instance whose entityType() returns null.
     */
    public AiCall(T entity_type)
    {
        this.entity_type = entity_type;
    }

    public static AiCall read(JsonNode node, Optional<String> intentKey)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException
    {
        // intentKey is forwarded unchanged; this method does not check whether it is present.
        return new AiCall<>(IntentUtils.readEntityType(node, "AiCall", intentKey));
    }

    public static JsonNode write(AiCall entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        // A result that is not an ObjectNode makes this cast throw a ClassCastException.
        return (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
    }

    public static class autoReply
      implements EntityType
    {
        public static autoReply read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // The input node is unused, so every read yields a fresh autoReply with no data.
            return new autoReply();
        }

        public static ObjectNode write(autoReply entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class timbre
      implements EntityType
    {
        public static timbre read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Like autoReply, nothing is read here, and write below returns a new empty object.
            return new timbre();
        }

        public static ObjectNode write(timbre entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
