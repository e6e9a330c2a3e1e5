/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.Array (SDK поставщика): массив без повторов, порядок первых вхождений.
 */
package ru.ZalteVio.JCP.tools;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Array {

    private Array() {
    }

    public static String[] avoidRepeats(String[] values) {
        Set<String> unique = new LinkedHashSet<>(java.util.Arrays.asList(values));
        return unique.toArray(new String[0]);
    }
}
