/*
 * Members may be any kind of relation, so each query recurses through nested relations and
 * flattens them. Every query call builds a new list, while the member list itself is stored and
 * returned as passed in, not copied. An empty member list gives empty results, and a null one
 * makes every query throw.
 */
package com.xiaomi.ai.api.intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Relations to be carried out one after another, in list order. The lists it gives join its
 * members' lists in that order.
 */
public class AndThenRelation extends IntentsWithRelation {
    private List<IntentsWithRelation> relations;

    public AndThenRelation(List<IntentsWithRelation> relations) {
        this.relations = relations;
    }

    public List<IntentsWithRelation> getRelations() {
        return this.relations;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<IntentExecutor> executors() {
        List<IntentExecutor> result = new ArrayList<>();
        for (IntentsWithRelation relation : this.relations) {
            result.addAll(relation.executors());
        }
        return result;
    }

    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<Intention> intents() {
        List<Intention> result = new ArrayList<>();
        for (IntentsWithRelation relation : this.relations) {
            result.addAll(relation.intents());
        }
        return result;
    }

    /**
     * For example, members Or(a, b) and Or(c) give [a, b, c], because an OrRelation flattens to
     * its own self relations.
     */
    @Override // com.xiaomi.ai.api.intent.IntentsWithRelation
    public List<SelfRelation> relationFlatten() {
        List<SelfRelation> result = new ArrayList<>();
        for (IntentsWithRelation relation : this.relations) {
            result.addAll(relation.relationFlatten());
        }
        return result;
    }
}
