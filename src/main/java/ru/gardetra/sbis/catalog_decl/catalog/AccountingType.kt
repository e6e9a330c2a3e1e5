/*
 * Lists the accounting kinds a nomenclature can have, ending with INVALID and MAX_ONLINE_VALUE.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/** Вид учёта номенклатуры. */
enum class AccountingType {
    NONE,
    COUNT_AND_SUM,
    SUM,
    COMPLECT_WITH_ACCOUNTING,
    COMPLECT_WITHOUT_ACCOUNTING,
    INVALID,
    MAX_ONLINE_VALUE
}
