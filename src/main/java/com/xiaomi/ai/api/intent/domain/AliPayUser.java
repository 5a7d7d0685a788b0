/*
 * Maps an entity with one required string slot, name, to and from a Jackson JSON object: read
 * builds an instance through the no-argument constructor and setName, write emits an object
 * holding the name key, and entityType always returns a new general instance.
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

public class AliPayUser<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private Slot<String> name;

    public AliPayUser() {
    }

    public AliPayUser(Slot<String> name) {
        this.name = name;
    }

    /**
     * The name member is fetched with entity.get, which in Jackson yields null when the key is
     * absent; the utterance argument is not consulted.
     */
    public static AliPayUser read(JsonNode entity, Optional<String> utterance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        AliPayUser o = new AliPayUser();
        o.setName(IntentUtils.readSlot(entity.get("name"), String.class));
        return o;
    }

    /**
     * The output object carries only the name key.
     */
    public static JsonNode write(AliPayUser entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
        objectNode.put("name", IntentUtils.writeSlot(entity.name));
        return objectNode;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    @Required
    public Slot<String> getName() {
        return com.xiaomi.ai.api.intent.domain.AliPayUser.this.name;
    }

    @Required
    public AliPayUser setName(Slot<String> name) {
        com.xiaomi.ai.api.intent.domain.AliPayUser.this.name = name;
        return com.xiaomi.ai.api.intent.domain.AliPayUser.this;
    }
}
