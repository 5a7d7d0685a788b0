/*
 * Action whose second entity is optional: __2() returns a label with an Optional entity, and
 * append() adds it after "object" only when present. An empty second entity therefore drops out of
 * the action name.
 */
package com.xiaomi.ai.api.intent;

import java.util.List;

import app.util.Optional;
import app.util.Pair2;

public abstract class IntentionAction2Option<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction1<A> {
    public IntentionAction2Option(A entity) {
        super(entity);
    }

    @Override // com.xiaomi.ai.api.intent.IntentionAction1
    protected List<Pair2<String, IntentionEntity<?, ?>>> entityNames() {
        List<Pair2<String, IntentionEntity<?, ?>>> entityNames = super.entityNames();
        append(__2(), entityNames);
        return entityNames;
    }

    public abstract Pair2<String, Optional<B>> __2();
}
