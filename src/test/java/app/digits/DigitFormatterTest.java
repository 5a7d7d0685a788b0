/*
 * Tests DigitFormatter's zero padding and its locale-dependent digits. The tests change the JVM
 * default locale, and restoreLocale puts the saved one back after each test.
 */
package app.digits;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class DigitFormatterTest {
    /**
     * JUnit makes a new instance for each test, so this captures the default before any test body
     * changes it.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void padsWithZerosCountingTheSign() {
        Locale.setDefault(Locale.US);
        assertEquals("0042", DigitFormatter.format(4, 42));
        // The width counts the minus sign, so -5 at width 3 gives "-05". A number longer than the
        // width, such as 123 at width 2, is not cut.
        assertEquals("-05", DigitFormatter.format(3, -5));
        assertEquals("7", DigitFormatter.format(7));
        assertEquals("0012345", DigitFormatter.format(7, 12345));
        assertEquals("123", DigitFormatter.format(2, 123));
    }

    @Test
    public void localizesDigitsOfTheDefaultLocale() {
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        // The expected digits are built from the locale's own zero digit plus each digit's value,
        // so no script characters are hard-coded; the minus sign stays ASCII.
        char zero = new java.text.DecimalFormatSymbols(Locale.getDefault()).getZeroDigit();
        String expected = "-" + (char) (zero + 0) + (char) (zero + 4) + (char) (zero + 2);
        assertEquals(expected, DigitFormatter.format(4, -42));
        Locale.setDefault(Locale.US);
        assertEquals("-042", DigitFormatter.format(4, -42));
    }
}
