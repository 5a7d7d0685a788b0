/*
 * Maps an online-doctor intent with one required disease_name string slot to and from a flat JSON
 * object. read creates an empty instance and fills the slot through the chained setter, and write
 * puts the slot back under the same key. The entity type is not stored, and entityType returns a
 * new general on every call.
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

public class OnlineDoctor<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private Slot<String> disease_name;

    public OnlineDoctor() {
    }

    public OnlineDoctor(Slot<String> disease_name) {
        this.disease_name = disease_name;
    }

    public static OnlineDoctor read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        OnlineDoctor o = new OnlineDoctor<>();
        // The key is read without a has() check because the slot is required; an absent key hands
        // null to readSlot, since JsonNode.get returns null for a missing field.
        o.setDiseaseName(IntentUtils.readSlot(node.get("disease_name"), String.class));
        return o;
    }

    public static JsonNode write(OnlineDoctor o) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        node.put("disease_name", IntentUtils.writeSlot(o.disease_name));
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    @Required
    public Slot<String> getDiseaseName() {
        return disease_name;
    }

    @Required
    public OnlineDoctor setDiseaseName(Slot<String> value) {
        this.disease_name = value;
        return this;
    }
}
