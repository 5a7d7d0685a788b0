package app.solbevex;

/**
 * The Solbevex module build config.
 *
 * @hide
 */
public final class SolbevexBuildConfig {

    /**
     * The Library Package Name.
     */
    public static final String LIBRARY_PACKAGE = "miuix.solbevex";
    /**
     * The Build Type.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * Whether is Debug.
     */
    public static final boolean DEBUG = false;

}
