/*
 * Fixed build settings as compile-time constants: debug off, a package name and a release build
 * type.
 */
package unnamed;

/**
 * Build environment constants.
 */
public final class BuildConstants {

  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.google.android.exoplayer2.common";
  public static final String BUILD_TYPE = "release";

}
