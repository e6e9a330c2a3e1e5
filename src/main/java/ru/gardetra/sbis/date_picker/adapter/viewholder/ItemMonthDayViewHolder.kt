/*
 * Shows one calendar day as a square DayNumberTextView kept in step with a DayVM. bind sets the
 * click handler and the fixed day values once, then subscribes to four observable fields. Each
 * subscription runs its action at once and again on every change, so the view is current straight
 * after binding. The disposables are kept until recycle removes the callbacks, so recycle must
 * come before the next bind, or the earlier view model keeps writing into this reused view.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup

import ru.gardetra.sbis.date_picker.DayNumberTextView
import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.date_picker.month.items.DayVM
import ru.gardetra.sbis.date_picker.setTextColorAttr

/**
 * ViewHolder для дня в календаре выбора дат.
 */
internal class ItemMonthDayViewHolder(private val dayNumberView: DayNumberTextView) : DatePickerViewHolder(dayNumberView) {

    /**
     * Null while unbound; otherwise holds one disposable for each watched field of the bound
     * DayVM.
     */
    private var subscriptions: List<ObservableFieldDisposable>? = null

    fun bind(vm: DayVM) {
        dayNumberView.setOnClickListener { vm.onClick() }
        dayNumberView.dayOfMonth = vm.dayOfMonth
        dayNumberView.dayOfWeek = vm.dayOfWeek
        subscriptions = listOf(
            vm.clickable.subscribe { dayNumberView.isClickable = vm.clickable.get() },
            vm.backgroundIdRes.subscribe { dayNumberView.setBackgroundResource(vm.backgroundIdRes.get()) },
            vm.textColorResAttr.subscribe { setTextColorAttr(dayNumberView, vm.textColorResAttr.get()) },
            vm.counter.subscribe {
                // A null counter is shown as empty text through orEmpty.
                dayNumberView.counter = vm.counter.get().orEmpty()
            }
        )
    }

    override fun recycle() {
        // Detaching here stops the old view model from updating a view that the adapter is about
        // to reuse for another day.
        subscriptions?.forEach { it.dispose() }
        subscriptions = null
    }

    internal companion object {

        fun create(parent: ViewGroup): ItemMonthDayViewHolder {
            val view: DayNumberTextView = DayNumberTextView(parent.context).apply {
                val viewSizePx: Int = resources.getDimensionPixelSize(R.dimen.date_picker_day_size)
                layoutParams = ViewGroup.LayoutParams(viewSizePx, viewSizePx)
                gravity = Gravity.CENTER
                // The dimension is already resolved to pixels, so the size is set in pixels and
                // not in scaled units.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.date_picker_item_period_text_size)
                )
                id = R.id.date_picker_item_day
            }
            return ItemMonthDayViewHolder(view)
        }

        val ITEM_TYPE = R.id.date_picker_month_day_item_type_id
    }
}
