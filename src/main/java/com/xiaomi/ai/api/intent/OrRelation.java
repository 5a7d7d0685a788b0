/*
 * The self relations are stored and returned as passed in, not copied. Only relationFlatten builds
 * a new list; it holds the same SelfRelation objects, so a caller may add or remove entries
 * without changing this relation. An empty list gives empty results, and a null one makes every
 * query throw.
 */
package com.xiaomi.ai.api.intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Alternative intents, each a self relation. The lists it gives join its members' lists in order.
 */
public class OrRelation extends IntentsWithRelation {
    private List<SelfRelation> selfRelations;

    public OrRelation(List<SelfRelation> selfRelations) {
        this.selfRelations = selfRelations;
    }

    public List<SelfRelation> getSelfRelations() {
        return this.selfRelations;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<IntentExecutor> executors() {
        List<IntentExecutor> result = new ArrayList<>();
        for (SelfRelation relation : this.selfRelations) {
            result.addAll(relation.executors());
        }
        return result;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<Intention> intents() {
        List<Intention> result = new ArrayList<>();
        for (SelfRelation relation : this.selfRelations) {
            result.addAll(relation.intents());
        }
        return result;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<SelfRelation> relationFlatten() {
        return new ArrayList<>(this.selfRelations);
    }
}
