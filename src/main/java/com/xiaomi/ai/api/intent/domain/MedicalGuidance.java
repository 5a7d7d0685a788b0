/*
 * Represents the medical-guidance intent as two required string slots, crowd and disease_symptom,
 * with no per-intent entity type. read ignores domainType and fills both slots straight from the
 * node. write builds a fresh object with the same two keys, so the two methods mirror each other.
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

public class MedicalGuidance<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private Slot<String> crowd;

    @Required
    private Slot<String> disease_symptom;

    public MedicalGuidance() {
    }

    public MedicalGuidance(Slot<String> crowd, Slot<String> disease_symptom) {
        this.crowd = crowd;
        this.disease_symptom = disease_symptom;
    }

    public static MedicalGuidance read(JsonNode jsonNode, Optional<String> domainType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Makes no readEntityType call, so domainType plays no part. Both keys are read without
        // has() checks.
        MedicalGuidance<EntityType> result = new MedicalGuidance<>();
        result.setCrowd(IntentUtils.readSlot(jsonNode.get("crowd"), String.class));
        result.setDiseaseSymptom(IntentUtils.readSlot(jsonNode.get("disease_symptom"), String.class));
        return result;
    }

    public static JsonNode write(MedicalGuidance medicalGuidance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Starts from an empty node rather than from writeEntityType, since this class has no
        // entity_type field to serialise.
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        result.put("crowd", IntentUtils.writeSlot(medicalGuidance.crowd));
        result.put("disease_symptom", IntentUtils.writeSlot(medicalGuidance.disease_symptom));
        return result;
    }

    /**
     * Returns a new general instance, cast to T, on each call, because the class has no
     * entity_type field to return.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
    @Required
    public Slot<String> getCrowd() {
        return crowd;
    }
    @Required
    public Slot<String> getDiseaseSymptom() {
        return disease_symptom;
    }

    @Required
    public MedicalGuidance setCrowd(Slot<String> v) {
        crowd = v;
        return this;
    }

    @Required
    public MedicalGuidance setDiseaseSymptom(Slot<String> v) {
        disease_symptom = v;
        return this;
    }
}
