/*
 * Models a training-skill intent as five optional slots (intent type, skill id, skill name,
 * location type, location name) around a required entity type, with static read and write
 * converting it to and from Jackson trees. read resolves the entity type first through
 * IntentUtils.readEntityType and then sets only the slots whose keys are present. write starts
 * from writeEntityType's object and adds only the present slots, in the same order read checks
 * them. The nested classes are slot-less entity-type variants, and the IntentType and LocationType
 * enums map slot values by exact name.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class TrainingSkill<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Leaves entity_type null; write and entityType read that field, so set it through
     * setEntityType before either is used.
     */
    public TrainingSkill() {
    }

    public TrainingSkill(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Slots are independent: input holding only "skill_name" sets the skill name and leaves the
     * other four empty. skill_id, skill_name and location_name are read as String slots, and the
     * other two through their enums.
     */
    public static TrainingSkill read(JsonNode data, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        TrainingSkill intent = new TrainingSkill(IntentUtils.readEntityType(data, "TrainingSkill", entityType));
        if (data.has("intent_type")) {
            intent.setIntentType(IntentUtils.readSlot(data.get("intent_type"), TrainingSkill.IntentType.class));
        }
        if (data.has("skill_id")) {
            intent.setSkillId(IntentUtils.readSlot(data.get("skill_id"), String.class));
        }
        if (data.has("skill_name")) {
            intent.setSkillName(IntentUtils.readSlot(data.get("skill_name"), String.class));
        }
        if (data.has("location_type")) {
            intent.setLocationType(IntentUtils.readSlot(data.get("location_type"), TrainingSkill.LocationType.class));
        }
        if (data.has("location_name")) {
            intent.setLocationName(IntentUtils.readSlot(data.get("location_name"), String.class));
        }
        return intent;
    }

    /**
     * The raw parameter type erases the field generics, so each get() yields Object and is cast to
     * Slot. Keys are added in the order intent_type, skill_id, skill_name, location_type,
     * location_name, and absent slots add nothing.
     */
    public static JsonNode write(TrainingSkill intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
        if (intent.intent_type.isPresent()) {
            json.put("intent_type", IntentUtils.writeSlot((Slot) intent.intent_type.get()));
        }
        if (intent.skill_id.isPresent()) {
            json.put("skill_id", IntentUtils.writeSlot((Slot) intent.skill_id.get()));
        }
        if (intent.skill_name.isPresent()) {
            json.put("skill_name", IntentUtils.writeSlot((Slot) intent.skill_name.get()));
        }
        if (intent.location_type.isPresent()) {
            json.put("location_type", IntentUtils.writeSlot((Slot) intent.location_type.get()));
        }
        if (intent.location_name.isPresent()) {
            json.put("location_name", IntentUtils.writeSlot((Slot) intent.location_name.get()));
        }
        return json;
    }

    /**
     * Every slot defaults to an empty Optional, so a fresh instance writes only what
     * writeEntityType produces.
     */
    private Optional<Slot<TrainingSkill.IntentType>> intent_type = Optional.empty();

    private Optional<Slot<String>> skill_id = Optional.empty();

    private Optional<Slot<String>> skill_name = Optional.empty();

    private Optional<Slot<TrainingSkill.LocationType>> location_type = Optional.empty();

    private Optional<Slot<String>> location_name = Optional.empty();

    /**
     * The only field with no empty default; read fills it through the constructor, and entityType
     * returns it as is.
     */
    @Required
    private T entity_type;

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<TrainingSkill.IntentType>> getIntentType() {
        return this.intent_type;
    }

    public Optional<Slot<String>> getLocationName() {
        return this.location_name;
    }

    public Optional<Slot<TrainingSkill.LocationType>> getLocationType() {
        return this.location_type;
    }

    public Optional<Slot<String>> getSkillId() {
        return this.skill_id;
    }

    public Optional<Slot<String>> getSkillName() {
        return this.skill_name;
    }

    @Required
    public TrainingSkill setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Setters chain by returning this, and each wraps its argument with ofNullable; write adds a
     * key only when isPresent is true.
     */
    public TrainingSkill setIntentType(Slot<TrainingSkill.IntentType> intent_type) {
        this.intent_type = Optional.ofNullable(intent_type);
        return this;
    }

    public TrainingSkill setLocationName(Slot<String> location_name) {
        this.location_name = Optional.ofNullable(location_name);
        return this;
    }

    public TrainingSkill setLocationType(Slot<TrainingSkill.LocationType> location_type) {
        this.location_type = Optional.ofNullable(location_type);
        return this;
    }

    public TrainingSkill setSkillId(Slot<String> skill_id) {
        this.skill_id = Optional.ofNullable(skill_id);
        return this;
    }

    public TrainingSkill setSkillName(Slot<String> skill_name) {
        this.skill_name = Optional.ofNullable(skill_name);
        return this;
    }


    /**
     * scene, __public, personal and automation carry no slots: each read ignores its data, and
     * each write returns an empty node from the shared objectMapper.
     */
    public static class scene implements EntityType {
        public static scene read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            scene entity = new scene();
            return entity;
        }

        public static ObjectNode write(scene entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }

    public static class __public implements EntityType {
        public static __public read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            __public entity = new __public();
            return entity;
        }

        public static ObjectNode write(__public entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }

    public static class personal implements EntityType {
        public static personal read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            personal entity = new personal();
            return entity;
        }

        public static ObjectNode write(personal entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }

    public static class automation implements EntityType {
        public static automation read(JsonNode data) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            automation entity = new automation();
            return entity;
        }

        public static ObjectNode write(automation entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            return json;
        }

    }


    public enum LocationType {
        @JsonEnumDefaultValue
        Default(0, "Default"),
        Home(1, "Home"),
        Car(2, "Car"),

        ;

        LocationType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        private int id;

        private String name;

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * equals is called on each constant's name, so null input falls through to Default instead
         * of throwing. values() has three entries, so the null branch is never taken.
         */
        public static TrainingSkill.LocationType find(String name) {
            for (TrainingSkill.LocationType type : TrainingSkill.LocationType.values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return TrainingSkill.LocationType.values().length > 0 ? TrainingSkill.LocationType.values()[0] : null;
        }

        public static TrainingSkill.LocationType read(String name) {
            return find(name);
        }

        /**
         * getName is called on value directly, so value must be non-null.
         */
        public static String write(TrainingSkill.LocationType value) {
            return value.getName();
        }
    }


    /**
     * Ids start at 1, so getId differs from ordinal(): Open has id 1 but ordinal 0, and Close has
     * id 3 but ordinal 2. Code that needs the numeric id must call getId.
     */
    public enum IntentType {
        @JsonEnumDefaultValue
        Open(1, "Open"),
        Inform(2, "Inform"),
        Close(3, "Close"),

        ;

        IntentType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        private int id;

        private String name;

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public static TrainingSkill.IntentType find(String name) {
            for (TrainingSkill.IntentType type : TrainingSkill.IntentType.values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return TrainingSkill.IntentType.values().length > 0 ? TrainingSkill.IntentType.values()[0] : null;
        }

        public static TrainingSkill.IntentType read(String name) {
            return find(name);
        }

        /**
         * Writes the exact name that find matches, so write followed by read returns the same
         * constant; value must be non-null.
         */
        public static String write(TrainingSkill.IntentType value) {
            return value.getName();
        }
    }
}
