package ru.gardetra.sbis.common.util.date

/**
 * Шаблоны [java.text.SimpleDateFormat] для разбора дат, приходящих строкой.
 *
 * @property template шаблон разбора
 */
enum class DateParseTemplate(val template: String) {
    /** Дата и время с долями секунды и часовым поясом: "2023-12-24 10:00:00.123456+03". */
    WITH_LONG_MILLISECONDS("yyyy-MM-dd HH:mm:ss.SSSX"),
    /** Дата и время с часовым поясом: "2023-12-24 10:00:00+03". */
    WITHOUT_MILLISECONDS("yyyy-MM-dd HH:mm:ssX"),
    /** Дата и время без часового пояса (пояс устройства). */
    NO_TIMEZONE("yyyy-MM-dd HH:mm:ss"),
    /** Только дата. */
    ONLY_DATE("yyyy-MM-dd")
}
