package ru.gardetra.sbis.message_panel.recorder.util

/**
 * рекомендуемое значение времени по умолчанию
 */
const val DEFAULT_TIME = "00:00"

/**
 * Возвращает строковое представление заданного времени в формате mm:ss
 */
internal fun Long.toTimeString() : String {
    // Seconds split into minutes and seconds: 125 gives 02:05, and the limit 5999 gives 99:59, so
    // minutes stay two digits.
    if (this in 0..TIME_FORMAT_LIMIT)
        return String.format("%02d:%02d", this / 60, this % 60)
    else throw IllegalArgumentException("$this out of range [0, $TIME_FORMAT_LIMIT]")
}

/**
 * Максимальное значение продолжительности записи, которое может быть преобразовано в строку с помощью [toTimeString]
 */
const val TIME_FORMAT_LIMIT = 99 * 60 + 59L
