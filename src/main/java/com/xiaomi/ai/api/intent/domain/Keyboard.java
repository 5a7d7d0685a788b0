/*
 * Keyboard holds one entity-type value of type T and converts it to and from JSON through
 * IntentUtils, which does the actual reading and writing of that value. read passes the label
 * "Keyboard" and the optional type name to IntentUtils.readEntityType and wraps the result, while
 * write turns the stored type back into a JSON object. The nested virtual type has no fields of
 * its own, so its JSON form is an empty object.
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

public class Keyboard<T extends EntityType> extends IntentionEntity<T, general> {

    @Required
    private T entity_type;

    public Keyboard() {}

    public Keyboard(T entity_type) {
        this.entity_type = entity_type;
    }

    public static Keyboard read(JsonNode entity, Optional<String> entity_type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new Keyboard(IntentUtils.readEntityType(entity, "Keyboard", entity_type));
    }

    public static JsonNode write(Keyboard entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast means writeEntityType must return an object node here; any other node kind
        // would throw ClassCastException.
        ObjectNode result = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
        return result;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    // Accessors
    @Required
    public T getEntityType() { return entity_type; }
    @Required
    public Keyboard setEntityType(T value) { entity_type = value; return this; }


    /**
     * virtual has no fields, so read only creates an instance and write yields an empty object
     * node.
     */
    public static class virtual implements EntityType {
        // Static Read and Write
        public static virtual read(JsonNode entity) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            virtual result = new virtual();
            return result;
        }
        public static ObjectNode write(virtual entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }


    }

}
