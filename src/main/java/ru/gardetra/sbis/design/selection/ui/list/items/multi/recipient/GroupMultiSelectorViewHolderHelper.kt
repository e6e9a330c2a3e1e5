/*
 * Creates and binds group rows for multi-selection lists. It inflates the group multi-item layout
 * and builds a GroupMultiSelectorItemViewHolder with the click delegate, optional item listener
 * and optional activity provider it was given. Binding simply forwards the model to the holder,
 * whose bind sets the selected flag and the image.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import javax.inject.Provider

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class GroupMultiSelectorViewHolderHelper(
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    private val itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : ViewHolderHelper<GroupSelectorItemModel, GroupMultiSelectorItemViewHolder> {

    /**
     * A plain forward; the image and selected state are set inside the holder's bind.
     */
    override fun bindToViewHolder(
        data: GroupSelectorItemModel,
        viewHolder: GroupMultiSelectorItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): GroupMultiSelectorItemViewHolder {
        // attachToRoot is false so the list attaches the row itself. The inflated layout has to
        // provide the ids the holder chain looks up, such as groupImage and
        // selectionIconClickArea.
        val view = LayoutInflater.from(parentView.context).inflate(
            R.layout.selection_list_group_multi_item,
            parentView,
            false
        )
        // Every holder created here shares this helper's delegate, listener and provider
        // instances; null listener or provider leaves the group image without a click handler.
        return GroupMultiSelectorItemViewHolder(view, clickDelegate, itemClickListener, activityProvider)
    }

}
