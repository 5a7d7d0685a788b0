/*
 * Models an intent holding one required service-name slot that is converted to and from JSON. read
 * builds an empty instance and fills the slot from the "service_name" key. write puts that slot
 * back under the same key, so the two methods mirror each other.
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

public class Covid19Service<T extends EntityType> extends IntentionEntity<T,general> {
    @Override
    protected T entityType() {
        return (T)new general();
    }

    public Covid19Service() {
        super();
    }

    public Covid19Service(Slot<String> service_name) {
        this.service_name = service_name;
    }

    public static Covid19Service read(JsonNode node, Optional<String> alias) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Covid19Service result = new Covid19Service<>();
        // Unlike the optional slots in the other intents, there is no has() check here: whatever
        // node.get returns for the key, including null when the key is absent, is handed straight
        // to readSlot.
        result.setServiceName(IntentUtils.readSlot(node.get("service_name"), String.class));
        return result;
    }

    public static JsonNode write(Covid19Service arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // The slot is written unconditionally, matching its @Required marking, rather than guarded
        // by a presence test.
        node.put("service_name", IntentUtils.writeSlot(arg.service_name));
        return node;
    }

    @Required
    private Slot<String> service_name;

    @Required
    public Slot<String> getServiceName() {
        return service_name;
    }

    @Required
    public Covid19Service<T> setServiceName(Slot<String> arg) {
        service_name = arg;
        return this;
    }

}
