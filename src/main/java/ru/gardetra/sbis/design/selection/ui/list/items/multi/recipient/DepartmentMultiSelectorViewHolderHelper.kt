/*
 * Creates and binds department rows for multi-selection lists. It inflates the department
 * multi-item layout and passes the click delegate, the optional item listener and the optional
 * activity provider into each holder. Binding forwards the model to the holder's own bind, which
 * applies the subtitle and selected flag.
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
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class DepartmentMultiSelectorViewHolderHelper(
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    private val itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : ViewHolderHelper<DepartmentSelectorItemModel, DepartmentMultiSelectorItemViewHolder> {

    /**
     * A plain forward; the subtitle rules and selected state live in the holder.
     */
    override fun bindToViewHolder(
        data: DepartmentSelectorItemModel,
        viewHolder: DepartmentMultiSelectorItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): DepartmentMultiSelectorItemViewHolder {
        // attachToRoot is false: the parent is used only to resolve the layout params from XML,
        // and the list attaches the row itself. The layout must provide the ids the holder chain
        // looks up, such as groupIcon and selectionIconClickArea.
        val view = LayoutInflater.from(parentView.context).inflate(
            R.layout.selection_list_department_multi_item,
            parentView,
            false
        )
        // The nullable listener and provider pass through unchanged; the holder decides at
        // construction whether the group icon becomes clickable.
        return DepartmentMultiSelectorItemViewHolder(
            view,
            clickDelegate,
            itemClickListener,
            activityProvider
        )
    }

}
