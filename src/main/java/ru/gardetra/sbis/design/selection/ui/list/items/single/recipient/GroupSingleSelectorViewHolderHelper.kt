/*
 * Produces and binds group rows for the single-selection list. createViewHolder inflates the group
 * item layout and builds a group holder around it. That holder gets the click listener and
 * activity provider stored in this helper, shared by every row. bindToViewHolder simply delegates
 * to the holder's bind, which sets the texts and the group image.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для создания [GroupSingleSelectorItemViewHolder], который отображает данные [GroupSelectorItemModel]
 * для типа view-holder'а GROUP_VIEW_HOLDER.
 *
 * @property clickListener слушатель нажатий на элемент [SelectorItemModel]
 * @property activityProvider провайдер Activity для слушателя нажатий [clickListener]
 *
 */
internal class GroupSingleSelectorViewHolderHelper(
    private val clickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : ViewHolderHelper<GroupSelectorItemModel, GroupSingleSelectorItemViewHolder> {

    /**
     * No state is kept here between calls. Rebinding a reused holder to a different group only
     * needs another call with the new model.
     */
    override fun bindToViewHolder(
        data: GroupSelectorItemModel,
        viewHolder: GroupSingleSelectorItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): GroupSingleSelectorItemViewHolder {
        // The parent is passed so the item gets matching layout params. With attachToRoot true,
        // inflate would return the parent, not the item view.
        val itemView = LayoutInflater.from(parentView.context).inflate(
            R.layout.selection_list_group_single_item,
            parentView,
            false
        )
        // A null listener or provider is passed on unchanged.
        return GroupSingleSelectorItemViewHolder(itemView, clickListener, activityProvider)
    }

}
