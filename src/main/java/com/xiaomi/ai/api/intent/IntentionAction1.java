/*
 * Base for actions built from named entities: the constructor's entity is reported as "object",
 * and subclasses add more by overriding entityNames(), calling super first and then appending.
 * actionName() turns that list into an ActionName from the concrete class's simple name and each
 * entity's entityName(), in list order.
 */
package com.xiaomi.ai.api.intent;

import java.util.ArrayList;
import java.util.List;

import app.util.Optional;
import app.util.Pair2;

public abstract class IntentionAction1<A extends IntentionEntity<?, ?>> implements IntentionAction {
    private A object;

    public IntentionAction1(A object) {
        this.object = object;
    }

    public Pair2<String, A> __1() {
        return Pair2.of("object", this.object);
    }

    @Override
    public action.ActionName actionName() {
        String simpleName = getClass().getSimpleName();
        ArrayList entities = new ArrayList();
        for (Pair2<String, IntentionEntity<?, ?>> pair : entityNames()) {
            entities.add(Pair2.of(pair.left, pair.right.entityName()));
        }
        return action.ActionName.newInstance(simpleName, entities);
    }

    protected <T extends IntentionEntity<?, ?>> List<Pair2<String, IntentionEntity<?, ?>>> append(Pair2<String, Optional<T>> pair, List<Pair2<String, IntentionEntity<?, ?>>> list) {
        // Empty optional entities are skipped, so they leave no trace in the action name.
        if (pair.right.isPresent()) {
            list.add(Pair2.of(pair.left, pair.right.get()));
        }
        return list;
    }

    protected List<Pair2<String, IntentionEntity<?, ?>>> entityNames() {
        ArrayList entities = new ArrayList();
        entities.add(__1());
        return entities;
    }
}
