package com.xiaomi.ai.api.intent;

import app.util.Optional;

public abstract class IntentionEntity<A extends EntityType, B extends EntityType> {
    protected abstract A entityType();

    /**
     * The general type adds no qualifier; any other type adds the simple class name of
     * entityType()'s result.
     */
    public action.EntityName entityName() {
        Class<?> cls = entityType().getClass();
        Optional empty = Optional.empty();
        if (cls != general.class) {
            empty = Optional.of(cls.getSimpleName());
        }
        return new action.EntityName(getClass().getSimpleName(), empty);
    }
}
