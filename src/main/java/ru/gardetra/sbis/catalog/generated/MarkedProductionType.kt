package ru.gardetra.sbis.catalog.generated

/**
 * Тип маркированной продукции.
 */
enum class MarkedProductionType {
    PRODUCT,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
