/*
 * Action with an object plus three optional entities. entityNames() appends __2, __3, then __4
 * after "object", skipping empty ones, and that call order, not the order the abstract methods are
 * declared in, fixes their order in the ActionName.
 */
package com.xiaomi.ai.api.intent;

import java.util.List;

import app.util.Optional;
import app.util.Pair2;

public abstract class IntentionAction4Option<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>, C extends IntentionEntity<?, ?>, D extends IntentionEntity<?, ?>> extends IntentionAction1<A> {
    public IntentionAction4Option(A entity) {
        super(entity);
    }

    @Override // com.xiaomi.ai.api.intent.IntentionAction1
    protected List<Pair2<String, IntentionEntity<?, ?>>> entityNames() {
        List<Pair2<String, IntentionEntity<?, ?>>> entityNames = super.entityNames();
        append(__2(), entityNames);
        append(__3(), entityNames);
        append(__4(), entityNames);
        return entityNames;
    }

    public abstract Pair2<String, Optional<D>> __4();

    public abstract Pair2<String, Optional<B>> __2();

    public abstract Pair2<String, Optional<C>> __3();
}
