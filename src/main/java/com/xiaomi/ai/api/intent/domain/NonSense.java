/*
 * Models an intent whose payload is one of six variant classes and converts it to and from Jackson
 * trees. The outer read passes the whole node, the literal name "NonSense" and the optional
 * fallback name to IntentUtils.readEntityType, then wraps whatever variant comes back. The outer
 * write hands only the held variant to IntentUtils.writeEntityType. Each nested variant has its
 * own static read/write pair. meaningless, nonComplete and uncertain each hold a string slot under
 * "sub_type", and outOfDomain holds one under "domain". nonHuman and indistinctAudio hold nothing
 * and always serialise to an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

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

/**
 * T is the held variant class. The static read/write methods and the setter use the raw NonSense
 * type, so the compiler does not check T along those paths.
 */
public class NonSense<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The only instance state. It stays null after the no-argument constructor until setEntityType
     * or the one-argument constructor supplies a variant.
     */
    @Required
    private T entity_type;

    public NonSense() {
    }

    public NonSense(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The intent name is the string literal "NonSense", not derived from the class, so renaming
     * the class leaves the name passed to readEntityType unchanged. fallbackIntentName is
     * forwarded untouched. The declared reflection and JSON exceptions are not caught here and
     * reach the caller.
     */
    public static NonSense read(JsonNode node, Optional<String> fallbackIntentName) throws InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new NonSense(IntentUtils.readEntityType(node,
            "NonSense",
            fallbackIntentName));
    }

    /**
     * Only entity_type is written. The cast means IntentUtils.writeEntityType must return an
     * ObjectNode or null; any other JsonNode subtype causes a ClassCastException here.
     */
    public static JsonNode write(NonSense nonSense) throws InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(nonSense.entity_type);
    }

    /**
     * Gives the superclass the same object that getEntityType returns, which is null on an
     * instance built with the no-argument constructor.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * A variant with no fields. read ignores the node it receives, and write returns a new empty
     * object, so a round trip keeps only which variant was chosen.
     */
    public static class nonHuman implements EntityType {
        public static nonHuman read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new nonHuman();
        }

        public static ObjectNode write(nonHuman nonHuman) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * A variant holding one string slot under the JSON key "domain". read and write use the same
     * literal key, so both must change together.
     */
    public static class outOfDomain implements EntityType {
        @Required
        private Slot<String> domain;

        public outOfDomain() {
        }

        public outOfDomain(Slot<String> domain) {
            this.domain = domain;
        }

        public static outOfDomain read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            outOfDomain outOfDomain = new outOfDomain();
            // For an object node, node.get returns null when "domain" is absent. That null goes
            // straight to IntentUtils.readSlot, and the result is stored without a check.
            outOfDomain.setDomain(IntentUtils.readSlot(node.get("domain"),
                String.class));
            return outOfDomain;
        }

        public static ObjectNode write(outOfDomain outOfDomain) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Writes whatever writeSlot yields for the slot, even when the slot was never set,
            // under the same key that read looks up.
            node.put("domain", IntentUtils.writeSlot(outOfDomain.domain));
            return node;
        }

        @Required
        public Slot<String> getDomain() {
            return this.domain;
        }

        /**
         * Returns this so that calls can be chained; read relies on it only to store the value.
         */
        @Required
        public outOfDomain setDomain(Slot<String> domain) {
            this.domain = domain;
            return this;
        }
    }

    /**
     * Same shape as nonComplete and uncertain: one string slot stored under the JSON key
     * "sub_type" and exposed through getSubType and setSubType.
     */
    public static class meaningless implements EntityType {
        @Required
        private Slot<String> sub_type;

        public meaningless() {
        }

        public meaningless(Slot<String> sub_type) {
            this.sub_type = sub_type;
        }

        /**
         * Starts from an empty instance and fills it through setSubType, so the slot holds exactly
         * what readSlot returned for the "sub_type" field, including when that field is missing.
         */
        public static meaningless read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            meaningless meaningless = new meaningless();
            meaningless.setSubType(IntentUtils.readSlot(
                    node.get("sub_type"),
                    String.class));
            return meaningless;
        }

        public static ObjectNode write(meaningless meaningless) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("sub_type", IntentUtils.writeSlot(meaningless.sub_type));
            return node;
        }

        @Required
        public Slot<String> getSubType() {
            return this.sub_type;
        }

        @Required
        public meaningless setSubType(Slot<String> sub_type) {
            this.sub_type = sub_type;
            return this;
        }
    }

    /**
     * Same read/write pattern as meaningless, using the "sub_type" key in both directions.
     */
    public static class nonComplete implements EntityType {
        @Required
        private Slot<String> sub_type;

        public nonComplete() {
        }

        public nonComplete(Slot<String> sub_type) {
            this.sub_type = sub_type;
        }

        public static nonComplete read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            nonComplete nonComplete = new nonComplete();
            nonComplete.setSubType(IntentUtils.readSlot(
                    node.get("sub_type"),
                    String.class));
            return nonComplete;
        }

        public static ObjectNode write(nonComplete nonComplete) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("sub_type", IntentUtils.writeSlot(nonComplete.sub_type));
            return node;
        }

        @Required
        public Slot<String> getSubType() {
            return this.sub_type;
        }

        @Required
        public nonComplete setSubType(Slot<String> sub_type) {
            this.sub_type = sub_type;
            return this;
        }
    }

    /**
     * Same read/write pattern as meaningless, using the "sub_type" key in both directions.
     */
    public static class uncertain implements EntityType {
        @Required
        private Slot<String> sub_type;

        public uncertain() {
        }

        public uncertain(Slot<String> sub_type) {
            this.sub_type = sub_type;
        }

        public static uncertain read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            uncertain uncertain = new uncertain();
            uncertain.setSubType(IntentUtils.readSlot(
                    node.get("sub_type"),
                    String.class));
            return uncertain;
        }

        public static ObjectNode write(uncertain uncertain) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("sub_type", IntentUtils.writeSlot(uncertain.sub_type));
            return node;
        }

        @Required
        public Slot<String> getSubType() {
            return this.sub_type;
        }

        @Required
        public uncertain setSubType(Slot<String> sub_type) {
            this.sub_type = sub_type;
            return this;
        }
    }

    /**
     * Like nonHuman, it has no fields: read discards the node and write always yields an empty
     * object.
     */
    public static class indistinctAudio implements EntityType {
        public static indistinctAudio read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException,
                InvocationTargetException,
                NoSuchMethodException, IllegalAccessException {
            return new indistinctAudio();
        }

        public static ObjectNode write(indistinctAudio indistinctAudio) throws InvocationTargetException,
                NoSuchMethodException,
                IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    /**
     * Accepts only this instance's T and returns this as a raw NonSense for chaining.
     */
    @Required
    public NonSense setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
