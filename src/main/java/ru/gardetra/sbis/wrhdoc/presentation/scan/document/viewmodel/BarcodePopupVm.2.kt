package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**Максимальное количество строк заголовка по умолчанию.*/
const val MAX_TITLE_LINES = 5

/**
 * Оставляет от серийного номера последние [maxLength] символов, добавляя в начало [ellipsis].
 * Для null возвращает пустую строку.
 */
fun ellipsisSerialNumber(serialNumber: String?, maxLength: Int = 4, ellipsis: Char = '*'): String =
    when {
        serialNumber == null -> ""
        // Keeps the last maxLength characters behind the ellipsis, e.g. "12345678" becomes
        // "*5678". A string of exactly 4 characters is returned unchanged.
        serialNumber.length > maxLength -> "$ellipsis${serialNumber.substring(serialNumber.length - maxLength)}"
        else -> serialNumber
    }

/**Диапазон пуст или содержит один элемент.*/
internal fun IntRange.isEmptyOrSingle() = isEmpty() || first == last
