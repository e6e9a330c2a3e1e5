/*
 * Creates and binds region cells for single selection by inflating a region item layout into the
 * list parent.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.region

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для [RegionSelectorItemModel] в режиме одиночного выбора.
 */
internal class RegionSingleSelectorViewHolderHelper :
    ViewHolderHelper<SelectorItemModel, RegionSingleSelectorItemViewHolder> {

    /**
     * attachToRoot is false because the list attaches the view itself.
     */
    override fun createViewHolder(parentView: ViewGroup) = RegionSingleSelectorItemViewHolder(
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_list_region_single_item, parentView, false)
    )

    /**
     * The cast throws ClassCastException for any other model, so this helper must be registered
     * only for region items.
     */
    override fun bindToViewHolder(data: SelectorItemModel, viewHolder: RegionSingleSelectorItemViewHolder) =
        viewHolder.bind(data as RegionSelectorItemModel)
}
