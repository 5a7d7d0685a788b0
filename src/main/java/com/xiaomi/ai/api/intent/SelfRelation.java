/*
 * The single-intent case of IntentsWithRelation: one Intention with an optional executor slot,
 * reporting itself as its only flattened relation.
 */
package com.xiaomi.ai.api.intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Optional;

public class SelfRelation extends IntentsWithRelation {
    private Optional<Slot<IntentExecutor>> executor;
    private Intention intent;

    public SelfRelation(Intention intention) {
        this.executor = Optional.empty();
        this.intent = intention;
    }

    public SelfRelation(Intention intention, Optional<Slot<IntentExecutor>> executor) {
        this.intent = intention;
        this.executor = executor;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<IntentExecutor> executors() {
        if (!this.executor.isPresent()) {
            // With no executor slot this returns a new empty list; otherwise it returns the slot's
            // own values list.
            return new ArrayList(0);
        }
        return this.executor.get().getValues();
    }

    public Optional<Slot<IntentExecutor>> getExecutor() {
        return this.executor;
    }

    public Intention getIntent() {
        return this.intent;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<Intention> intents() {
        // A new one-element list is built on every call, so changes to it do not reach the intent
        // field.
        ArrayList intents = new ArrayList(1);
        intents.add(this.intent);
        return intents;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<SelfRelation> relationFlatten() {
        // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
        return Arrays.asList(this);
    }

    public void setExecutor(Optional<Slot<IntentExecutor>> executor) {
        this.executor = executor;
    }
}
