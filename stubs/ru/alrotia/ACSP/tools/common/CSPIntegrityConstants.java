/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.common.CSPIntegrityConstants (SDK поставщика): формат даты проверки.
 */
package ru.alrotia.ACSP.tools.common;

import java.text.SimpleDateFormat;

public final class CSPIntegrityConstants {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    private CSPIntegrityConstants() {
    }
}
