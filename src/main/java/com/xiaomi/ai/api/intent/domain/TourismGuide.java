/*
 * Maps a tourism-guide intent entity to and from Jackson JSON trees. The static read builds an
 * instance: it resolves the entity type first, then always reads the name slot, then reads
 * location, guideline_tag and tour_concept only when their keys exist. The static write goes the
 * other way: it starts from the node produced for the entity type and adds name plus whichever
 * optional slots hold a value. The nested marker classes and TourConcept are the types this
 * entity's slots and entity type can carry.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import app.util.Optional;

/**
 * Holds one required entity type and name plus three optional slots, each of which starts empty;
 * the setters return this so calls can be chained.
 */
public class TourismGuide<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Read fills this through the constructor, and write passes it to writeEntityType and casts
     * the result to ObjectNode, so whatever that call returns for it must be an object node.
     */
    @Required
    private T entity_type;

    @Required
    private Slot<String> name;

    /**
     * The optional slots start empty rather than null, which lets write test isPresent on them
     * without a null check.
     */
    private Optional<Slot<String>> location = Optional.empty();

    private Optional<Slot<String>> guideline_tag = Optional.empty();

    /**
     * Unlike the two string slots, this slot carries a structured TourConcept value.
     */
    private Optional<Slot<TourConcept>> tour_concept = Optional.empty();

    /**
     * Leaves entity_type and name null, so both must be set before write, which uses them without
     * checking.
     */
    public TourismGuide() {
    }

    public TourismGuide(T entity_type) {
        this.entity_type = entity_type;
    }

    public TourismGuide(T entity_type, Slot<String> name) {
        this.entity_type = entity_type;
        this.name = name;
    }

    /**
     * Carries no data: read ignores its node and write returns an empty object node; food and
     * duration below have the same shape.
     */
    public static class season implements EntityType {

        public season() {}
        public static season read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            season value = new season();
            return value;

        }

        public static ObjectNode write(season item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }

    }

    public static class food implements EntityType {

        public food() {}
        public static food read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            food value = new food();
            return value;

        }

        public static ObjectNode write(food item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }

    }

    public static class duration implements EntityType {

        public duration() {}
        public static duration read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            duration value = new duration();
            return value;

        }

        public static ObjectNode write(duration item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }

    }

    /**
     * A named concept with a list of values, used as the value type of the tour_concept slot.
     */
    public static class TourConcept implements DomainType {

        @Required
        private String name;

        @Required
        private List<String> values;

        public TourConcept() {
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show through getValues.
         */
        public TourConcept(String name, List<String> values) {
            this.name = name;
            this.values = values;
        }

        @Required
        public String getName() {
            return name;
        }

        @Required
        public List<String> getValues() {
            return values;
        }

        @Required
        public TourConcept setName(String v) {
            this.name = v;
            return this;
        }

        @Required
        public TourConcept setValues(List<String> v) {
            this.values = v;
            return this;
        }

    }

    /**
     * Builds the entity in a fixed order: entity type, then name, then the optional slots. For
     * input holding name and location but no guideline_tag, the result has location set while
     * guideline_tag and tour_concept stay empty.
     */
    public static TourismGuide read(JsonNode node, Optional<String> jsonPath) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The literal "TourismGuide" and jsonPath are passed with the node so readEntityType knows
        // which entity it is resolving.
        TourismGuide<EntityType> result = new TourismGuide<EntityType>(IntentUtils.readEntityType(node, "TourismGuide", jsonPath));

        // Name is read with no has check, so when the key is absent Jackson's get yields null and
        // readSlot receives that null.
        result.setName(IntentUtils.readSlot(node.get("name"), String.class));

        // has is true for a key whose value is JSON null as well, so such a key still reaches
        // readSlot.
        if (node.has("location")) {
            result.setLocation(IntentUtils.readSlot(node.get("location"), String.class));
        }

        if (node.has("guideline_tag")) {
            result.setGuidelineTag(IntentUtils.readSlot(node.get("guideline_tag"), String.class));
        }

        if (node.has("tour_concept")) {
            result.setTourConcept(IntentUtils.readSlot(node.get("tour_concept"), TourConcept.class));
        }

        return result;
    }

    /**
     * Mirrors read; the raw TourismGuide parameter erases the generics, which is why each optional
     * getter's value is cast back to Slot before writeSlot.
     */
    public static JsonNode write(TourismGuide item) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(item.entity_type);

        // Name is written unconditionally, so a null name goes straight to writeSlot.
        result.put("name", IntentUtils.writeSlot(item.getName()));

        if (item.location.isPresent()) {
            result.put("location", IntentUtils.writeSlot((Slot) item.getLocation().get()));
        }

        if (item.guideline_tag.isPresent()) {
            result.put("guideline_tag", IntentUtils.writeSlot((Slot) item.getGuidelineTag().get()));
        }

        if (item.tour_concept.isPresent()) {
            result.put("tour_concept", IntentUtils.writeSlot((Slot) item.getTourConcept().get()));
        }

        return result;
    }

    /**
     * Supplies the stored entity type to IntentionEntity; getEntityType below returns the same
     * field publicly.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getGuidelineTag() {
        return this.guideline_tag;
    }

    public Optional<Slot<String>> getLocation() {
        return this.location;
    }

    @Required
    public Slot<String> getName() {
        return name;
    }

    public Optional<Slot<TourConcept>> getTourConcept() {
        return this.tour_concept;
    }

    @Required
    public TourismGuide setEntityType(T v) {
        this.entity_type = v;
        return this;
    }

    /**
     * Wraps the slot with ofNullable rather than of, so a null argument is accepted; write emits
     * the key only when the wrapper reports a value.
     */
    public TourismGuide setGuidelineTag(Slot<String> v) {
        this.guideline_tag = Optional.ofNullable(v);
        return this;
    }

    public TourismGuide setLocation(Slot<String> v) {
        this.location = Optional.ofNullable(v);
        return this;
    }

    /**
     * Stores the slot directly without an Optional wrapper, matching the required name field.
     */
    @Required
    public TourismGuide setName(Slot<String> v) {
        this.name = v;
        return this;
    }

    /**
     * Same pattern as the other optional setters, applied to the TourConcept slot.
     */
    public TourismGuide setTourConcept(Slot<TourConcept> v) {
        this.tour_concept = Optional.ofNullable(v);
        return this;
    }

}
