/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.JCP, Java-криптопровайдера поставщика (лицензионный SDK, его нет).
 * Алгоритмов в нём нет; версия и сборка - те, что называет эта заглушка.
 */
package ru.ZalteVio.JCP;

import java.security.Provider;

public final class JCP extends Provider {

    public JCP() {
        super("JCP", "1.0", "JCP stand-in: no algorithms without the vendor's library");
    }

    public static String getProductVersion() {
        return "1.0";
    }

    public static String getProductBuild() {
        return "0";
    }
}
