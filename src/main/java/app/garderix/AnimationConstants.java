/*
 * Holds shared scale factors and animation durations as static constants that callers read
 * directly; nothing here computes or changes them, and each name's numeric suffix repeats its
 * value.
 */
package app.garderix;

public class AnimationConstants {

    public static final float SCALE_1_7 = 1.7f;
    public static final float SCALE_1_55 = 1.55f;

    public static final int ANIM_DURATION_960 = 960;
    public static final int ANIM_DURATION_747 = 747;
    public static final int ANIM_DURATION_670 = 670;
    public static final int ANIM_DURATION_650 = 650;
    public static final int ANIM_DURATION_640 = 640;
    public static final int ANIM_DURATION_560 = 560;
    public static final int ANIM_DURATION_550 = 550;
    public static final int ANIM_DURATION_410 = 410;
    public static final int ANIM_DURATION_330 = 330;
}
