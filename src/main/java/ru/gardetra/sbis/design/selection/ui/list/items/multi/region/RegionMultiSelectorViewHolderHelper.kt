/*
 * Builds and binds region rows for the multi-select list. createViewHolder inflates the row layout
 * and passes in the shared click delegate, and bindToViewHolder hands the model to the holder's
 * bind.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.region

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для [RegionSelectorItemModel] в режиме множественного выбора (регионы)
 *
 * @property clickDelegate обработчик кликов
 */
internal class RegionMultiSelectorViewHolderHelper(
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>,
) : ViewHolderHelper<RegionSelectorItemModel, RegionMultiSelectorItemViewHolder> {

    override fun bindToViewHolder(
        data: RegionSelectorItemModel,
        viewHolder: RegionMultiSelectorItemViewHolder,
    ) = viewHolder.bind(data)

    /**
     * The layout is inflated with the parent for its layout params but not attached (false), since
     * the list attaches rows itself; it must contain the counter view the holder looks up.
     */
    override fun createViewHolder(parentView: ViewGroup): RegionMultiSelectorItemViewHolder =
        RegionMultiSelectorItemViewHolder(
            LayoutInflater.from(parentView.context).inflate(
                R.layout.selection_list_region_multi_item,
                parentView,
                false
            ),
            clickDelegate
        )
}
