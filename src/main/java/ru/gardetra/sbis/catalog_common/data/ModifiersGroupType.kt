package ru.gardetra.sbis.catalog_common.data

/**
 * Тип группы модификаторов.
 */
enum class ModifiersGroupType {
    /** Модификаторы */
    MODIFIERS,
    /** Состав */
    COMPOSITION
}
