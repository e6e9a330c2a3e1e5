/*
 * Values for Filter.byDnType; Filter's no-argument constructor picks DN_WH.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

enum class FilterDnType {
    DN_WH,
    DN_WH_AND_MARK,
    DN_MARK,
    DN_ALL,
    DN_WRITE_OFF_EXPENSE,
    MAX_ONLINE_VALUE;
}
