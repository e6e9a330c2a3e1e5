package ru.gardetra.sbis.common.util.dateperiod

/**
 * Модель для сбора части из формата даты
 *
 * @property mask конкретное значение метки форматирования
 * @property name часть строки между соседними значениями форматирования
 */
class FormatPart(val mask: Char, val name: String)
