/*
 * Holds no slots and no entity-type field. Read returns a new instance regardless of its JSON node
 * or optional argument, and write returns an empty object node created by the shared IntentUtils
 * mapper.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class MiTransmission<T extends EntityType> extends IntentionEntity<T, general> {
    public static MiTransmission read(JsonNode jsonNode, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new MiTransmission();
    }

    public static JsonNode write(MiTransmission entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
        return IntentUtils.objectMapper.createObjectNode();
    }

    /**
     * The type is not stored; a fresh general is cast to T on every call.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }
}
