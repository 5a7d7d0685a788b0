/*
 * Holds one required entity type for an intent and converts it to and from Jackson JSON trees. The
 * static read hands the node, the literal "AIcreativeIntent" and the optional intent key to
 * IntentUtils.readEntityType and wraps the result in a new instance. The static write passes the
 * stored entity type to IntentUtils.writeEntityType, so the JSON carries only what that type
 * writes.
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

public class AIcreativeIntent<T extends EntityType>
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
    public AIcreativeIntent setEntityType(T type)
    {
        this.entity_type = type;
        return this;
    }

    /**
     * Leaves entity_type null until setEntityType is called, and entityType(), getEntityType and
     * write all use the field as it is.
     */
    public AIcreativeIntent()
    {
    }

    public AIcreativeIntent(T entity_type)
    {
        this.entity_type = entity_type;
    }

    public static AIcreativeIntent read(JsonNode node, Optional<String> intentKey)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException
    {
        return new AIcreativeIntent<>(IntentUtils.readEntityType(node, "AIcreativeIntent", intentKey));
    }

    public static JsonNode write(AIcreativeIntent entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        return (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
    }
}
