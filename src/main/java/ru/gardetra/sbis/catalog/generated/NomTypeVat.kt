package ru.gardetra.sbis.catalog.generated

/**
 * Ставка НДС вида номенклатуры.
 */
enum class NomTypeVat {
    VT_NONE,
    VT_0,
    VT_10,
    VT_PLACEHOLDER_3,
    VT_20,
    VT_10_110,
    VT_18_118,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
