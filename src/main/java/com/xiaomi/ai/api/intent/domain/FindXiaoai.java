/*
 * Models a find-xiaoai entity with an entity type T, a required name slot and two optional slots,
 * resource_id and phone_brief. read resolves the entity type under the label "FindXiaoai", always
 * reads name, and reads each optional slot only when its key exists. write always emits name plus
 * any slot that is present. The shape matches FindPhone without the device_type slot and declares
 * no nested entity types.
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

public class FindXiaoai<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Both slots start empty, and their setters use ofNullable, so a null argument clears a slot
     * and write then omits its key.
     */
    private Optional<Slot<String>> resource_id = Optional.empty();
    private Optional<Slot<String>> phone_brief = Optional.empty();

    @Required
    private T entity_type;
    /**
     * Stays null after the no-arg and single-argument constructors until setName is called.
     */
    @Required
    private Slot<String> name;

    @SuppressWarnings("unused")
    public FindXiaoai() {
    }

    @SuppressWarnings("unused")
    public FindXiaoai(T entityType) {
        this.entity_type = entityType;
    }

    @SuppressWarnings("unused")
    public FindXiaoai(T entityType, Slot<String> name) {
        this.entity_type = entityType;
        this.name = name;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public static FindXiaoai read(JsonNode node, Optional<String> typeKey) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        FindXiaoai ret = new FindXiaoai(IntentUtils.readEntityType(node, "FindXiaoai", typeKey));
        // name is read without a has check, so an absent "name" key passes null from node.get to
        // readSlot.
        ret.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
        if (node.has("resource_id"))
            ret.setResourceId(IntentUtils.<String>readSlot(node.get("resource_id"), String.class));

        if (node.has("phone_brief"))
            ret.setPhoneBrief(IntentUtils.<String>readSlot(node.get("phone_brief"), String.class));

        return ret;
    }

    public static JsonNode write(FindXiaoai value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        // name is written on every call, even when it is null, while the optional slots are
        // skipped when empty.
        ret.put("name", IntentUtils.writeSlot(value.name));
        if (value.resource_id.isPresent())
            ret.put("resource_id", IntentUtils.writeSlot((Slot) value.resource_id.get()));

        if (value.phone_brief.isPresent())
            ret.put("phone_brief", IntentUtils.writeSlot((Slot) value.phone_brief.get()));

        return ret;
    }

    @SuppressWarnings("unused")
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getName() {
        return this.name;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<String>> getPhoneBrief() {
        return this.phone_brief;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<String>> getResourceId() {
        return this.resource_id;
    }

    @SuppressWarnings("unused")
    @Required
    public FindXiaoai setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    @Required
    public FindXiaoai setName(Slot<String> name) {
        this.name = name;
        return this;
    }

    @SuppressWarnings("unused")
    public FindXiaoai setPhoneBrief(Slot<String> phoneBrief) {
        this.phone_brief = Optional.ofNullable(phoneBrief);
        return this;
    }

    @SuppressWarnings("unused")
    public FindXiaoai setResourceId(Slot<String> resourceId) {
        this.resource_id = Optional.ofNullable(resourceId);
        return this;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }
}
