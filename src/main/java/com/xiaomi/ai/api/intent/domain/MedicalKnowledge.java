/*
 * Represents the medical-knowledge intent, whose only field is the required entity type;
 * questionAnswer is its one nested type and carries a required name slot. read passes the node to
 * IntentUtils.readEntityType with the label "MedicalKnowledge" to obtain the entity type. write
 * returns the node produced by IntentUtils.writeEntityType unchanged. questionAnswer's own read
 * and write move the "name" key between the JSON and its Slot field.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class MedicalKnowledge<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public MedicalKnowledge() {
    }

    public MedicalKnowledge(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * domainType is only forwarded to readEntityType; this method reads no keys itself.
     */
    public static MedicalKnowledge read(JsonNode jsonNode, Optional<String> domainType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new MedicalKnowledge<>(IntentUtils.readEntityType(jsonNode, "MedicalKnowledge", domainType));
    }

    public static JsonNode write(MedicalKnowledge medicalKnowledge) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Adds nothing to the entity type's node. The cast requires writeEntityType to return an
        // ObjectNode.
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(medicalKnowledge.entity_type);
        return result;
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
    public MedicalKnowledge setEntityType(T v) {
        entity_type = v;
        return this;
    }


    public static class questionAnswer implements EntityType {
        @Required
        private Slot<String> name;

        public questionAnswer() {
        }

        public questionAnswer(Slot<String> name) {
            this.name = name;
        }

        public static questionAnswer read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            questionAnswer result = new questionAnswer();
            // name is read without a has() check, so an absent key hands get()'s null result to
            // readSlot.
            result.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
            return result;
        }

        public static ObjectNode write(questionAnswer questionAnswer) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            // Writes "name" unconditionally, even when the field is still null after the
            // no-argument constructor.
            result.put("name", IntentUtils.writeSlot(questionAnswer.name));
            return result;
        }

        // ----------------  Getters & Setters ----------------
        @Required
        public Slot<String> getName() {
            return name;
        }

        /**
         * Returns this for chaining. The value is stored directly, not wrapped in Optional.
         */
        @Required
        public questionAnswer setName(Slot<String> v) {
            name = v;
            return this;
        }
    }
}
