package com.pridador.benlaiguofang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pridador.benlaiguofang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 92;
  public static final String VERSION_NAME = "3.8.2";
  public static final String BASE_URL = "https://api.shop.example/";
  public static final String API_DOMAIN = "api.shop.example";
  public static final String SYNC_HOST = ".shop.example";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
}
