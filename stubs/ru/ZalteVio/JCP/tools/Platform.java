/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.Platform (SDK поставщика): работает ли код на Android.
 */
package ru.ZalteVio.JCP.tools;

public final class Platform {

    public static final boolean isAndroid = "Dalvik".equals(System.getProperty("java.vm.name"));

    private Platform() {
    }
}
