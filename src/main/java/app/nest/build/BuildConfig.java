package app.nest.build;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "miuix.nest";
    public static final String BUILD_TYPE = "release";
}
