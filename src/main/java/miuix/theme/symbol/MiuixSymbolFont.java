/*
 * Supplies a symbol typeface loaded from a bundled variable font asset, a set of string constants
 * holding supplementary private-use code points, and a mapping from the system font-weight setting
 * to a numeric weight. The typeface path goes from applyDefaultSymbolFont through
 * getDefaultSymbolFont to ThemeFontUtils.getFont, reading FONT_PATH from the context's assets. The
 * weight path goes from getWeightByConfig to getFontWeightScaleFromConfig, which yields a scale,
 * and then to getWeightByScale, which turns that scale into a weight between MIN_WEIGHT and
 * MAX_WEIGHT. The class keeps no mutable state, and its methods can be called in any order.
 */
package miuix.theme.symbol;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;

import miuix.theme.ThemeFontUtils;

/**
 * 用于获取可以直接用于绘制符号的字体
 */
public class MiuixSymbolFont {
    /**
     * Each constant name is the decimal form of the hex code point passed in, so 0xF0000 is 15 *
     * 65536 = 983040. The points lie in Unicode plane 15, the Supplementary Private Use Area-A, so
     * Character.toChars returns a surrogate pair and every such String has length 2, not 1. A
     * typeface with no glyph at a point cannot draw it, so these strings are meant to be shown
     * with the symbol typeface from getDefaultSymbolFont.
     */
    public static final String GLYPH_983040 = String.valueOf(Character.toChars(0xF0000));
    public static final String GLYPH_983041 = String.valueOf(Character.toChars(0xF0001));
    public static final String GLYPH_983042 = String.valueOf(Character.toChars(0xF0002));
    public static final String GLYPH_983043 = String.valueOf(Character.toChars(0xF0003));
    public static final String GLYPH_983044 = String.valueOf(Character.toChars(0xF0004));
    public static final String GLYPH_983045 = String.valueOf(Character.toChars(0xF0005));
    public static final String GLYPH_983046 = String.valueOf(Character.toChars(0xF0006));
    public static final String GLYPH_983047 = String.valueOf(Character.toChars(0xF0007));
    public static final String GLYPH_983048 = String.valueOf(Character.toChars(0xF0008));
    public static final String GLYPH_983049 = String.valueOf(Character.toChars(0xF0009));
    public static final String GLYPH_983050 = String.valueOf(Character.toChars(0xF000A));
    public static final String GLYPH_983051 = String.valueOf(Character.toChars(0xF000B));
    public static final String GLYPH_983052 = String.valueOf(Character.toChars(0xF000C));
    public static final String GLYPH_983053 = String.valueOf(Character.toChars(0xF000D));
    public static final String GLYPH_983054 = String.valueOf(Character.toChars(0xF000E));
    public static final String GLYPH_983055 = String.valueOf(Character.toChars(0xF000F));
    public static final String GLYPH_983056 = String.valueOf(Character.toChars(0xF0010));
    public static final String GLYPH_983057 = String.valueOf(Character.toChars(0xF0011));
    public static final String GLYPH_983058 = String.valueOf(Character.toChars(0xF0012));
    public static final String GLYPH_983059 = String.valueOf(Character.toChars(0xF0013));
    public static final String GLYPH_983060 = String.valueOf(Character.toChars(0xF0014));
    public static final String GLYPH_983061 = String.valueOf(Character.toChars(0xF0015));
    public static final String GLYPH_983062 = String.valueOf(Character.toChars(0xF0016));
    public static final String GLYPH_983063 = String.valueOf(Character.toChars(0xF0017));
    public static final String GLYPH_983064 = String.valueOf(Character.toChars(0xF0018));
    public static final String GLYPH_983065 = String.valueOf(Character.toChars(0xF0019));
    public static final String GLYPH_983066 = String.valueOf(Character.toChars(0xF001A));
    public static final String GLYPH_983067 = String.valueOf(Character.toChars(0xF001B));
    public static final String GLYPH_983068 = String.valueOf(Character.toChars(0xF001C));
    public static final String GLYPH_983069 = String.valueOf(Character.toChars(0xF001D));
    public static final String GLYPH_983070 = String.valueOf(Character.toChars(0xF001E));
    /**
     * This constant is declared out of numeric order, between 0xF001E and 0xF001F. Callers reach
     * each constant by name, so declaration order has no effect on the values.
     */
    public static final String GLYPH_983099 = String.valueOf(Character.toChars(0xF003B));
    public static final String GLYPH_983071 = String.valueOf(Character.toChars(0xF001F));
    public static final String GLYPH_983072 = String.valueOf(Character.toChars(0xF0020));
    public static final String GLYPH_983073 = String.valueOf(Character.toChars(0xF0021));
    public static final String GLYPH_983074 = String.valueOf(Character.toChars(0xF0022));
    public static final String GLYPH_983075 = String.valueOf(Character.toChars(0xF0023));
    public static final String GLYPH_983076 = String.valueOf(Character.toChars(0xF0024));
    public static final String GLYPH_983077 = String.valueOf(Character.toChars(0xF0025));
    public static final String GLYPH_983078 = String.valueOf(Character.toChars(0xF0026));
    public static final String GLYPH_983079 = String.valueOf(Character.toChars(0xF0027));
    public static final String GLYPH_983080 = String.valueOf(Character.toChars(0xF0028));
    public static final String GLYPH_983081 = String.valueOf(Character.toChars(0xF0029));
    public static final String GLYPH_983082 = String.valueOf(Character.toChars(0xF002A));
    public static final String GLYPH_983083 = String.valueOf(Character.toChars(0xF002B));
    public static final String GLYPH_983084 = String.valueOf(Character.toChars(0xF002C));
    public static final String GLYPH_983085 = String.valueOf(Character.toChars(0xF002D));
    public static final String GLYPH_983086 = String.valueOf(Character.toChars(0xF002E));
    /**
     * The sequence jumps here from 0xF002E to 0xF0068. The skipped range 0xF002F to 0xF0067 is
     * declared further down, apart from 0xF003B, which is declared above.
     */
    public static final String GLYPH_983144 = String.valueOf(Character.toChars(0xF0068));
    public static final String GLYPH_983145 = String.valueOf(Character.toChars(0xF0069));
    public static final String GLYPH_983146 = String.valueOf(Character.toChars(0xF006A));
    public static final String GLYPH_983147 = String.valueOf(Character.toChars(0xF006B));
    public static final String GLYPH_983148 = String.valueOf(Character.toChars(0xF006C));
    public static final String GLYPH_983149 = String.valueOf(Character.toChars(0xF006D));
    public static final String GLYPH_983150 = String.valueOf(Character.toChars(0xF006E));
    public static final String GLYPH_983151 = String.valueOf(Character.toChars(0xF006F));
    public static final String GLYPH_983152 = String.valueOf(Character.toChars(0xF0070));
    public static final String GLYPH_983153 = String.valueOf(Character.toChars(0xF0071));
    public static final String GLYPH_983154 = String.valueOf(Character.toChars(0xF0072));
    public static final String GLYPH_983155 = String.valueOf(Character.toChars(0xF0073));
    public static final String GLYPH_983156 = String.valueOf(Character.toChars(0xF0074));
    public static final String GLYPH_983157 = String.valueOf(Character.toChars(0xF0075));
    public static final String GLYPH_983158 = String.valueOf(Character.toChars(0xF0076));
    public static final String GLYPH_983159 = String.valueOf(Character.toChars(0xF0077));
    public static final String GLYPH_983160 = String.valueOf(Character.toChars(0xF0078));
    public static final String GLYPH_983161 = String.valueOf(Character.toChars(0xF0079));
    public static final String GLYPH_983162 = String.valueOf(Character.toChars(0xF007A));
    public static final String GLYPH_983163 = String.valueOf(Character.toChars(0xF007B));
    public static final String GLYPH_983164 = String.valueOf(Character.toChars(0xF007C));
    public static final String GLYPH_983165 = String.valueOf(Character.toChars(0xF007D));
    public static final String GLYPH_983166 = String.valueOf(Character.toChars(0xF007E));
    public static final String GLYPH_983167 = String.valueOf(Character.toChars(0xF007F));
    public static final String GLYPH_983168 = String.valueOf(Character.toChars(0xF0080));
    public static final String GLYPH_983169 = String.valueOf(Character.toChars(0xF0081));
    public static final String GLYPH_983170 = String.valueOf(Character.toChars(0xF0082));
    public static final String GLYPH_983171 = String.valueOf(Character.toChars(0xF0083));
    public static final String GLYPH_983172 = String.valueOf(Character.toChars(0xF0084));
    public static final String GLYPH_983173 = String.valueOf(Character.toChars(0xF0085));
    public static final String GLYPH_983174 = String.valueOf(Character.toChars(0xF0086));
    public static final String GLYPH_983175 = String.valueOf(Character.toChars(0xF0087));
    public static final String GLYPH_983176 = String.valueOf(Character.toChars(0xF0088));
    public static final String GLYPH_983177 = String.valueOf(Character.toChars(0xF0089));
    public static final String GLYPH_983178 = String.valueOf(Character.toChars(0xF008A));
    public static final String GLYPH_983179 = String.valueOf(Character.toChars(0xF008B));
    public static final String GLYPH_983180 = String.valueOf(Character.toChars(0xF008C));
    public static final String GLYPH_983181 = String.valueOf(Character.toChars(0xF008D));
    public static final String GLYPH_983182 = String.valueOf(Character.toChars(0xF008E));
    public static final String GLYPH_983183 = String.valueOf(Character.toChars(0xF008F));
    public static final String GLYPH_983184 = String.valueOf(Character.toChars(0xF0090));
    public static final String GLYPH_983185 = String.valueOf(Character.toChars(0xF0091));
    public static final String GLYPH_983186 = String.valueOf(Character.toChars(0xF0092));
    /**
     * 0xF0093 and 0xF0094 are skipped here and declared further down, between 0xF0048 and 0xF0049.
     */
    public static final String GLYPH_983189 = String.valueOf(Character.toChars(0xF0095));
    public static final String GLYPH_983190 = String.valueOf(Character.toChars(0xF0096));
    public static final String GLYPH_983087 = String.valueOf(Character.toChars(0xF002F));
    public static final String GLYPH_983088 = String.valueOf(Character.toChars(0xF0030));
    public static final String GLYPH_983089 = String.valueOf(Character.toChars(0xF0031));
    public static final String GLYPH_983090 = String.valueOf(Character.toChars(0xF0032));
    public static final String GLYPH_983091 = String.valueOf(Character.toChars(0xF0033));
    public static final String GLYPH_983092 = String.valueOf(Character.toChars(0xF0034));
    public static final String GLYPH_983093 = String.valueOf(Character.toChars(0xF0035));
    public static final String GLYPH_983094 = String.valueOf(Character.toChars(0xF0036));
    public static final String GLYPH_983095 = String.valueOf(Character.toChars(0xF0037));
    public static final String GLYPH_983096 = String.valueOf(Character.toChars(0xF0038));
    public static final String GLYPH_983097 = String.valueOf(Character.toChars(0xF0039));
    public static final String GLYPH_983098 = String.valueOf(Character.toChars(0xF003A));
    public static final String GLYPH_983100 = String.valueOf(Character.toChars(0xF003C));
    public static final String GLYPH_983101 = String.valueOf(Character.toChars(0xF003D));
    public static final String GLYPH_983102 = String.valueOf(Character.toChars(0xF003E));
    public static final String GLYPH_983103 = String.valueOf(Character.toChars(0xF003F));
    public static final String GLYPH_983104 = String.valueOf(Character.toChars(0xF0040));
    public static final String GLYPH_983105 = String.valueOf(Character.toChars(0xF0041));
    public static final String GLYPH_983106 = String.valueOf(Character.toChars(0xF0042));
    public static final String GLYPH_983107 = String.valueOf(Character.toChars(0xF0043));
    public static final String GLYPH_983108 = String.valueOf(Character.toChars(0xF0044));
    public static final String GLYPH_983109 = String.valueOf(Character.toChars(0xF0045));
    public static final String GLYPH_983110 = String.valueOf(Character.toChars(0xF0046));
    public static final String GLYPH_983111 = String.valueOf(Character.toChars(0xF0047));
    public static final String GLYPH_983112 = String.valueOf(Character.toChars(0xF0048));
    public static final String GLYPH_983187 = String.valueOf(Character.toChars(0xF0093));
    public static final String GLYPH_983188 = String.valueOf(Character.toChars(0xF0094));
    public static final String GLYPH_983113 = String.valueOf(Character.toChars(0xF0049));
    public static final String GLYPH_983114 = String.valueOf(Character.toChars(0xF004A));
    public static final String GLYPH_983115 = String.valueOf(Character.toChars(0xF004B));
    public static final String GLYPH_983116 = String.valueOf(Character.toChars(0xF004C));
    public static final String GLYPH_983117 = String.valueOf(Character.toChars(0xF004D));
    public static final String GLYPH_983118 = String.valueOf(Character.toChars(0xF004E));
    public static final String GLYPH_983119 = String.valueOf(Character.toChars(0xF004F));
    public static final String GLYPH_983120 = String.valueOf(Character.toChars(0xF0050));
    public static final String GLYPH_983121 = String.valueOf(Character.toChars(0xF0051));
    public static final String GLYPH_983122 = String.valueOf(Character.toChars(0xF0052));
    public static final String GLYPH_983123 = String.valueOf(Character.toChars(0xF0053));
    public static final String GLYPH_983124 = String.valueOf(Character.toChars(0xF0054));
    public static final String GLYPH_983125 = String.valueOf(Character.toChars(0xF0055));
    public static final String GLYPH_983126 = String.valueOf(Character.toChars(0xF0056));
    public static final String GLYPH_983127 = String.valueOf(Character.toChars(0xF0057));
    public static final String GLYPH_983128 = String.valueOf(Character.toChars(0xF0058));
    public static final String GLYPH_983129 = String.valueOf(Character.toChars(0xF0059));
    public static final String GLYPH_983130 = String.valueOf(Character.toChars(0xF005A));
    public static final String GLYPH_983131 = String.valueOf(Character.toChars(0xF005B));
    public static final String GLYPH_983132 = String.valueOf(Character.toChars(0xF005C));
    public static final String GLYPH_983133 = String.valueOf(Character.toChars(0xF005D));
    public static final String GLYPH_983134 = String.valueOf(Character.toChars(0xF005E));
    public static final String GLYPH_983135 = String.valueOf(Character.toChars(0xF005F));
    public static final String GLYPH_983136 = String.valueOf(Character.toChars(0xF0060));
    public static final String GLYPH_983137 = String.valueOf(Character.toChars(0xF0061));
    public static final String GLYPH_983138 = String.valueOf(Character.toChars(0xF0062));
    public static final String GLYPH_983139 = String.valueOf(Character.toChars(0xF0063));
    public static final String GLYPH_983140 = String.valueOf(Character.toChars(0xF0064));
    public static final String GLYPH_983141 = String.valueOf(Character.toChars(0xF0065));
    public static final String GLYPH_983142 = String.valueOf(Character.toChars(0xF0066));
    public static final String GLYPH_983143 = String.valueOf(Character.toChars(0xF0067));
    /**
     * The highest code point in the set is 0xF009A, which is 983194.
     */
    public static final String GLYPH_983191 = String.valueOf(Character.toChars(0xF0097));
    public static final String GLYPH_983192 = String.valueOf(Character.toChars(0xF0098));
    public static final String GLYPH_983193 = String.valueOf(Character.toChars(0xF0099));
    public static final String GLYPH_983194 = String.valueOf(Character.toChars(0xF009A));
    /**
     * This path is relative to the asset root, because getDefaultSymbolFont passes it along with
     * context.getAssets(). It is package-private, like the weight constants below, so other
     * classes in this package can read it too.
     */
    static final String FONT_PATH = "fonts/misymbol_vf.ttf";
    /**
     * The parser searches Configuration.toString() for this marker and reads the text between the
     * "=" and the next "}" as an integer.
     */
    private static final String FONT_SCALE_KEY = "key_var_font_scale=";
    /**
     * DEFAULT_WEIGHT is the weight for scale 50, MIN_WEIGHT is returned for any scale below 0, and
     * MAX_WEIGHT for any scale above 100. The two linear formulas in getWeightByScale reach the
     * same ends, with scale 0 giving 250 and scale 100 giving 500.
     */
    static final int DEFAULT_WEIGHT = 330;
    static final int MIN_WEIGHT = 250;
    static final int MAX_WEIGHT = 500;
    /**
     * This scale is used whenever no usable value is found in the Configuration, and
     * getWeightByScale maps it to DEFAULT_WEIGHT, 330.
     */
    static final int DEFAULT_SCALE = 50;

    /**
     * 该方法用于为TextView指定默认的符号字体
     *
     * @param textView 应用字符的TextView
     */
    public static synchronized void applyDefaultSymbolFont(@NonNull TextView textView) {
        // If the context is null or no typeface can be loaded, the TextView is left unchanged and
        // keeps its current typeface.
        Context context = textView.getContext();
        if (context != null) {
            // This nested call takes the class lock a second time. Java monitors are reentrant, so
            // it does not deadlock.
            Typeface typeface = getDefaultSymbolFont(context);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Returns null for a null context; otherwise the result is whatever ThemeFontUtils.getFont
     * returns for FONT_PATH. Being static synchronized, it shares one class-wide lock with
     * applyDefaultSymbolFont.
     */
    public static synchronized Typeface getDefaultSymbolFont(Context context) {
        if (context != null) {
            return ThemeFontUtils.getFont(context.getAssets(), FONT_PATH);
        }
        return null;
    }

    /**
     * 获取用于MIUI/OS的字重
     *
     * @param config 用于获取字重的Configuration
     * @return 由字重比例换算得到的字重值
     */
    public static int getWeightByConfig(@NonNull Configuration config) {
        // For example, on a release before API 31 whose Configuration text lacks the marker, the
        // scale comes back as 50 and the weight as 330.
        int scale = getFontWeightScaleFromConfig(config);
        return getWeightByScale(scale);
    }

    /**
     * 从Config中获取OS设置的字重比例，未设置或解析失败时返回默认值50
     *
     * @param config 用户获取字重的Configuration
     * @return 字重比例
     */
    public static int getFontWeightScaleFromConfig(@NonNull Configuration config) {
        // fontWeightAdjustment exists only from API 31. Only a value from 1 to 100 is taken. Any
        // other value, such as the undefined sentinel or a bold-text weight adjustment, falls
        // through to parsing the Configuration text, as do all older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int scale = config.fontWeightAdjustment;
            if (scale > 0 && scale <= 100) {
                return scale;
            }
        }
        // This fallback depends on the textual form of the Configuration. For text containing
        // "key_var_font_scale=70}", the substring is "70" and the scale is 70.
        String configText = config.toString();
        int index = configText.indexOf(FONT_SCALE_KEY);
        // If the marker is missing, the text is not parsed at all and the default scale is
        // returned.
        if (index == -1) {
            return DEFAULT_SCALE;
        }
        // 使用indexOf方法进行解析
        try {
            // Moves the index past the marker so that the substring starts at the first character
            // of the value.
            index += FONT_SCALE_KEY.length();
            // Only the first "}" after the value counts. Any other text before it, such as "70
            // x}", makes parseInt throw, and the catch returns the default.
            int indexEnd = configText.indexOf("}", index);
            if (indexEnd == -1) {
                return DEFAULT_SCALE;
            }
            String num = configText.substring(index, indexEnd);
            // Unlike the API 31 branch, this parsed value is not range-checked. A value such as 0,
            // -5 or 300 is returned as it is, and getWeightByScale clamps it later: -5 gives 250
            // and 300 gives 500. A number too large for an int makes parseInt throw, so the
            // default of 50 is returned.
            int scale = Integer.parseInt(num);
            return scale;
        } catch (Exception e) {
            return DEFAULT_SCALE;
        }
    }

    /**
     * Maps a scale onto a weight using two linear pieces that meet at scale 50. Out-of-range input
     * is clamped, not rejected, so any int gives a weight from 250 to 500.
     */
    public static int getWeightByScale(int scale) {
        if (scale < 0) {
            return MIN_WEIGHT;
        }
        if (scale > 100) {
            return MAX_WEIGHT;
        }
        // Both formulas also give 330 at scale 50, so this branch just returns that value directly
        // without float arithmetic.
        if (scale == 50) {
            return DEFAULT_WEIGHT;
        }
        float result;
        // Below 50 the slope is 80 / 50 = 1.6, so scale 25 gives 250 + 25 * 1.6 = 290, and scale 1
        // gives 251.6.
        if (scale < 50) {
            //scale 0-50线性对应字重250-330
            //算法如下： y = k * x + 250; k = (330 - 250) / (50 - 0); x= scale * 1.0f;
            result = 250.0f + scale * 1.0f * (330.0f - 250.0f) / (50.0f - 0);
        } else {
            //scale 50-100线性对应字重330-500
            //算法如下： y = k（x -50) + 330; k = (500 - 330) / (100-50); x= scale * 1.0f;
            result = 330.0f + (scale - 50) * 1.0f * (500.0f - 330.0f) / (100.0f - 50);

        }
        // The cast truncates toward zero rather than rounding, so 251.6 becomes 251 and 496.6
        // becomes 496.
        return (int) result;
    }

}
