package ru.gardetra.sbis.CXX

/**
 * Перечисление, элементы которого несут битовое значение (флаги [EnumFlags]).
 */
interface EnumWithValue {
    val value: Long
}
