/*
 * Group row for multi-selection. On top of the default multi holder, it shows the group image from
 * the model's URI. When a listener and an activity are available, it makes that image clickable
 * for the external item listener. The selected flag and tap on the selection icon come from the
 * base class.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import android.view.View

import androidx.fragment.app.FragmentActivity

import javax.inject.Provider

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.multi.DefaultMultiSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView

internal class GroupMultiSelectorItemViewHolder(
    view: View,
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    private val itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : DefaultMultiSelectorViewHolder<GroupSelectorItemModel>(view, clickDelegate) {

    /**
     * Kotlin runs initializers in declaration order, so this must stay above the init block that
     * reads it.
     */
    private val imageView: SuperEllipseDraweeView = view.findViewById(R.id.groupImage)

    init {
        // The listener is attached only when an item listener is given and the provider yields an
        // activity at construction; each tap fetches the activity again and passes the currently
        // bound item.
        if (itemClickListener != null && activityProvider?.get() != null) {
            imageView.setOnClickListener {
                itemClickListener.onClicked(activityProvider.get(), data)
            }
        }
    }

    override fun bind(data: GroupSelectorItemModel) {
        super.bind(data)
        // Set on every bind after the base bind, so a reused holder shows the current group's
        // image and not a previous one.
        imageView.setImageURI(data.imageUri)
    }

}
