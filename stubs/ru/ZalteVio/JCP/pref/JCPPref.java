/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.pref.JCPPref (настройки провайдера поставщика): значения по
 * классу-владельцу в памяти процесса.
 */
package ru.ZalteVio.JCP.pref;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JCPPref {

    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private final String node;

    public JCPPref(Class owner) {
        node = owner.getName() + "/";
    }

    public String get(String key, String defaultValue) {
        return VALUES.getOrDefault(node + key, defaultValue);
    }

    public void put(String key, String value) {
        VALUES.put(node + key, value);
    }
}
