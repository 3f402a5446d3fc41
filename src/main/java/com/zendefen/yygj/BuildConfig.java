package com.zendefen.yygj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendefen.xykzs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xykzs";
  public static final int VERSION_CODE = 160;
  public static final String VERSION_NAME = "1.6.0";
  public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
  public static final String QQ_SECRET = "QQ_SECRET_PLACEHOLDER";
  public static final String UM_APP_KEY = "UM_APP_KEY_PLACEHOLDER";
  public static final String WX_APPSECRET = "WX_APPSECRET_PLACEHOLDER";
  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
}
