/*
 * Hooks into list view-holder creation and binding to attach each device row's swipe layout to a
 * shared SwipeableViewBinderHelper keyed by String. After a UserDeviceVm is bound, the row's
 * SwipeableLayout is looked up by id and bound under the item's listItemUuid. Other data types and
 * rows without that layout are skipped.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.utils

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper

class UserDeviceVmViewHolderCallback @Inject constructor(
    private val swipeableViewBinderHelper: SwipeableViewBinderHelper<String>
) : ViewHolderCallback {

    /**
     * Adds nothing to the default behaviour; it only delegates to the interface implementation.
     */
    override fun afterCreateViewHolder(
        parent: ViewGroup,
        view: View,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.afterCreateViewHolder(parent, view, viewHolder)
    }

    /**
     * The helper is keyed by listItemUuid rather than by adapter position, so each item keeps its
     * own swipe binding when a holder is reused.
     */
    override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        if (data is UserDeviceVm) {
            viewHolder.itemView.findViewById<SwipeableLayout>(R.id.auth_security_list_swipe_menu)
                ?.let { swipeableLayout ->
                    swipeableViewBinderHelper.bind(swipeableLayout, data.listItemUuid)
                }
        }
    }
}
