/*
 * Shows one country or region row for single choice. After the base holder binds the model, it
 * adds a selection marker and an optional counter.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.region

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Вью холдер для отображения страны/региона для единичного выбора
 */
internal class RegionSingleSelectorItemViewHolder(view: View) :
    DefaultSingleSelectorViewHolder<RegionSelectorItemModel>(view) {

    private val counter: TextView = view.findViewById(R.id.counter)
    private val marker: View = view.findViewById(R.id.marker)

    /**
     * This overrides the title line limit; 1000 lines lets long region names wrap instead of being
     * cut short.
     */
    override fun getTitleMaxLines() = 1000

    override fun bind(data: RegionSelectorItemModel) {
        super.bind(data)
        // GONE removes the marker from the layout for unselected rows.
        marker.setVisibility(if (data.meta.isSelected) View.VISIBLE else View.GONE)

        val counterText = data.meta.formattedCounter
        // INVISIBLE keeps the counter's space when there is no text, so the row layout does not
        // shift. Setting null text also clears a counter left from a previously bound item.
        counter.setVisibility(if (counterText == null) View.INVISIBLE else View.VISIBLE)
        counter.setText(counterText)
    }
}
