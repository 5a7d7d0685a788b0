/*
 * Checks the collections4 transformers. ConstantTransformer returns its value, compares by that
 * value, and shares one instance for null. FactoryTransformer builds a new object on each call and
 * rejects a null factory.
 */
package util.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.apache.commons.collections4.Transformer;
import org.junit.Test;

public class TransformersTest {
    @Test
    public void constantTransformerReturnsItsConstant() {
        Transformer<Object, String> t = ConstantTransformer.of("x");
        assertEquals("x", t.transform(1));
        assertEquals(t, ConstantTransformer.of("x"));
        assertEquals(t.hashCode(), ConstantTransformer.of("x").hashCode());
        assertNotEquals(t, ConstantTransformer.of("y"));
        // of(null) must give the same instance each time, not just an equal one.
        assertSame(ConstantTransformer.of(null), ConstantTransformer.of(null));
        assertNull(ConstantTransformer.of(null).transform("a"));
    }

    @Test
    public void factoryTransformerCreatesAnewEachTime() {
        Transformer<Object, ArrayList<String>> t = FactoryTransformer.of(ArrayList::new);
        // Two calls with the same input must still give distinct objects, since the factory runs
        // on every call.
        assertNotSame(t.transform(null), t.transform(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void factoryTransformerRefusesNull() {
        FactoryTransformer.of(null);
    }
}
