package app.haptic;

/**
 * The Haptic module build config.
 *
 * @hide
 */
public final class HapticBuildConfig {

    /**
     * The Library Package Name.
     */
    public static final String LIBRARY_PACKAGE = "miuix.haptic";
    /**
     * The Build Type.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * Whether is Debug.
     */
    public static final boolean DEBUG = false;

}
