package com.jalnomex.drugs.loader;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.jalnomex.drugs.loader";

  public static final String BUILD_TYPE = "release";

  /**
   * The flavor of the variant, either empty string or a camel case concatenation of the product flavors.
   */
  public static final String FLAVOR = "googleLocal";

  public static final String FLAVOR_db_source = "local";

  public static final String FLAVOR_store = "google";

  public static final String DB_SOURCE = "local";
}
