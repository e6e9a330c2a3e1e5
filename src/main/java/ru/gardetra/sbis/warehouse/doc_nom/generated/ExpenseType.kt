/*
 * Enumerates three expense kinds, with ordinals following declaration order from ET_SERVICE.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

enum class ExpenseType {
    /** служебный  */
    ET_SERVICE,
    /** материальный  */
    ET_MATERIAL,
    /** РБП  */
    ET_RBP;
}
