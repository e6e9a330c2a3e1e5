/*
 * Displays a fixed list of calendar cells in a grid. getItemViewType picks one of three view types
 * from each item's class, onCreateViewHolder makes the matching holder, and onBindViewHolder binds
 * it with the item cast to that class. getSpanSize, from SpanSizeProvider, lets a month label fill
 * a whole seven-column row while every other cell takes one column.
 */
package ru.gardetra.sbis.date_picker.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.date_picker.SpanSizeProvider
import ru.gardetra.sbis.date_picker.adapter.viewholder.DatePickerViewHolder
import ru.gardetra.sbis.date_picker.adapter.viewholder.ItemMonthDayEmptyViewHolder
import ru.gardetra.sbis.date_picker.adapter.viewholder.ItemMonthDayViewHolder
import ru.gardetra.sbis.date_picker.adapter.viewholder.ItemMonthLabelViewHolder
import ru.gardetra.sbis.date_picker.items.CalendarGridItemVM
import ru.gardetra.sbis.date_picker.month.items.DayVM
import ru.gardetra.sbis.date_picker.month.items.MonthLabelVM

/**
 * Адаптер сетки календаря: заголовок месяца во всю строку, пустые ячейки и дни по одной колонке.
 */
internal class DatePickerAdapter(private val items: List<CalendarGridItemVM>) :
    RecyclerView.Adapter<DatePickerViewHolder>(), SpanSizeProvider {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MonthLabelVM -> ItemMonthLabelViewHolder.ITEM_TYPE
        is DayVM -> ItemMonthDayViewHolder.ITEM_TYPE
        else -> ItemMonthDayEmptyViewHolder.ITEM_TYPE
    }

    /**
     * Example: a month whose first day is a Wednesday gives a label of span 7, then two empty
     * cells and then the days, each at span 1.
     */
    override fun getSpanSize(position: Int): Int = if (items[position] is MonthLabelVM) WEEK_DAYS else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatePickerViewHolder = when (viewType) {
        ItemMonthLabelViewHolder.ITEM_TYPE -> ItemMonthLabelViewHolder.create(parent)
        ItemMonthDayViewHolder.ITEM_TYPE -> ItemMonthDayViewHolder.create(parent)
        else -> ItemMonthDayEmptyViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DatePickerViewHolder, position: Int) {
        // A reused holder goes through the same recycle call as onViewRecycled before it gets its
        // new item.
        holder.recycle()
        when (holder) {
            is ItemMonthLabelViewHolder -> holder.bind(items[position] as MonthLabelVM)
            is ItemMonthDayViewHolder -> holder.bind(items[position] as DayVM)
            is ItemMonthDayEmptyViewHolder -> holder.bind()
            else -> Unit
        }
    }

    override fun onViewRecycled(holder: DatePickerViewHolder) = holder.recycle()

    private companion object {
        const val WEEK_DAYS = 7
    }
}
