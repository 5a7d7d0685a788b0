/*
 * Formats an int as a decimal string, left-padded with zeros to a minimum width, and writes its
 * digits in the default locale's digit set. format(int, int) reads the current default locale and
 * gets its zero digit from getZeroDigit2. It then builds the padded ASCII-digit string with
 * formatPadded, and passes it through localizeDigits only when that zero digit is not '0'. The
 * last locale and its zero digit are cached in static fields shared by all calls and replaced
 * whenever the default locale changes. Both helpers borrow a StringBuilder from a shared pool and
 * release it after copying its contents to a String.
 */
package app.digits;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import miuix.core.util.Pools;

public class DigitFormatter {

    /**
     * Locale whose zero digit is cached in zeroDigit; starts as the default at class load and is
     * replaced by getZeroDigit2.
     */
    private static Locale defaultLocale = Locale.getDefault();

    private static char zeroDigit
            = new DecimalFormatSymbols(defaultLocale).getZeroDigit();

    /**
     * @param minWidth 结果的最小宽度（含负号），不足时在左边补0。
     */
    private static String formatPadded(int minWidth, int value) {
        final StringBuilder result = Pools.getStringBuilderPool().acquire();

        // The minus sign uses one column of the width, so minWidth shrinks by one: minWidth 4 and
        // value -7 give "-007".
        if (value < 0) {
            result.append('-');
            value = -value;
            minWidth--;
        }

        // Five or more digits are measured by converting to a string; smaller values get their
        // digit count from comparisons, without an intermediate string.
        if (value >= 10000) {
            String valueString = Integer.toString(value);
            final int valueLen = valueString.length() ;
            // No zeros are added when minWidth is at or below the digit count, which is always the
            // case for width -1.
            for (int i=valueLen; i<minWidth; i++) result.append('0');
            result.append(valueString);
        } else {
            // 值的位数
            int digits;
            if (value >= 1000) {
                digits = 4;
            } else if (value >= 100) {
                digits = 3;
            } else if (value >= 10) {
                digits = 2;
            } else {
                digits = 1;
            }
            // Example: minWidth 3 and value 5 give digits 1, so two zeros are added and the result
            // is "005".
            for (int i=digits; i<minWidth; i++) result.append('0');
            result.append(value);
        }
        String resultString = result.toString();
        // The builder goes back to the pool only after toString has copied its contents.
        Pools.getStringBuilderPool().release(result);
        return resultString;
    }

    /**
     * Returns the zero digit for locale, rebuilding DecimalFormatSymbols only when locale differs
     * from the cached one.
     */
    private static char getZeroDigit2(final Locale locale) {
        if (locale == null) {
            throw new NullPointerException("locale == null");
        }

        if (!locale.equals(defaultLocale)) {
            zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
            defaultLocale = locale;
        }

        return zeroDigit;
    }

    /**
     * 将“0”-“9”范围内的阿拉伯数字转换为以zeroDigit开始的区域数字。
     */
    private static String localizeDigits(char zeroDigit, String arabicNumber) {
        final int length = arabicNumber.length();
        // Locale digits are taken to run on from zeroDigit, so adding this offset maps each ASCII
        // digit: with zeroDigit at '0' + 5, '3' becomes '0' + 8.
        final int offset = zeroDigit - '0';
        final StringBuilder result = Pools.getStringBuilderPool().acquire();

        for (int i = 0; i < length; i++) {
            final char ch = arabicNumber.charAt(i);

            // Only '0' to '9' are shifted; the minus sign is copied as is.
            if (ch >= '0' && ch <= '9') {
                result.append((char) (ch + offset));
            } else {
                result.append(ch);
            }
        }
        String resultString = result.toString();
        Pools.getStringBuilderPool().release(result);
        return resultString;
    }

    /**
     * 不补0，按默认区域格式化。
     */
    public static String format(int value) {
        // A width of -1 is below any digit count, so no zeros are added.
        return format(-1, value);
    }

    /**
     * @param minWidth 结果的最小宽度（含负号），不足时在左边补0。
     * @param value 要格式化的值，数字按默认区域转换
     */
    public static String format(int minWidth, int value) {
        Locale locale;
        char zeroDigit;
        String result;

        // The default locale is read on every call, so a change to it takes effect on the next
        // call.
        locale = Locale.getDefault();
        zeroDigit = getZeroDigit2(locale);

        result = formatPadded(minWidth, value);

        if (zeroDigit != '0') {
            result = localizeDigits(zeroDigit, result);
        }

        return result;
    }
} // DigitFormatter
