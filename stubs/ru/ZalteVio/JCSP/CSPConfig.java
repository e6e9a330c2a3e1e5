/*
 * Заглушка: стоит вместо ru.ZalteVio.JCSP.CSPConfig, настройки криптопровайдера JCSP (лицензионный SDK
 * поставщика, которого нет). init готовит рабочую папку провайдера и спрашивает лицензию; ключа и файла
 * лицензии нет, ответ о лицензии всегда «нет лицензии», поэтому init возвращает код некорректной лицензии.
 */
package ru.ZalteVio.JCSP;

import android.content.Context;

import java.io.File;

public final class CSPConfig {

    public static final CSPConfig INSTANCE = new CSPConfig();

    private static final int STATE_OK = 0;
    private static final int ERROR_CONTEXT = 1;
    private static final int ERROR_CREATE_INFRASTRUCTURE = 2;
    private static final int ERROR_INVALID_LICENSE = 5;

    private static volatile Context activityContext;

    private final CSPProviderInterface providerInfo = new CSPProviderInfo();

    private CSPConfig() {
    }

    /** Инициализация провайдера: код состояния (0 - успех). */
    public static int init(Context context) {
        if (context == null) {
            return ERROR_CONTEXT;
        }
        File etc = new File(context.getApplicationInfo().dataDir, "alrotia/etc");
        if (!etc.mkdirs() && !etc.isDirectory()) {
            return ERROR_CREATE_INFRASTRUCTURE;
        }
        CSPProviderInterface provider = INSTANCE.getCSPProviderInfo();
        provider.getLicense().checkAndSave();
        return provider.getLicense().getLicenseStatus() == STATE_OK ? STATE_OK : ERROR_INVALID_LICENSE;
    }

    /** Контекст activity для окон провайдера (ввод pin); null снимает его. */
    public static void registerActivityContext(Context context) {
        activityContext = context;
    }

    public static Context getActivityContext() {
        return activityContext;
    }

    public CSPProviderInterface getCSPProviderInfo() {
        return providerInfo;
    }
}
