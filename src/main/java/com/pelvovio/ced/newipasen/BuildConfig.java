package com.pelvovio.ced.newipasen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "pelvovio.ced.pasen";
  public static final String PACKAGE_NAME = "com.pelvovio.ced.newipasen";
  public static final String APP_NAME = "iPasen";
  public static final String FLAVOR = "pro";
  public static final String BASE_URL = "https://seneca.pelvovio.es/api/public/";
  public static final String INSTAGRAM_URL = "https://graph.instagram.com/";
  public static final String BASE_URL_INSIDE = "https://seneca.ced.junta-andalucia.es/seneca/jsp/pasendroid/";
  public static final String NOTIFICATIONS = "http://www.pelvovio.es/educacion/centronotificaciones/gcm/";
  public static final int VERSION_CODE = 1208320;
  public static final String VERSION_NAME = "12.8.3";
}
