package ru.gardetra.sbis.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.common";
  public static final String FILE_AUTHORITY = "ru.gardetra.sbis.storekeeper.fileprovider";
  public static final String SETTINGS_OPEN_ACTION = "ru.gardetra.sbis.storekeeper.SETTINGS";
  public static final String BUILD_TYPE = "release";
}
