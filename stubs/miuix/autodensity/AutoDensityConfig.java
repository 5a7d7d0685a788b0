// Stand-in for the UI library's auto-density setup (miuix.autodensity.AutoDensityConfig): scales the
// application's display density so that the screen is as wide as the app's base width in dp.
package miuix.autodensity;

import android.app.Application;
import android.util.DisplayMetrics;

public class AutoDensityConfig {
    public static void init(Application application) {
        if (!(application instanceof j_2) || !((j_2) application).shouldAdaptAutoDensity()) {
            return;
        }
        int baseWidthDp = ((j_2) application).getRatioUiBaseWidthDp();
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        if (baseWidthDp <= 0 || metrics.widthPixels <= 0) {
            return;
        }
        float density = (float) metrics.widthPixels / baseWidthDp;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
