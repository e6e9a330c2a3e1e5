package ru.gardetra.sbis.application_tools;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.application_tools";
  public static final boolean DEBUG_RX = false;
  public static final String APPLICATION_ID = "ru.gardetra.sbis.storekeeper";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "23.1224.3";
  public static final int VERSION_CODE = 5905;
  public static final boolean CI_BUILD = true;
  public static final boolean PUBLIC_BUILD = true;
}
