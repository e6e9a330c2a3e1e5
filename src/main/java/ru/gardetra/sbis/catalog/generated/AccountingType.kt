package ru.gardetra.sbis.catalog.generated

/**
 * Вид учёта номенклатуры.
 */
enum class AccountingType {
    /** Количество и сумма */
    COUNT_AND_SUM,
    /** Только сумма */
    SUM,
    /** Без учёта */
    NONE,
    /** Комплект без учёта */
    COMPLECT_WITHOUT_ACCOUNTING,
    /** Комплект с учётом */
    COMPLECT_WITH_ACCOUNTING,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
