/*
 * Supplies a blank calendar cell with no data, built in code rather than inflated from a layout.
 * The plain View is sized to the day dimension so it fills a grid slot exactly like a real day.
 * bind has nothing to do, and recycle keeps the base no-op because nothing is subscribed.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.date_picker.R

/**
 * ViewHolder для пустого дня в календаре выбора дат.
 */
internal class ItemMonthDayEmptyViewHolder(view: View) : DatePickerViewHolder(view) {

    fun bind() {
        // Пустой день не имеет данных и событий.
    }

    internal companion object {

        fun create(parent: ViewGroup): ItemMonthDayEmptyViewHolder {
            val view = View(parent.context).apply {
                val viewSizePx: Int = resources.getDimensionPixelSize(R.dimen.date_picker_day_size)
                layoutParams = ViewGroup.LayoutParams(viewSizePx, viewSizePx)
                id = R.id.date_picker_item_month_day_empty_layout
            }
            return ItemMonthDayEmptyViewHolder(view)
        }

        /**
         * An id resource is used as the adapter view type, giving each holder kind its own
         * integer.
         */
        val ITEM_TYPE = R.id.date_picker_month_day_empty_item_type_id
    }
}
