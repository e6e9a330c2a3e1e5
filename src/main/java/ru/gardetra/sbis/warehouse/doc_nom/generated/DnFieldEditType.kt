/*
 * Lists eleven edit kinds as enum constants, INIT first and EDIT_TYPE_MAX last.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

enum class DnFieldEditType {
    INIT,
    COUNT_OF_PACKS,
    PACK,
    PRICE_BY_PACK,
    PRICE_SUM,
    COST_PRICE_PACK,
    COST_PRICE_SUM,
    COST_PRICE_NDS_SUM,
    INC_FACT_NOM_QTY,
    SET_PRICE_BY_PACK,
    EDIT_TYPE_MAX
}
