/*
 * Models an intent holding one required entity type, with personalized as the nested type it
 * declares. read passes the node, the literal "AdServices" and the optional intent key to
 * IntentUtils.readEntityType and wraps what comes back. write hands the stored type to
 * IntentUtils.writeEntityType and casts the result to ObjectNode. personalized has no fields, so
 * it reads from any node and writes an empty object.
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

public class AdServices<T extends EntityType>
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

    @Required
    public AdServices setEntityType(T type)
    {
        this.entity_type = type;
        return this;
    }

    /**
     * Leaves entity_type null until setEntityType is called. entityType(), getEntityType and write
     * all use the field as it is.
     */
    public AdServices()
    {
    }

    public AdServices(T entity_type)
    {
        this.entity_type = entity_type;
    }

    public static AdServices read(JsonNode node, Optional<String> intentKey)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException
    {
        // intentKey is passed through unchanged; this method does not look at it.
        return new AdServices<>(IntentUtils.readEntityType(node, "AdServices", intentKey));
    }

    public static JsonNode write(AdServices entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        // The cast requires writeEntityType to return an object node; any other JsonNode makes
        // this line throw a ClassCastException.
        return (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
    }

    public static class personalized
      implements EntityType
    {
        /**
         * The node is not inspected, so any content under this type is discarded on read.
         */
        public static personalized read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new personalized();
        }

        public static ObjectNode write(personalized entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
