package ru.gardetra.sbis.controller_utils;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.controller_utils";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_DATE = "03.05.2023 - 12:23:15";
    public static final int VERSION_CODE = 5905;
    public static final String VERSION_NAME = "23.1224.3";
    public static final String PLATFORM_CORE_LIBRARY = "sbis-app-controller";
}
