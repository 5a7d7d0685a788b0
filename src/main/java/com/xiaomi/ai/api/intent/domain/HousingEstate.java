/*
 * Converts a housing-estate intent entity to and from Jackson JSON trees. read resolves the entity
 * type through IntentUtils under the "HousingEstate" label and version, then fills whichever of
 * the name, city, district and area slots the node contains. write adds each present slot onto the
 * object produced for the entity type. The twelve nested entity types carry no fields; each read
 * ignores its node and returns a new instance, and each write returns a new empty object node, so
 * only the chosen class tells them apart.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class HousingEstate<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Slots default to empty, so any key absent from the input JSON is also absent from the output
     * of write.
     */
    private Optional<Slot<String>> name = Optional.empty();

    private Optional<Slot<Miai.City>> city = Optional.empty();

    private Optional<Slot<Miai.District>> district = Optional.empty();

    private Optional<Slot<String>> area = Optional.empty();

    /**
     * This is the required entity type. entityType() returns it to the IntentionEntity base, and
     * write passes it to IntentUtils.writeEntityType before adding any slot.
     */
    @Required
    private T entity_type;

    @Override
    protected T entityType() {
        return entity_type;
    }

    public HousingEstate() {
    }

    public HousingEstate(T type) {
        this.entity_type = type;
    }

    /**
     * Each slot is read only when its key exists, so a node holding only entity-type data yields
     * an entity with all four slots empty. district is read as a Miai.District slot and area as a
     * plain string.
     */
    public static HousingEstate read(JsonNode node, Optional<String> version) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        HousingEstate entity = new HousingEstate(IntentUtils.readEntityType(node, "HousingEstate", version));

        if (node.has("name")) {
            JsonNode valueNode = node.get("name");
            entity.setName(IntentUtils.<String>readSlot(valueNode, String.class));
        }

        if (node.has("city")) {
            JsonNode valueNode = node.get("city");
            entity.setCity(IntentUtils.<Miai.City>readSlot(valueNode, Miai.City.class));
        }

        // A district key is read independently of city, so either can be present without the
        // other.
        if (node.has("district")) {
            JsonNode valueNode = node.get("district");
            entity.setDistrict(IntentUtils.<Miai.District>readSlot(valueNode, Miai.District.class));
        }

        if (node.has("area")) {
            JsonNode valueNode = node.get("area");
            entity.setArea(IntentUtils.<String>readSlot(valueNode, String.class));
        }
        return entity;
    }

    /**
     * Slots are put onto the same object node that holds the entity-type output, in the order
     * name, city, district, area. A slot key equal to one written by the type replaces that key.
     */
    public static JsonNode write(HousingEstate entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        // The cast requires writeEntityType to return an object node for this entity type.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }

        if (entity.city.isPresent()) {
            node.put("city", IntentUtils.writeSlot((Slot) entity.city.get()));
        }

        if (entity.district.isPresent()) {
            node.put("district", IntentUtils.writeSlot((Slot) entity.district.get()));
        }

        if (entity.area.isPresent()) {
            node.put("area", IntentUtils.writeSlot((Slot) entity.area.get()));
        }
        return node;
    }

    public Optional<Slot<String>> getArea() {
        return area;
    }

    public Optional<Slot<Miai.City>> getCity() {
        return city;
    }

    public Optional<Slot<Miai.District>> getDistrict() {
        return district;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    /**
     * Like the other setters, null becomes an empty slot, which write then omits. The entity is
     * returned so calls can be chained.
     */
    public HousingEstate setArea(Slot<String> area) {
        this.area = Optional.ofNullable(area);
        return this;
    }

    public HousingEstate setCity(Slot<Miai.City> city) {
        this.city = Optional.ofNullable(city);
        return this;
    }

    public HousingEstate setDistrict(Slot<Miai.District> district) {
        this.district = Optional.ofNullable(district);
        return this;
    }

    /**
     * Calling this after construction replaces the entity type that read or the constructor
     * stored, and later writes then use the new type.
     */
    @Required
    public HousingEstate setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public HousingEstate setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }

    /**
     * Entity type with no fields. Like each sibling below, its read and write carry no data, so
     * the class itself is the whole value.
     */
    public static class questionAnswer implements EntityType {

        public questionAnswer() {
        }

        /**
         * The node argument is not inspected, so any input, even one with extra keys, produces a
         * plain new instance.
         */
        public static questionAnswer read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            questionAnswer entityType = new questionAnswer();
            return entityType;
        }

        /**
         * A new node is made on each call, so a caller can add keys to it without affecting other
         * writes.
         */
        public static ObjectNode write(questionAnswer entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Entity type with no slots; writing it always produces an empty JSON object.
     */
    public static class price implements EntityType {

        public price() {
        }

        /**
         * No key of node is consulted, so reading cannot fail on its content here.
         */
        public static price read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            price entityType = new price();
            return entityType;
        }

        public static ObjectNode write(price entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Same empty shape as the others: read discards node and write yields an empty object.
     */
    public static class numberBuildings implements EntityType {

        public numberBuildings() {
        }

        public static numberBuildings read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            numberBuildings entityType = new numberBuildings();
            return entityType;
        }

        public static ObjectNode write(numberBuildings entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * No fields are held, so read has nothing to check or copy from node.
     */
    public static class intro implements EntityType {

        public intro() {
        }

        public static intro read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            intro entityType = new intro();
            return entityType;
        }

        public static ObjectNode write(intro entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Holds no state, so two instances differ only by identity.
     */
    public static class info implements EntityType {

        public info() {
        }

        /**
         * The returned instance is always freshly constructed, never shared between calls.
         */
        public static info read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            info entityType = new info();
            return entityType;
        }

        public static ObjectNode write(info entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Empty entity type. Reading it and then writing it yields an empty object whatever the input
     * node held.
     */
    public static class developer implements EntityType {

        public developer() {
        }

        public static developer read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            developer entityType = new developer();
            return entityType;
        }

        public static ObjectNode write(developer entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Holds no slots. read returns a new instance regardless of node, and write returns an empty
     * object.
     */
    public static class dateBuilt implements EntityType {

        public dateBuilt() {
        }

        public static dateBuilt read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            dateBuilt entityType = new dateBuilt();
            return entityType;
        }

        public static ObjectNode write(dateBuilt entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Another fieldless entity type, whose read and write follow the same pattern as its siblings.
     */
    public static class communityType implements EntityType {

        public communityType() {
        }

        public static communityType read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            communityType entityType = new communityType();
            return entityType;
        }

        public static ObjectNode write(communityType entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * No slots: any keys under this type in the input are dropped on read and never reappear on
     * write.
     */
    public static class communitySupporting implements EntityType {

        public communitySupporting() {
        }

        public static communitySupporting read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            communitySupporting entityType = new communitySupporting();
            return entityType;
        }

        public static ObjectNode write(communitySupporting entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Fieldless entity type; the empty node from write is built through the shared
     * IntentUtils.objectMapper.
     */
    public static class communityProperty implements EntityType {

        public communityProperty() {
        }

        public static communityProperty read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            communityProperty entityType = new communityProperty();
            return entityType;
        }

        public static ObjectNode write(communityProperty entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Entity type without slots; its read and write take no data from node and put none into the
     * result.
     */
    public static class community implements EntityType {

        public community() {
        }

        public static community read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            community entityType = new community();
            return entityType;
        }

        public static ObjectNode write(community entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Entity type with no fields, separate from the outer entity's area slot. read ignores node
     * and write gives an empty object.
     */
    public static class address implements EntityType {

        public address() {
        }

        public static address read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            address entityType = new address();
            return entityType;
        }

        public static ObjectNode write(address entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
