package com.brasano.btnshipping;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brasano.btnshipping";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "http://";
  public static final String PROFILE_BASE_URL = "http://";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "1.3.7";
}
