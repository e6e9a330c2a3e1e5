package ru.gardetra.sbis.lang.generated

/**
 * Язык приложения.
 *
 * @property name название языка
 * @property isoCode код языка (ISO 639-1)
 * @property flag флаг страны языка (эмодзи)
 * @property enabled язык доступен для выбора
 */
class LanguageDescription(
    val name: String,
    val isoCode: String,
    val flag: String,
    val enabled: Boolean
)
