// Stand-in for the UI library's font helper (miuix.theme.ThemeFontUtils): loads a font file from the assets.
package miuix.theme;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class ThemeFontUtils {
    public static Typeface getFont(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }
}
