package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.m_2;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class UserLogin<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Ignores root and version, so every input yields a new UserLogin with no state.
     */
    public static UserLogin read(m_2 root, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.m_2 {

        UserLogin x = new UserLogin();
        return x;
    }

    /**
     * Ignores value, so null is accepted.
     */
    public static m_2 write(UserLogin value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return IntentUtils.objectMapper.createObjectNode();

    }

    @Override
    protected T entityType() {
        // This cast is unchecked. A caller that binds T to another type gets ClassCastException
        // where it uses the result.
        return (T)new general();
    }
}
