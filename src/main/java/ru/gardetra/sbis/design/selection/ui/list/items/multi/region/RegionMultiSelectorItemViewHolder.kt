/*
 * Shows a region row in multi-select mode on top of the default multi-select holder. It adds a
 * counter next to the title and hides the subtitle once the region is selected.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.region

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.multi.DefaultMultiSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * ViewHolder для модели [RegionSelectorItemModel] (регионы) в режиме множественного выбора
 *
 * @param clickDelegate обработчик кликов
 */
internal class RegionMultiSelectorItemViewHolder(
    view: View,
    clickDelegate: SelectionClickDelegate<SelectorItemModel>,
) : DefaultMultiSelectorViewHolder<RegionSelectorItemModel>(
    view,
    clickDelegate,
) {
    private val counterView: TextView = view.findViewById(R.id.counter)

    override fun getTitleMaxLines() = 1000

    override fun bind(data: RegionSelectorItemModel) {
        // The base binding runs first, then the counter is set from the model's meta.
        super.bind(data)
        data.apply {
            meta.formattedCounter.let {
                // A null counter makes the view INVISIBLE rather than GONE, so it keeps its space
                // in the row, and its text is cleared.
                counterView.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
                counterView.text = it
            }
        }
    }

    /**
     * The subtitle shows only for an unselected region that has one.
     */
    override fun isSubtitleVisible(data: RegionSelectorItemModel): Boolean =
        !data.meta.isSelected && data.subtitle != null
}
