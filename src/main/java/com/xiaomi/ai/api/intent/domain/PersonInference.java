/*
 * Holds three required slots, head, table and block, where table maps strings to strings, and
 * converts them to and from a Jackson object. read creates an empty instance and sets all three
 * from the node without presence checks. write puts all three back unconditionally, in the order
 * head, table, block. The entity type is always a new general instance.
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

public class PersonInference<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private Slot<String> block;
    @Required
    private Slot<String> head;
    @Required
    private Slot<Map<String, String>> table;

    /**
     * Argument order is head, table, block, which differs from the field declaration order block,
     * head, table.
     */
    public PersonInference(Slot<String> head, Slot<Map<String, String>> table, Slot<String> block) {
        this.head = head;
        this.table = table;
        this.block = block;
    }

    /**
     * A missing head, table or block makes node.get return null, which is passed straight to
     * readSlot; table is requested as the raw Map class.
     */
    public static PersonInference read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PersonInference personInference = new PersonInference();
        personInference.setHead(IntentUtils.readSlot(node.get("head"), String.class));
        personInference.setTable(IntentUtils.readSlot(node.get("table"), Map.class));
        personInference.setBlock(IntentUtils.readSlot(node.get("block"), String.class));
        return personInference;
    }

    public static JsonNode write(PersonInference value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        node.put("head", IntentUtils.writeSlot(value.head));
        node.put("table", IntentUtils.writeSlot(value.table));
        node.put("block", IntentUtils.writeSlot(value.block));
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    @Required
    public Slot<String> getBlock() {
        return this.block;
    }

    @Required
    public Slot<String> getHead() {
        return this.head;
    }

    @Required
    public Slot<Map<String, String>> getTable() {
        return this.table;
    }

    @Required
    public PersonInference setBlock(Slot<String> block) {
        this.block = block;
        return this;
    }

    @Required
    public PersonInference setHead(Slot<String> head) {
        this.head = head;
        return this;
    }

    @Required
    public PersonInference setTable(Slot<Map<String, String>> table) {
        this.table = table;
        return this;
    }

    /**
     * Leaves all three slots null, so write on an instance built this way passes null to writeSlot
     * unless the setters are called first.
     */
    public PersonInference() {
    }
}
