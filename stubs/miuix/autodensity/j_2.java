// Stand-in for the UI library's auto-density interface (its own obfuscated name miuix.autodensity.j_2), which an
// application implements to tell AutoDensityConfig its design width.
package miuix.autodensity;

public interface j_2 {
    int getRatioUiBaseWidthDp();

    boolean shouldAdaptAutoDensity();
}
