/*
 * Maps an intent with one required string slot, content, between JSON and a Java object. read
 * pulls the content field through IntentUtils.readSlot and stores it with the fluent setter, and
 * write serialises the same field back under the same key. The entity type is fixed to a new
 * general, and the slot is marked @Required rather than wrapped in Optional.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class ScanContent<T extends EntityType> extends IntentionEntity<T, general> {

    public static ScanContent read(JsonNode node, Optional<String> modelSuffix) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        ScanContent instance = new ScanContent();
        // There is no has() check here: when content is absent, Jackson's node.get returns null,
        // and that null is handed to readSlot as is.
        instance.setContent(IntentUtils.readSlot(node.get("content"), String.class));
        return instance;
    }

    public static JsonNode write(ScanContent instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        node.put("content", IntentUtils.writeSlot(instance.content));
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    @Required
    private Slot<String> content;

    public ScanContent() {
        super();
    }

    public ScanContent(Slot<String> content) {
        super();
        this.content = content;
    }

    @Required
    public Slot<String> getContent() {
        return content;
    }

    @Required
    public ScanContent setContent(Slot<String> content) {
        this.content = content;
        return this;
    }
}
