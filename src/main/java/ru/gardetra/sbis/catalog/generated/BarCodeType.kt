package ru.gardetra.sbis.catalog.generated

/**
 * Тип штрихкода.
 */
enum class BarCodeType {
    EAN8,
    EAN13,
    EAN13_2,
    EAN13_5,
    UPS,
    USER,
    EGAIS,
    SHORT,
    GTIN,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
