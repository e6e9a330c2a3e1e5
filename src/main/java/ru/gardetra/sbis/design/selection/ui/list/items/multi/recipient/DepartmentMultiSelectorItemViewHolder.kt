/*
 * Department row for multi-selection. On top of the default multi holder, it shows a subtitle that
 * combines the department subtitle with its member count. It also offers an optional click on the
 * group icon, routed to the external item listener with the current activity.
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
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel

internal class DepartmentMultiSelectorItemViewHolder(
    view: View,
    clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    private val itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : DefaultMultiSelectorViewHolder<DepartmentSelectorItemModel>(view, clickDelegate) {

    init {
        // The icon listener is attached only if a listener exists and the provider returns an
        // activity at construction. get() is called again on each tap, so the activity passed is
        // the one current then. Otherwise this class leaves the icon without a click listener.
        if (itemClickListener != null && activityProvider?.get() != null) {
            view.findViewById<View>(R.id.groupIcon).setOnClickListener {
                itemClickListener.onClicked(activityProvider.get(), data)
            }
        }
    }

    override fun getSubtitle(data: DepartmentSelectorItemModel): String? {
        val subtitle = data.subtitle
        // Examples: subtitle "Sales" with 5 members gives "Sales (5)"; "Sales" with 0 gives
        // "Sales"; a null or empty subtitle with 5 gives "(5)"; an empty subtitle with 0 gives
        // null.
        return if (!subtitle.isNullOrEmpty() && data.membersCount > 0) {
            subtitle + " (${data.membersCount})"
        } else if (!subtitle.isNullOrEmpty() && data.membersCount == 0) {
            subtitle
        } else if (subtitle.isNullOrEmpty() && data.membersCount > 0) {
            "(${data.membersCount})"
        } else {
            null
        }
    }

    override fun isSubtitleVisible(data: DepartmentSelectorItemModel): Boolean {
        // For member counts of zero or more, this is true exactly when getSubtitle returns
        // non-null. The base class uses it to give the title 1 line instead of 2.
        return !data.subtitle.isNullOrEmpty() || data.membersCount != 0
    }
}
