/*
 * Builds and fills department rows for the single-selection list. createViewHolder inflates the
 * department item layout and wraps it in a department holder. It hands each holder the same click
 * listener and activity provider that this helper received. bindToViewHolder keeps no state of its
 * own and leaves all per-row work to the holder's bind.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * [ViewHolderHelper] для создания [DepartmentSingleSelectorItemViewHolder], который отображает данные [DepartmentSelectorItemModel]
 * для типа view-holder'а DEPARTMENT_VIEW_HOLDER.
 *
 * @property clickListener слушатель нажатий на элемент [SelectorItemModel]
 * @property activityProvider провайдер Activity для слушателя нажатий [clickListener]
 *
 */
internal class DepartmentSingleSelectorViewHolderHelper(
    private val clickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : ViewHolderHelper<DepartmentSelectorItemModel, DepartmentSingleSelectorItemViewHolder> {

    /**
     * The helper holds nothing per row. A recycled holder is rebound to another department simply
     * by calling this again with the new model.
     */
    override fun bindToViewHolder(
        data: DepartmentSelectorItemModel,
        viewHolder: DepartmentSingleSelectorItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): DepartmentSingleSelectorItemViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and the inflated item
        // root is returned. With true, inflate would return the parent itself, and the holder
        // would wrap the whole list.
        val itemView = LayoutInflater.from(parentView.context).inflate(
            R.layout.selection_list_department_single_item,
            parentView,
            false
        )
        // The listener and provider may be null and are forwarded unchanged to the holder.
        return DepartmentSingleSelectorItemViewHolder(itemView, clickListener, activityProvider)
    }

}
