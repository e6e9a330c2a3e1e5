/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.common.CSPTool (SDK поставщика): сведения о размещении
 * нативных библиотек провайдера для данного приложения (архитектура и папка библиотек).
 */
package ru.alrotia.ACSP.tools.common;

import android.content.Context;
import android.os.Build;

public final class CSPTool {

    private final AppInfrastructure infrastructure;

    public CSPTool(Context context) {
        infrastructure = new AppInfrastructure(context.getApplicationInfo().nativeLibraryDir);
    }

    public AppInfrastructure getAppInfrastructure() {
        return infrastructure;
    }

    /** Архитектура устройства и папка библиотек провайдера. */
    public static final class AppInfrastructure {

        private final String cspLibPath;

        AppInfrastructure(String cspLibPath) {
            this.cspLibPath = cspLibPath;
        }

        public boolean isArm() {
            return Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("arm");
        }

        public boolean isIsCspLib64() {
            return Build.SUPPORTED_64_BIT_ABIS.length > 0;
        }

        public String getCspLibPath() {
            return cspLibPath;
        }
    }
}
