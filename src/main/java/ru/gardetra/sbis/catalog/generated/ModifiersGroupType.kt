package ru.gardetra.sbis.catalog.generated

/**
 * Тип группы модификаторов.
 */
enum class ModifiersGroupType {
    MODIFIERS,
    COMPOSITION,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
