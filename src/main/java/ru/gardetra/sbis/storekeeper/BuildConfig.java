package ru.gardetra.sbis.storekeeper;

/**
 * Автоматически сгенерированные виртуальные настройки сборки.
 */
@SuppressWarnings("PMD")
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean DEBUG_RX = false;
    public static final String APPLICATION_ID = "ru.gardetra.sbis.storekeeper";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "23.1224.3";
    public static final int VERSION_CODE = 510005905;
    public static final String MAIN_ACTIVITY = "ru.gardetra.sbis.storekeeper.MAIN_ACTIVITY";
    public static final boolean PUBLIC_BUILD = true;

    public static final boolean CI_BUILD = true;
}
