/*
 * Lays out date-picker rows in a seven-column vertical grid, using span sizes from the injected
 * provider. Day cells and empty day placeholders are placed by hand at fixed columns, so the
 * seven-day block is centred in the picker width. All other children keep the normal grid layout.
 * After every completed layout pass, the callback runs.
 */
package ru.gardetra.sbis.date_picker

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Вертикальный [GridLayoutManager] с [SPAN_COUNT] столбцами.
 * Выравнивает ячейки дней мини-календаря по центру относительно ширины пикера.
 *
 * @param context контекст, в котором работает лэйот.
 * @param spanSizeProvider провайдер размера элементов.
 * @param onLayoutCompletedCallback коллбек для выполнения действий после завершения лэйаутинга.
 */
internal class DatePickerLayoutManager(
    context: Context,
    private val spanSizeProvider: SpanSizeProvider,
    private val onLayoutCompletedCallback: () -> Unit,
) : GridLayoutManager(context, SPAN_COUNT) {

    companion object {
        private const val SPAN_COUNT = 7
    }

    private val daySize = context.resources.getDimension(R.dimen.date_picker_day_size).toInt()
    /**
     * This is half the width left over after seven day cells. For example, a width of 300 and a
     * day size of 40 give (300 - 280) / 2 = 10.
     */
    private val sidePadding =
        ((context.resources.getDimension(R.dimen.date_picker_width) - daySize * SPAN_COUNT) / 2).toInt()

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) = spanSizeProvider.getSpanSize(position)
        }
    }

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (child.id == R.id.date_picker_item_day || child.id == R.id.date_picker_item_month_day_empty_layout) {
            // The span index is the column (0 to 6). For column 3, with the numbers above, the
            // cell spans from 10 + 120 = 130 to 170. The passed left and right are ignored in this
            // branch, while top and bottom are kept.
            val startPadding = (child.layoutParams as LayoutParams).spanIndex
            child.layout(
                sidePadding + daySize * startPadding,
                top,
                sidePadding + daySize * (startPadding + 1),
                bottom
            )
        } else {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // The callback runs after super, so the views of this pass are already positioned.
        onLayoutCompletedCallback.invoke()
    }
}
