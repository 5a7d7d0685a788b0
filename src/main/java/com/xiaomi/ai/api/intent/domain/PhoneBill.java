/*
 * Holds the phone bill intent as four optional string slots and converts it to and from Jackson
 * JSON trees. It stores no entity type: read never takes one from the node, write builds a plain
 * object node holding only the slots that are set, and entityType() makes a fresh general on each
 * call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class PhoneBill<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * All four start empty, and the setters wrap with ofNullable, so null clears a slot.
     */
    private Optional<Slot<String>> value = Optional.empty();
    private Optional<Slot<String>> recharge_name = Optional.empty();
    private Optional<Slot<String>> recharge_code = Optional.empty();
    private Optional<Slot<String>> multi_person = Optional.empty();

    /**
     * Builds the entity with the no-argument constructor and copies in each of the four keys the
     * node has. For instance, a node with only "value" sets value and leaves the other three
     * empty, and an explicit JSON null still counts as present.
     */
    public static PhoneBill read(JsonNode objectNode, Optional<String> packageId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PhoneBill ret = new PhoneBill();
        if (objectNode.has("value")) {
            ret.setValue(IntentUtils.readSlot(objectNode.get("value"), String.class));
        }
        if (objectNode.has("recharge_name")) {
            ret.setRechargeName(IntentUtils.readSlot(objectNode.get("recharge_name"), String.class));
        }
        if (objectNode.has("recharge_code")) {
            ret.setRechargeCode(IntentUtils.readSlot(objectNode.get("recharge_code"), String.class));
        }
        if (objectNode.has("multi_person")) {
            ret.setMultiPerson(IntentUtils.readSlot(objectNode.get("multi_person"), String.class));
        }
        return ret;
    }

    public static JsonNode write(PhoneBill entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Starts from an empty object node, so the output contains only the set slots and no
        // entity-type fields.
        ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
        if (entity.value.isPresent()) {
            // The casts restore the slot type because entity is the raw PhoneBill type.
            ret.put("value", IntentUtils.writeSlot((Slot<String>) entity.value.get()));
        }
        if (entity.recharge_name.isPresent()) {
            ret.put("recharge_name", IntentUtils.writeSlot((Slot<String>) entity.recharge_name.get()));
        }
        if (entity.recharge_code.isPresent()) {
            ret.put("recharge_code", IntentUtils.writeSlot((Slot<String>) entity.recharge_code.get()));
        }
        if (entity.multi_person.isPresent()) {
            ret.put("multi_person", IntentUtils.writeSlot((Slot<String>) entity.multi_person.get()));
        }
        return ret;
    }

    @Override
    protected T entityType() {
        // Creates a new general on every call; the cast to T is unchecked, so even a PhoneBill
        // declared with another EntityType returns a general here.
        return (T) new general();
    }

    public Optional<Slot<String>> getValue() {
        return value;
    }

    public PhoneBill setValue(Slot<String> value) {
        this.value = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getRechargeName() {
        return recharge_name;
    }

    public PhoneBill setRechargeName(Slot<String> recharge_name) {
        this.recharge_name = Optional.ofNullable(recharge_name);
        return this;
    }

    public Optional<Slot<String>> getRechargeCode() {
        return recharge_code;
    }

    public PhoneBill setRechargeCode(Slot<String> recharge_code) {
        this.recharge_code = Optional.ofNullable(recharge_code);
        return this;
    }

    public Optional<Slot<String>> getMultiPerson() {
        return multi_person;
    }

    public PhoneBill setMultiPerson(Slot<String> multi_person) {
        this.multi_person = Optional.ofNullable(multi_person);
        return this;
    }
}
