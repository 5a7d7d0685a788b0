/*
 * Action with a required second entity whose label and value come from the subclass's __2(). It is
 * added unconditionally after "object" in entityNames().
 */
package com.xiaomi.ai.api.intent;

import java.util.List;

import app.util.Pair2;

public abstract class IntentionAction2<A extends IntentionEntity<?, ?>, B extends IntentionEntity<?, ?>> extends IntentionAction1<A> {
    public IntentionAction2(A entity) {
        super(entity);
    }

    @Override // com.xiaomi.ai.api.intent.IntentionAction1
    protected List<Pair2<String, IntentionEntity<?, ?>>> entityNames() {
        List entityNames = super.entityNames();
        entityNames.add(__2());
        return entityNames;
    }

    public abstract Pair2<String, B> __2();
}
