/*
 * Creates and binds the choose-all cell of a multi-selection list: the cell inflates its own
 * layout into the list parent, and binding hands the item model straight to the view holder.
 */
package ru.gardetra.sbis.design.selection.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] варианта выбора всех значений в списке множественного выбора.
 */
internal class MultiSelectorChooseAllViewHolderHelper :
    ViewHolderHelper<SelectorItemModel, MultiSelectorChooseAllItemViewHolder> {

    /**
     * attachToRoot is false because the list attaches the view itself.
     */
    override fun createViewHolder(parentView: ViewGroup) = MultiSelectorChooseAllItemViewHolder(
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_choose_all_item_multi, parentView, false)
    )

    /**
     * No cast is needed here, since the helper is typed on the base item model.
     */
    override fun bindToViewHolder(data: SelectorItemModel, viewHolder: MultiSelectorChooseAllItemViewHolder) =
        viewHolder.bind(data)
}
