/*
 * Holds a required entity type and converts it to and from JSON through IntentUtils. read resolves
 * the entity type from the node under the label "Plan", optionally narrowed by entityTypeName, and
 * wraps it. write returns whatever writeEntityType produces for that type, because Plan carries no
 * slots of its own.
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

public class Plan<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public Plan() {
    }

    public Plan(T entity_type) {
        this.entity_type = entity_type;

    }

    /**
     * Builds the instance through the one-argument constructor, so entity_type comes from the
     * parsed node rather than from a later setEntityType call.
     */
    public static Plan read(JsonNode mainObjectNode, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(mainObjectNode, "Plan", entityTypeName);
        Plan plan = new Plan<>(entityType);
        return plan;
    }

    /**
     * The cast to ObjectNode requires writeEntityType to return an object node; any other node
     * type makes the cast throw ClassCastException.
     */
    public static JsonNode write(Plan instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);

        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public Plan setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
