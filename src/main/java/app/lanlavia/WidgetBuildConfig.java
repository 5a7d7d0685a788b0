package app.lanlavia;

/**
 * The LanlaVia module build config.
 *
 * @hide
 */
public final class WidgetBuildConfig {

    /**
     * The Library Package Name.
     */
    public static final String LIBRARY_PACKAGE = "miuix.lanlavia";
    /**
     * The Build Type.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * Whether is Debug.
     */
    public static final boolean DEBUG = false;

}
