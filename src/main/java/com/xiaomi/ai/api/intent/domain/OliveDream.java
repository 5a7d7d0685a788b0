/*
 * Models an intent with three string slots (entity, attribute_name and attribute_info) and no
 * variant classes. read builds an empty instance and fills each slot from the JSON field of the
 * same name via IntentUtils.readSlot. write mirrors this with IntentUtils.writeSlot into a new
 * object. The entity type is always a freshly created general, so the T parameter carries no data.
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

public class OliveDream<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The three slots stay null after the no-argument constructor until read or the setters fill
     * them. The JSON keys match these field names exactly.
     */
    @Required
    private Slot<String> entity;

    @Required
    private Slot<String> attribute_name;

    @Required
    private Slot<String> attribute_info;

    public OliveDream() {
    }

    public OliveDream(Slot<String> entity, Slot<String> attribute_name, Slot<String> attribute_info) {
        this.entity = entity;
        this.attribute_name = attribute_name;
        this.attribute_info = attribute_info;
    }

    /**
     * fallbackIntentName is accepted but not used here. Each slot is filled from node.get, which
     * returns null for an absent key, and that null is passed to readSlot unchecked.
     */
    public static OliveDream read(JsonNode node, Optional<String> fallbackIntentName) throws InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        OliveDream oliveDream = new OliveDream();
        oliveDream.setEntity(IntentUtils.readSlot(node.get("entity"),
            String.class));
        oliveDream.setAttributeName(IntentUtils.readSlot(node.get("attribute_name"),
            String.class));
        oliveDream.setAttributeInfo(IntentUtils.readSlot(node.get("attribute_info"),
            String.class));
        return oliveDream;
    }

    /**
     * Writes the three fields in the same order and under the same keys that read uses, so a key
     * changed in one method must be changed in the other.
     */
    public static JsonNode write(OliveDream oliveDream) throws InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        node.put("entity", IntentUtils.writeSlot(oliveDream.entity));
        node.put("attribute_name", IntentUtils.writeSlot(oliveDream.attribute_name));
        node.put("attribute_info", IntentUtils.writeSlot(oliveDream.attribute_info));
        return node;
    }

    /**
     * Creates a new general on every call. The cast to T is unchecked, so nothing is verified
     * here.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    @Required
    public Slot<String> getAttributeInfo()

    {
        return this.attribute_info;
    }

    @Required
    public Slot<String> getAttributeName()

    {
        return this.attribute_name;
    }

    @Required
    public Slot<String> getEntity()

    {
        return this.entity;
    }

    /**
     * Each setter returns this for chaining. read calls them only for their side effect and
     * ignores the returned value.
     */
    @Required
    public OliveDream setAttributeInfo(Slot<String> attribute_info)

    {
        this.attribute_info = attribute_info;
        return this;
    }

    @Required
    public OliveDream setAttributeName(Slot<String> attribute_name)

    {
        this.attribute_name = attribute_name;
        return this;
    }

    @Required
    public OliveDream setEntity(Slot<String> entity)

    {
        this.entity = entity;
        return this;
    }
}
