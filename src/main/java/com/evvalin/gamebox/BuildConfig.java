package com.evvalin.gamebox;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evvalin.gamebox";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "apk";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.2";
}
