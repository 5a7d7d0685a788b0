/*
 * Checks that the default symbol font loads from the app's assets for a real context, and that a
 * null context gives null.
 */
package miuix.theme.symbol;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiuixSymbolFontTest {
    @Test
    public void loadsTheSymbolFontFromTheAssets() {
        assertNotNull(MiuixSymbolFont.getDefaultSymbolFont(RuntimeEnvironment.getApplication()));
        assertNull(MiuixSymbolFont.getDefaultSymbolFont(null));
    }
}
