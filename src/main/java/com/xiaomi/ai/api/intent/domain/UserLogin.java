/*
 * A login intent with no payload: read ignores its input and returns a new instance, write returns
 * an empty object node, and entityType builds a new general object on each call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class UserLogin<T extends EntityType> extends IntentionEntity<T, general> {

    public static UserLogin read(JsonNode root, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {

        UserLogin x = new UserLogin();
        return x;
    }

    public static JsonNode write(UserLogin value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();

    }

    @Override
    protected T entityType() {
        // The cast to T is unchecked, so a mismatch with the caller's T surfaces only where the
        // value is used.
        return (T)new general();
    }
}
