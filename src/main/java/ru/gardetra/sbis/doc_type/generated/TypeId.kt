/*
 * Fixed set of document kinds: UNKNOWN is first at ordinal 0 and STAFF_STATEMENT last at 22.
 */
package ru.gardetra.sbis.doc_type.generated

/**
 * Вид документа по его назначению.
 */
enum class TypeId {
    /**
     * Inserting or reordering constants shifts the ordinals of those after it.
     */
    UNKNOWN,
    TASK,
    IN_BILL,
    OUT_BILL,
    IN_ORDER,
    OUT_ORDER,
    PURCHASE,
    SELLING,
    RETURN_OUT,
    WRITE_OFF,
    INVENTORY,
    RESORTING,
    TRANSFER,
    RELEASE_ACT,
    DOC_OPENING,
    FUEL,
    HIRE,
    DISMISSAL,
    HOLIDAY,
    CHANGE_ACCRUALS,
    CHANGE_POSITION,
    INDEXATION,
    STAFF_STATEMENT
}
