/*
 * Models reasoning over a person entity: a type chosen at read time, three required slots head,
 * table and block, and one optional semantic_info slot. read gets the type from
 * IntentUtils.readEntityType with the PersonReasoning key and the version, then sets the required
 * slots, and the optional one only when present. write starts from the node for that type and adds
 * the slots. The three nested classes are field-less EntityType variants that are told apart by
 * class alone.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class PersonReasoning<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Starts empty and is written only when set; setSemanticInfo wraps its argument with
     * Optional.ofNullable.
     */
    private Optional<Slot<Knowledge.SemanticInfo>> semantic_info = Optional.empty();
    @Required
    private T entity_type;
    @Required
    private Slot<String> block;
    @Required
    private Slot<String> head;
    @Required
    private Slot<Map<String, String>> table;

    /**
     * Carries no data: read ignores node and write returns an empty object node, as do multiHop
     * and reverseLookup.
     */
    public static class existenceAndWhetherOrNot implements EntityType {
        public static existenceAndWhetherOrNot read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new existenceAndWhetherOrNot();
        }

        public static ObjectNode write(existenceAndWhetherOrNot value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class multiHop implements EntityType {
        public static multiHop read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new multiHop();
        }

        public static ObjectNode write(multiHop value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class reverseLookup implements EntityType {
        public static reverseLookup read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new reverseLookup();
        }

        public static ObjectNode write(reverseLookup value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Used by read so the type is in place before the slot setters run; head, table and block stay
     * null until then.
     */
    public PersonReasoning(T entity_type) {
        this.entity_type = entity_type;
    }

    public PersonReasoning(T entity_type, Slot<String> head, Slot<Map<String, String>> table, Slot<String> block) {
        this.entity_type = entity_type;
        this.head = head;
        this.table = table;
        this.block = block;
    }

    /**
     * head, table and block are read with node.get and no has check, so a missing field hands null
     * to readSlot; only semantic_info is guarded. For example, a node whose only fields are head,
     * table and block yields an empty semantic_info.
     */
    public static PersonReasoning read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PersonReasoning personReasoning = new PersonReasoning(IntentUtils.readEntityType(node, "PersonReasoning", version));
        personReasoning.setHead(IntentUtils.readSlot(node.get("head"), String.class));
        personReasoning.setTable(IntentUtils.readSlot(node.get("table"), Map.class));
        personReasoning.setBlock(IntentUtils.readSlot(node.get("block"), String.class));
        if (node.has("semantic_info")) {
            personReasoning.setSemanticInfo(IntentUtils.readSlot(node.get("semantic_info"), Knowledge.SemanticInfo.class));
        }
        return personReasoning;
    }

    public static JsonNode write(PersonReasoning value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode. head, table, block and then
        // semantic_info are added to that node in that order, and put replaces any same-named key
        // the type wrote.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        node.put("head", IntentUtils.writeSlot(value.head));
        node.put("table", IntentUtils.writeSlot(value.table));
        node.put("block", IntentUtils.writeSlot(value.block));
        if (value.semantic_info.isPresent()) {
            node.put("semantic_info", IntentUtils.writeSlot((Slot) value.semantic_info.get()));
        }
        return node;
    }

    /**
     * Returns the stored variant, for example a multiHop read from the node, instead of a fixed
     * general.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getBlock() {
        return this.block;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getHead() {
        return this.head;
    }

    public Optional<Slot<Knowledge.SemanticInfo>> getSemanticInfo() {
        return this.semantic_info;
    }

    @Required
    public Slot<Map<String, String>> getTable() {
        return this.table;
    }

    @Required
    public PersonReasoning setBlock(Slot<String> block) {
        this.block = block;
        return this;
    }

    @Required
    public PersonReasoning setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public PersonReasoning setHead(Slot<String> head) {
        this.head = head;
        return this;
    }

    public PersonReasoning setSemanticInfo(Slot<Knowledge.SemanticInfo> semanticInfo) {
        this.semantic_info = Optional.ofNullable(semanticInfo);
        return this;
    }

    @Required
    public PersonReasoning setTable(Slot<Map<String, String>> table) {
        this.table = table;
        return this;
    }

    /**
     * Leaves the type and all required slots null; write then passes a null type to
     * writeEntityType unless setEntityType is called first.
     */
    public PersonReasoning() {
    }
}
