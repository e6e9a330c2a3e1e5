package ru.gardetra.sbis.edo.regulations;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.edo.regulations";
  public static final String BUILD_TYPE = "release";
}
