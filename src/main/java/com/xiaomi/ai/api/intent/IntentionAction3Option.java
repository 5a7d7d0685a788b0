/*
 * Action with an object plus two optional entities, appended after "object" in __2 then __3 order,
 * each skipped when empty. If __2 is empty, __3's entry lands second, so list position alone does
 * not tell which entity it is.
 */
package com.xiaomi.ai.api.intent;

import java.util.List;

import app.util.Optional;
import app.util.Pair2;

public abstract class IntentionAction3Option<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>, C extends IntentionEntity<?, ?>> extends IntentionAction1<A> {
    public IntentionAction3Option(A entity) {
        super(entity);
    }

    @Override // com.xiaomi.ai.api.intent.IntentionAction1
    protected List<Pair2<String, IntentionEntity<?, ?>>> entityNames() {
        List<Pair2<String, IntentionEntity<?, ?>>> entityNames = super.entityNames();
        append(__2(), entityNames);
        append(__3(), entityNames);
        return entityNames;
    }

    public abstract Pair2<String, Optional<B>> __2();

    public abstract Pair2<String, Optional<C>> __3();
}
