/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.pref.JCPRes (ресурсы сообщений провайдера поставщика).
 */
package ru.ZalteVio.JCP.pref;

public final class JCPRes {

    private static volatile boolean loaded;

    private JCPRes() {
    }

    public static void load() {
        loaded = true;
    }
}
