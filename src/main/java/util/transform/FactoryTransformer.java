/*
 * Transformer that ignores its input and calls a factory on every transform, so each call may
 * yield a fresh object.
 */
package util.transform;

import java.io.Serializable;

import org.apache.commons.collections4.Factory;
import org.apache.commons.collections4.Transformer;

public final class FactoryTransformer<I, O> implements Serializable, Transformer<I, O> {
    private final Factory<? extends O> iFactory;

    private FactoryTransformer(Factory<? extends O> factory) {
        this.iFactory = factory;
    }

    public static <I, O> Transformer<I, O> of(Factory<? extends O> factoryToCall) {
        // Rejecting null here keeps the factory field non-null, so transform never fails on a
        // missing factory.
        if (factoryToCall != null) {
            return new FactoryTransformer<>(factoryToCall);
        }
        throw new IllegalArgumentException("Factory must not be null");
    }

    @Override
    public final O transform(I input) {
        return this.iFactory.create();
    }
}
