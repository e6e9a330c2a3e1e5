/*
 * Three flag values for a line's discounts; the no-argument nomenclature constructor defaults to
 * NONE.
 */
package ru.gardetra.sbis.warehouse.pricing.generated

enum class DiscountFlag {
    NONE,SHOW_DISCOUNT,SHOW_MANUAL_CHANGED,
}
