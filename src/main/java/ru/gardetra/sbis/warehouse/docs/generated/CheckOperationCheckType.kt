package ru.gardetra.sbis.warehouse.docs.generated

/**
 * Справочник типов проверок
 */

public enum class CheckOperationCheckType {
    /**
     * Другое
     */
    CHECK_TYPE_OTHER,
    /**
     * Имеется ОКСВ
     */
    CHECK_TYPE_MRC,
    /**
     * Соответствие складов и организаций
     */
    CHECK_TYPE_WAREHOUSE_MATCH_ORG,
    /**
     * Совпадают отправитель и получатель
     */
    CHECK_TYPE_WH_EQUAL_WH_RECIPIENT,
    /**
     * Отрицательные остатки
     */
    CHECK_TYPE_NEG_BALANCES,
    /**
     * Undocumented and kept last. Its ordinal, 5, equals the number of entries before it.
     */
    CHECK_TYPE_MAX
}
