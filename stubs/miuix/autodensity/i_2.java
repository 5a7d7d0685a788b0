// Stand-in for the UI library's density helper (its own obfuscated name miuix.autodensity.i_2): a(Context) gives
// the base width in dp that the layouts are designed for; here the screen's own width, so the ratio stays 1.
package miuix.autodensity;

import android.content.Context;

public class i_2 {
    public static int a(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }
}
