package ru.gardetra.sbis.retail_decl.cashboxes

/**
 * Показание весов: вес [weight] в единице измерения с кодом ОКЕИ [unitByOkei].
 */
class MeasuredValueInside(private val weight: Double, private val unitByOkei: Int) {

    /** Вес в единице [getUnitByOkei]. */
    fun getWeight(): Double = weight

    /** Код единицы измерения по ОКЕИ. */
    fun getUnitByOkei(): Int = unitByOkei
}
