/*
 * Renders a month title row as a full-width SimplifiedTextView bound to a MonthLabelVM. bind sets
 * the label text and click handler once, while the font style follows the view model's observable
 * fontStyle through a single subscription that recycle disposes. create builds the view in code:
 * its height equals the day cell size, its text size comes from the unscaled title dimension in
 * the design module, and its background and text colours come from theme attributes when they
 * resolve.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup

import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.date_picker.month.items.MonthLabelVM
import ru.gardetra.sbis.design.utils.getDataFromAttrOrNull
import ru.gardetra.sbis.design.view_ext.SimplifiedTextView

/**
 * ViewHolder для заголовка месяца в календаре выбора дат.
 */
internal class ItemMonthLabelViewHolder(private val labelView: SimplifiedTextView) : DatePickerViewHolder(labelView) {

    /**
     * Only fontStyle is watched, so one disposable is enough; it is null while unbound.
     */
    private var subscription: ObservableFieldDisposable? = null

    fun bind(vm: MonthLabelVM) {
        labelView.setOnClickListener { vm.onMonthClick() }
        labelView.text = vm.label
        subscription = vm.fontStyle.subscribe {
            labelView.setFontStyle(vm.fontStyle.get())
        }
    }

    override fun recycle() {
        subscription?.dispose()
        subscription = null
    }

    internal companion object {

        fun create(parent: ViewGroup): ItemMonthLabelViewHolder {
            val labelView: SimplifiedTextView = SimplifiedTextView(parent.context).apply {
                val viewHeightPx: Int = resources.getDimensionPixelSize(R.dimen.date_picker_day_size)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeightPx)
                gravity = Gravity.CENTER
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff)
                )

                // When the attribute lookup returns null, the view keeps its default background;
                // otherwise the value is converted with toInt and used as a colour.
                context.getDataFromAttrOrNull(R.attr.date_picker_item_title_background)?.let { id ->
                    setBackgroundColor(id.toInt())
                }
                context.getDataFromAttrOrNull(R.attr.date_picker_current_month_color)?.let { id ->
                    setTextColor(id.toInt())
                }
                id = R.id.date_picker_item_month
            }
            return ItemMonthLabelViewHolder(labelView)
        }

        val ITEM_TYPE = R.id.date_picker_month_label_item_type_id
    }
}
