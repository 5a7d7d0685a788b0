package app.constants;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_NAME = "miuix.recyclerview";
  public static final boolean DEBUG = false;
}
