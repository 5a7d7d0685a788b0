/*
 * Represents an intent with one required package_name slot and the general entity type. read
 * always reads "package_name" and write always writes it, with no presence checks in either
 * direction.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class TelephoneAssistant<T extends EntityType> extends IntentionEntity<T, general> {

    // 类成员
    @Required private Slot<String> package_name;

    /**
     * Leaves package_name null; read fills it through the setter straight after construction.
     */
    public TelephoneAssistant() {
    }

    public TelephoneAssistant(Slot<String> package_name) {

        this.package_name = package_name;
    }

    @Required public Slot<String> getPackageName() {
        return this.package_name;
    }

    @Required public TelephoneAssistant setPackageName(Slot<String> package_name) {
        this.package_name = package_name;
        return this;
    }

    @Override
    protected T entityType() {
        // A fresh general instance is built on each call and cast unchecked to T.
        return (T) new general();
    }

    public static TelephoneAssistant read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        TelephoneAssistant ret = new TelephoneAssistant();
        // A missing key makes node.get return null, which readSlot receives as is.
        ret.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return ret;
    }

    public static JsonNode write(TelephoneAssistant entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // Written even when the slot was never set, in which case writeSlot receives null.
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }
}
