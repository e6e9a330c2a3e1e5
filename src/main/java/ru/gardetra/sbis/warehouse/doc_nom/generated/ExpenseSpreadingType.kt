package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Declaration order sets ordinals, so new values must stay before MAX_ONLINE_VALUE.
 */
enum class ExpenseSpreadingType {
    /** Распределение запрещено  */
    EST_DISABLED,
    /** Распределение пропорционально товарам с положительной суммой  */
    EST_GOOD_MATERIALS,
    /** Распределение пропорционально импортным товарам с положительной суммой  */
    EST_IMPORT,
    /** DO NOT USE!!! Only to compute max value for this type.  */
    MAX_ONLINE_VALUE;
}
