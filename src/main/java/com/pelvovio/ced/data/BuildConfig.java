package com.pelvovio.ced.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelvovio.ced.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String PREFS = "w1zWytHHvyPrfs";
  public static final String KEY_ALIAS = "kTl1nIsThFuckGB3s7";
}
