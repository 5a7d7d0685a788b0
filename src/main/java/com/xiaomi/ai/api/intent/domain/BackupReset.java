/*
 * Maps an intention entity whose only content is its entity type. read resolves that type through
 * IntentUtils.readEntityType under the name "BackupReset", and write returns the node
 * IntentUtils.writeEntityType builds for it, with nothing added. The two nested entity types hold
 * no fields, so the output carries only what writeEntityType emits for them.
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

public class BackupReset<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required, yet left null by the no-arg constructor until setEntityType runs; read always sets
     * it through the one-argument constructor.
     */
    @Required private T entity_type;

    public BackupReset() { }

    public BackupReset(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The whole result comes from readEntityType with the "BackupReset" name and depth; no slot
     * keys are read from the node.
     */
    public static BackupReset read(JsonNode intentionEntity, Optional<String> depth)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        BackupReset backupReset = new BackupReset(IntentUtils.readEntityType(intentionEntity, "BackupReset", depth));
        return backupReset;
    }

    /**
     * The cast needs writeEntityType to return an ObjectNode, otherwise a ClassCastException is
     * thrown; nothing is added before returning.
     */
    public static JsonNode write(BackupReset backupReset)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode intentionEntity = (ObjectNode) IntentUtils.writeEntityType(backupReset.entity_type);
        return intentionEntity;
    }

    /**
     * Returns the stored entity type, which is null only if the instance came from the no-arg
     * constructor and setEntityType was never called.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public BackupReset setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Holds no data: read ignores its JSON argument and write returns a new empty object node.
     */
    public static class factoryReset implements EntityType {
        public static factoryReset read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            factoryReset factoryReset = new factoryReset();
            return factoryReset;
        }

        public static ObjectNode write(factoryReset entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }

    /**
     * Same empty shape as factoryReset, so it also writes as {}.
     */
    public static class setting implements EntityType {
        public static setting read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            setting setting = new setting();
            return setting;
        }

        public static ObjectNode write(setting entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }
}
