package ru.gardetra.sbis.date_picker

/**
 * Класс для хранения двух строк, формирующих текст периода.
 *
 * При отсутствии конца периода берется firstLine в качестве представления периода
 */
class PeriodText(val firstLine: String?, val secondLine: String? = null) {
    /** Возвращает параметр, указывающий, является ли текст период не пустым */
    fun isNotEmpty(): Boolean = firstLine.isNullOrEmpty().not()

    /**
     * Возвращает текст в виде "firstLine - secondLine"
     * @see PeriodText
     */
    override fun toString(): String = StringBuilder().apply {
        // A null firstLine is appended as the text "null".
        append(firstLine)
        // The separator is added only for a non-null secondLine, so an empty secondLine still
        // yields "firstLine - ".
        secondLine?.let { append(" - ").append(it) }
    }.toString()


    /**
     * Возвращает текст в два строки в виде "firstLine -\nsecondLine"
     * @see PeriodText
     */
    fun toTwoLinesString(): String = if (secondLine == null) "$firstLine" else "$firstLine -\n$secondLine"
}
