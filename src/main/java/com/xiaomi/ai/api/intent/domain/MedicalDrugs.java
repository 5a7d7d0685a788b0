/*
 * Represents the medical-drugs intent: a required entity type chosen from the nested classes, plus
 * a required drug-name string slot at the top level. read first lets IntentUtils.readEntityType
 * pick the entity type under the label "MedicalDrugs", then reads "name" from the same node. write
 * starts from the entity type's node and adds "name" to it. All six nested types read nothing and
 * write an empty object, so they differ only by class.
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

public class MedicalDrugs<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    /**
     * Lives in the same JSON object as the entity type's fields; write puts it into the node
     * returned for entity_type.
     */
    @Required
    private Slot<String> name;

    public MedicalDrugs() {
    }

    public MedicalDrugs(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Fills both required fields, whereas the one-argument constructor leaves name null.
     */
    public MedicalDrugs(T entity_type, Slot<String> name) {
        this.entity_type = entity_type;
        this.name = name;
    }

    public static MedicalDrugs read(JsonNode jsonNode, Optional<String> domainType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        MedicalDrugs<EntityType> result = new MedicalDrugs<>(IntentUtils.readEntityType(jsonNode, "MedicalDrugs", domainType));
        // name is read with no has() guard, so readSlot receives whatever get() returns, which is
        // null when the key is absent.
        result.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
        return result;
    }

    public static JsonNode write(MedicalDrugs medicalDrugs) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires an ObjectNode from writeEntityType. "name" is then added to that same
        // node and replaces any "name" key already there.
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(medicalDrugs.entity_type);
        result.put("name", IntentUtils.writeSlot(medicalDrugs.name));
        return result;
    }

    /**
     * Hook for IntentionEntity; it returns the same value as getEntityType.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }
    @Required
    public T getEntityType() {
        return entity_type;
    }
    @Required
    public Slot<String> getName() {
        return name;
    }

    @Required
    public MedicalDrugs setEntityType(T v) {
        entity_type = v;
        return this;
    }

    /**
     * Returns this for chaining. The value is stored as-is, without Optional wrapping.
     */
    @Required
    public MedicalDrugs setName(Slot<String> v) {
        name = v;
        return this;
    }

    /**
     * Slot-less entity type: read ignores its node and write returns {}. The five classes after it
     * follow the same pattern.
     */
    public static class precaution implements EntityType {
        public precaution() {
        }

        public static precaution read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new precaution();
        }

        public static ObjectNode write(precaution precaution) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Empty entity type; only its class distinguishes it from precaution and the others.
     */
    public static class intro implements EntityType {
        public intro() {
        }

        public static intro read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new intro();
        }

        public static ObjectNode write(intro intro) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    public static class indication implements EntityType {
        public indication() {
        }

        public static indication read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new indication();
        }

        public static ObjectNode write(indication indication) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Empty entity type: nothing is read, and {} is written.
     */
    public static class dosage implements EntityType {
        public dosage() {
        }

        public static dosage read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new dosage();
        }

        public static ObjectNode write(dosage dosage) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    public static class contraindication implements EntityType {
        public contraindication() {
        }

        public static contraindication read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new contraindication();
        }

        public static ObjectNode write(contraindication contraindication) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Empty entity type: nothing is read, and {} is written.
     */
    public static class adverseReactions implements EntityType {
        public adverseReactions() {
        }

        public static adverseReactions read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new adverseReactions();
        }

        public static ObjectNode write(adverseReactions adverseReactions) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
