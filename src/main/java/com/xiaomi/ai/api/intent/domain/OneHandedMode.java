/*
 * Maps a one-handed-mode intent entity to and from JSON, carrying only a generic entity type T.
 * read passes the whole node, the literal "OneHandedMode" and the optional name to
 * IntentUtils.readEntityType and wraps the result in a new instance. write hands the stored type
 * back to IntentUtils.writeEntityType. The nested setting type has no fields, so its JSON form is
 * always an empty object.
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

public class OneHandedMode<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public OneHandedMode() {
    }

    public OneHandedMode(T entity_type) {
        this.entity_type = entity_type;
    }

    public static OneHandedMode read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new OneHandedMode<>(IntentUtils.readEntityType(node, "OneHandedMode", name));
    }

    public static JsonNode write(OneHandedMode o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The entity type's writer produces the entire object for this intent; no other keys are
        // added to it here.
        return (ObjectNode) IntentUtils.writeEntityType(o.entity_type);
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
    public OneHandedMode setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    public static class setting implements EntityType {
        /**
         * The node is ignored because setting carries no data, so any input yields a fresh, empty
         * instance.
         */
        public static setting read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            setting setting = new setting();
            return setting;
        }

        public static ObjectNode write(setting o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
