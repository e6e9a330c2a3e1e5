/*
 * Models when an inventory is taken: at shift opening, at shift closing or on a given date. Each
 * form is tied to an InventoryType, and the companion converts in both directions.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import java.util.Date
import ru.gardetra.sbis.warehouse.docs.generated.InventoryType
import ru.gardetra.sbis.wrhdoc.domain.document.DATE_NOT_DEFINED

/** Дата инвентаризации. */
sealed class InventoryDate(val inventoryType: InventoryType) {

    /** При открытии смены. */
    object OnMorning : InventoryDate(InventoryType.ON_MORNING)

    /** При закрытии смены. */
    object OnEvening : InventoryDate(InventoryType.ON_EVENING)

    /** На дату.
     * @param date выбранная дата.
     */
    data class OnTime(val date: Date) : InventoryDate(InventoryType.ON_TIME)

    companion object {

        /** Возвращает обрабатываемую дату. */
        @JvmStatic
        fun getDate(inventoryDate: InventoryDate): Date? =
            when (inventoryDate) {
                OnMorning, OnEvening -> null
                is OnTime -> inventoryDate.date
            }

        /** Возвращает целевой тип представления даты. */
        fun toInventoryDate(type: InventoryType, date: Date?): InventoryDate? = when (type) {
            // A null date falls back to DATE_NOT_DEFINED, so OnTime never holds null and getDate
            // returns that value instead of null.
            InventoryType.ON_TIME -> InventoryDate.OnTime(date ?: DATE_NOT_DEFINED)
            InventoryType.ON_MORNING -> InventoryDate.OnMorning
            InventoryType.ON_EVENING -> InventoryDate.OnEvening
            // MAX_ONLINE_VALUE has no InventoryDate form, so it yields null.
            InventoryType.MAX_ONLINE_VALUE -> null
        }
    }
}
