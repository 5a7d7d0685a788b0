/*
 * Models a healthy-food intent entity with a required entity type, a required name slot and an
 * optional type slot, and converts it to and from Jackson JSON trees. The static read builds the
 * entity type with IntentUtils.readEntityType, then reads name unconditionally and type only when
 * its key exists. The static write mirrors this: it adds name on every call and type only when
 * present. Six nested EntityType classes (momInfant, season, regimen, crowd, nutrition and
 * details) each hold one required String slot and pair a static read with a static write over that
 * single key.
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

public class HealthyFood<T extends EntityType> extends IntentionEntity<T, general> {
    @Override
    protected T entityType() { return this.entity_type; }

    public HealthyFood() {
    }

    /**
     * Sets both required members at once; the optional type slot still starts empty.
     */
    public HealthyFood(T entity_type, Slot<String> name) {
        this.entity_type = entity_type;
        this.name = name;
    }

    /**
     * Sets only the entity type and leaves name null until setName is called, as read does right
     * after construction.
     */
    public HealthyFood(T entity_type) {
        this.entity_type = entity_type;

    }

    /**
     * The entity type is read first, with the tag "HealthyFood" and the caller's optional name.
     * name is read without a has check, so when the key is absent json.get returns null and that
     * null is what readSlot receives; type is read only when its key is present. Example: {"name":
     * ...} alone yields an entity whose name is set and whose type stays empty.
     */
    public static HealthyFood read(JsonNode json, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        HealthyFood entity = new HealthyFood<>(IntentUtils.readEntityType(json, "HealthyFood", name));
        entity.setName(IntentUtils.readSlot(json.get("name"), String.class));
        if (json.has("type")) {
            entity.setType(IntentUtils.readSlot(json.get("type"), String.class));
        }
        return entity;
    }

    /**
     * Casts the entity-type node to ObjectNode and then writes name on every call, replacing any
     * existing key of that name. type is written only when present and needs the (Slot) cast,
     * because the raw HealthyFood parameter makes the Optional field raw and get() returns Object.
     */
    public static JsonNode write(HealthyFood value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonNode = (ObjectNode)IntentUtils.writeEntityType(value.entity_type);
        jsonNode.put("name", IntentUtils.writeSlot(value.name));
        if (value.type.isPresent()) {
            jsonNode.put("type", IntentUtils.writeSlot((Slot)value.type.get()));
        }
        return jsonNode;
    }

    /**
     * Entity type holding one required status slot: read takes it from the "status" key without a
     * presence check, and write always puts it back under the same key.
     */
    public static class momInfant implements EntityType {
        @Required
        private Slot<String> status;
        @Required
        public Slot<String> getStatus() {
            return this.status;
        }
        @Required
        public momInfant setStatus(Slot<String> status) {
            this.status = status;
            return this;
        }
        public momInfant() {
        }
        /**
         * Builds the type with its required slot in one step, instead of the no-argument
         * constructor followed by setStatus.
         */
        public momInfant(Slot<String> status) {
            this.status = status;

        }

        public static momInfant read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            momInfant entityType = new momInfant();
            entityType.setStatus(IntentUtils.readSlot(json.get("status"), String.class));
            return entityType;
        }

        public static ObjectNode write(momInfant value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("status", IntentUtils.writeSlot(value.status));
            return jsonNode;
        }
    }

    /**
     * season, regimen, crowd and nutrition share one shape: a single required slot read from and
     * written to the "name" key with no presence check, so write relies on name having been set.
     */
    public static class season implements EntityType {
        @Required
        private Slot<String> name;
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        @Required
        public season setName(Slot<String> name) {
            this.name = name;
            return this;
        }
        public season() {
        }
        public season(Slot<String> name) {
            this.name = name;

        }

        public static season read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            season entityType = new season();
            entityType.setName(IntentUtils.readSlot(json.get("name"), String.class));
            return entityType;
        }

        public static ObjectNode write(season value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("name", IntentUtils.writeSlot(value.name));
            return jsonNode;
        }
    }

    /**
     * As in season, read passes json.get("name") straight to readSlot, so a missing key reaches
     * readSlot as null.
     */
    public static class regimen implements EntityType {
        @Required
        private Slot<String> name;
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        @Required
        public regimen setName(Slot<String> name) {
            this.name = name;
            return this;
        }
        public regimen() {
        }
        public regimen(Slot<String> name) {
            this.name = name;

        }

        public static regimen read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            regimen entityType = new regimen();
            entityType.setName(IntentUtils.readSlot(json.get("name"), String.class));
            return entityType;
        }

        public static ObjectNode write(regimen value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("name", IntentUtils.writeSlot(value.name));
            return jsonNode;
        }
    }

    /**
     * write creates a fresh object node on each call, so the output holds only the name key.
     */
    public static class crowd implements EntityType {
        @Required
        private Slot<String> name;
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        @Required
        public crowd setName(Slot<String> name) {
            this.name = name;
            return this;
        }
        public crowd() {
        }
        public crowd(Slot<String> name) {
            this.name = name;

        }

        public static crowd read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            crowd entityType = new crowd();
            entityType.setName(IntentUtils.readSlot(json.get("name"), String.class));
            return entityType;
        }

        public static ObjectNode write(crowd value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("name", IntentUtils.writeSlot(value.name));
            return jsonNode;
        }
    }

    /**
     * setName stores the slot as given, not wrapped in Optional, because the slot is required.
     */
    public static class nutrition implements EntityType {
        @Required
        private Slot<String> name;
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        @Required
        public nutrition setName(Slot<String> name) {
            this.name = name;
            return this;
        }
        public nutrition() {
        }
        public nutrition(Slot<String> name) {
            this.name = name;

        }

        public static nutrition read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            nutrition entityType = new nutrition();
            entityType.setName(IntentUtils.readSlot(json.get("name"), String.class));
            return entityType;
        }

        public static ObjectNode write(nutrition value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("name", IntentUtils.writeSlot(value.name));
            return jsonNode;
        }
    }

    /**
     * Unlike the other nested types, its one required slot uses the key "type" rather than "name"
     * or "status".
     */
    public static class details implements EntityType {
        @Required
        private Slot<String> type;
        @Required
        public Slot<String> getType() {
            return this.type;
        }
        @Required
        public details setType(Slot<String> type) {
            this.type = type;
            return this;
        }
        public details() {
        }
        public details(Slot<String> type) {
            this.type = type;

        }

        public static details read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            details entityType = new details();
            entityType.setType(IntentUtils.readSlot(json.get("type"), String.class));
            return entityType;
        }

        public static ObjectNode write(details value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            jsonNode.put("type", IntentUtils.writeSlot(value.type));
            return jsonNode;
        }
    }

    @Required
    private T entity_type;
    /**
     * Stored bare, not in Optional, because it is required; write passes it to writeSlot on every
     * call.
     */
    @Required
    private Slot<String> name;
    /**
     * The only optional slot; it starts empty, so write omits the key until read or setType
     * supplies a value.
     */
    private Optional<Slot<String>> type = Optional.empty();
    @Required
    public T getEntityType() {
        return this.entity_type;
    }
    @Required
    public HealthyFood setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    @Required
    public Slot<String> getName() {
        return this.name;
    }
    @Required
    public HealthyFood setName(Slot<String> name) {
        this.name = name;
        return this;
    }
    public Optional<Slot<String>> getType() {
        return this.type;
    }
    /**
     * Wraps the slot with Optional.ofNullable and returns this for chaining, unlike setName, which
     * stores its slot as given.
     */
    public HealthyFood setType(Slot<String> type) {
        this.type = Optional.ofNullable(type);
        return this;
    }
}
