/*
 * Models a HospitalVisit intention with no slots or entity data, so reading yields an empty
 * intention and writing yields an empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class HospitalVisit<T extends EntityType> extends IntentionEntity<T, general> {
    @Override
    protected T entityType() {
        // this intent has no entity type of its own; general stands in for T
        return (T) new general();
    }

    /**
     * root and baseSlotName are both ignored, and each call returns a new instance with no state.
     */
    public static HospitalVisit read(JsonNode root, Optional<String> baseSlotName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        HospitalVisit intention = new HospitalVisit();
        return intention;
    }

    /**
     * Returns an empty object whatever instance is passed, so a write followed by a read loses
     * nothing.
     */
    public static JsonNode write(HospitalVisit intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode root = IntentUtils.objectMapper.createObjectNode();
        return root;
    }
}
