/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.Util.PaneDefaultProvider (SDK поставщика): номер провайдера по
 * умолчанию из настроек (0 - JCP, 1 - JCSP), на хосте - из настроек JCPPref.
 */
package ru.ZalteVio.JCP.Util;

import ru.ZalteVio.JCP.pref.JCPPref;

public final class PaneDefaultProvider {

    private PaneDefaultProvider() {
    }

    public static int getDefaultProviderIndexCached(Object owner) {
        String value = new JCPPref(PaneDefaultProvider.class).get("default_provider", "0");
        return Integer.parseInt(value);
    }
}
