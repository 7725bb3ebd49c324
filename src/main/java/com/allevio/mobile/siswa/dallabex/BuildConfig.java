package com.allevio.mobile.siswa.dallabex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.allevio.mobile.siswa";
  public static final String BUILD_TYPE = "release";
}
