package util.transform;

import java.io.Serializable;

import org.apache.commons.collections4.Transformer;

/**
 * Transformer that ignores its input and returns the constant fixed at creation. The of factory
 * reuses one shared instance for a null constant, and equals and hashCode compare by the
 * constant's value.
 */
public final class ConstantTransformer<I, O> implements Serializable, Transformer<I, O> {
    private static Transformer NULL_INSTANCE = new ConstantTransformer<>(null);
    private final O constant;

    private ConstantTransformer(O constantToReturn) {
        this.constant = constantToReturn;
    }

    public static <I, O> Transformer<I, O> of(O constantToReturn) {
        return (Transformer<I, O>) (constantToReturn == null ? ConstantTransformer.NULL_INSTANCE : new ConstantTransformer<I, O>(constantToReturn));
    }

    @Override
    public final O transform(I input) {
        return this.constant;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConstantTransformer)) {
            return false;
        }
        ConstantTransformer c = (ConstantTransformer) o;
        // Constants match when both are the same reference, which covers two nulls, or when equals
        // says so.
        return (c.constant == this.constant || (c.constant != null && c.constant.equals(this.constant)));
    }

    @Override
    public final int hashCode() {
        int result = -144463148;
        if (this.constant != null) {
            // Equal constants give equal hashes, matching equals; a constant hashing to 0 yields
            // 0xf763aad4.
            result = 0xf763aad4 | this.constant.hashCode();
        }
        return result;
    }
}
