/*
 * Models a fingerprint entity that has no slots, only an entity type T. read resolves that type
 * with IntentUtils.readEntityType under the label "Fingerprint". write returns the node that
 * IntentUtils.writeEntityType produces and adds nothing to it. The nested setting class is a
 * field-less entity type that reads from any node and writes as an empty object.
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

public class Fingerprint<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    @SuppressWarnings("unused")
    public Fingerprint() {
    }

    /**
     * read uses this constructor. The no-arg one leaves entity_type null until setEntityType is
     * called.
     */
    public Fingerprint(T entityType) {
        this.entity_type = entityType;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public static Fingerprint read(JsonNode node, Optional<String> typeKey) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new Fingerprint(IntentUtils.readEntityType(node, "Fingerprint", typeKey));
    }

    /**
     * Since the declared return type is JsonNode, the ObjectNode cast only checks the type, and it
     * throws ClassCastException if writeEntityType returns some other node kind.
     */
    public static JsonNode write(Fingerprint value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
    }

    @SuppressWarnings("unused")
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @SuppressWarnings("unused")
    @Required
    public Fingerprint setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * read ignores its node and returns a new instance. write ignores its value and returns an
     * empty object node, even for null.
     */
    public static class setting implements EntityType {
        public static setting read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new setting();
        }

        public static ObjectNode write(setting value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
