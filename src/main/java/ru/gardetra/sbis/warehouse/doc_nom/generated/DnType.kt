/*
 * Four constants with ordinals 0 to 3, MAX_ONLINE_VALUE last.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Тип дока номенклатуры
 */
enum class DnType {
    DN_WH,
    DN_MARK,
    DN_WRITE_OFF_EXPENSE,
    MAX_ONLINE_VALUE
}
