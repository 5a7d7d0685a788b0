/*
 * Converts a topic-style entity between Jackson JSON and Java fields. Four string slots
 * (topic_name, topic_type, topic_to_speak, source_domain) are required, and two (topic_domain,
 * claim_result) are optional and held inside Optional wrappers. read fills an empty instance
 * through the chained setters and takes the optional keys only when the JSON has them. write
 * mirrors that by emitting optional keys only when they are present, so a read followed by a write
 * keeps an absent optional absent. The entity type is always a new general instance.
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

public class AllKnowing<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> claim_result;
    @Required
    private Slot<String> source_domain;
    private Optional<Slot<String>> topic_domain;
    @Required
    private Slot<String> topic_name;
    @Required
    private Slot<String> topic_to_speak;
    @Required
    private Slot<String> topic_type;

    /**
     * Both optional fields start as empty so that write can call isPresent on them without a null
     * check; the required slots stay null until they are set.
     */
    public AllKnowing() {
        this.topic_domain = Optional.empty();
        this.claim_result = Optional.empty();
    }

    /**
     * Takes only the four required slots; the optional ones begin empty and can be added later
     * through setTopicDomain or setClaimResult.
     */
    public AllKnowing(Slot<String> topic_name, Slot<String> topic_type, Slot<String> topic_to_speak, Slot<String> source_domain) {
        this.topic_domain = Optional.empty();
        this.claim_result = Optional.empty();
        this.topic_name = topic_name;
        this.topic_type = topic_type;
        this.topic_to_speak = topic_to_speak;
        this.source_domain = source_domain;
    }

    /**
     * Required keys are read with entity.get whether or not they exist, while the optional keys
     * are guarded by has, so a JSON object without topic_domain leaves that field as
     * Optional.empty instead of passing a missing node to readSlot. For example, an object with
     * the four required keys plus claim_result gives an instance whose claim_result is present and
     * whose topic_domain is empty.
     */
    public static AllKnowing read(JsonNode entity, Optional<String> utterance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        AllKnowing o = new AllKnowing();
        o.setTopicName(IntentUtils.readSlot(entity.get("topic_name"), String.class));
        o.setTopicType(IntentUtils.readSlot(entity.get("topic_type"), String.class));
        o.setTopicToSpeak(IntentUtils.readSlot(entity.get("topic_to_speak"), String.class));
        o.setSourceDomain(IntentUtils.readSlot(entity.get("source_domain"), String.class));
        if (entity.has("topic_domain")) {
            o.setTopicDomain(IntentUtils.readSlot(entity.get("topic_domain"), String.class));
        }
        if (entity.has("claim_result")) {
            o.setClaimResult(IntentUtils.readSlot(entity.get("claim_result"), String.class));
        }
        return o;
    }

    /**
     * The four required keys are always put, in the same order read takes them; the raw Slot casts
     * only unwrap the Optional values so they can be passed to writeSlot.
     */
    public static JsonNode write(AllKnowing entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
        objectNode.put("topic_name", IntentUtils.writeSlot(entity.topic_name));
        objectNode.put("topic_type", IntentUtils.writeSlot(entity.topic_type));
        objectNode.put("topic_to_speak", IntentUtils.writeSlot(entity.topic_to_speak));
        objectNode.put("source_domain", IntentUtils.writeSlot(entity.source_domain));
        if (entity.topic_domain.isPresent()) {
            objectNode.put("topic_domain", IntentUtils.writeSlot((Slot) entity.topic_domain.get()));
        }
        if (entity.claim_result.isPresent()) {
            objectNode.put("claim_result", IntentUtils.writeSlot((Slot) entity.claim_result.get()));
        }
        return objectNode;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getClaimResult() {
        return claim_result;
    }

    @Required
    public Slot<String> getSourceDomain() {
        return source_domain;
    }

    public Optional<Slot<String>> getTopicDomain() {
        return topic_domain;
    }

    @Required
    public Slot<String> getTopicName() {
        return topic_name;
    }

    @Required
    public Slot<String> getTopicToSpeak() {
        return topic_to_speak;
    }

    @Required
    public Slot<String> getTopicType() {
        return topic_type;
    }

    /**
     * Unlike the required setters, this one stores its argument wrapped with Optional.ofNullable,
     * and getClaimResult hands back that wrapper unchanged.
     */
    public AllKnowing setClaimResult(Slot<String> claim_result) {
        this.claim_result = Optional.ofNullable(claim_result);
        return this;
    }

    @Required
    public AllKnowing setSourceDomain(Slot<String> source_domain) {
        this.source_domain = source_domain;
        return this;
    }

    public AllKnowing setTopicDomain(Slot<String> topic_domain) {
        this.topic_domain = Optional.ofNullable(topic_domain);
        return this;
    }

    @Required
    public AllKnowing setTopicName(Slot<String> topic_name) {
        this.topic_name = topic_name;
        return this;
    }

    @Required
    public AllKnowing setTopicToSpeak(Slot<String> topic_to_speak) {
        this.topic_to_speak = topic_to_speak;
        return this;
    }

    @Required
    public AllKnowing setTopicType(Slot<String> topic_type) {
        this.topic_type = topic_type;
        return this;
    }
}
