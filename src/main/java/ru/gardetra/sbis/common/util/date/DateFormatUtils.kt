package ru.gardetra.sbis.common.util.date

/**
 * Форматирование дат для показа пользователю.
 */
class DateFormatUtils
