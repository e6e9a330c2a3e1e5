/*
 * Pagination list adapter for SignatureVM items that inflates the attachments_signature layout for
 * signature rows and leaves every other view type to the base adapter.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.view.ViewGroup
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Custom adapter based on [UniversalTwoWayPaginationAdapter].
 */
class SignatureListAdapter : UniversalTwoWayPaginationAdapter<SignatureVM>() {

    init {
        // Set in init so the flag is already false before any view holder is created.
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<SignatureVM> {
       // view type 1 is a signature item, the rest are handled by the base adapter
       return if (viewType == 1) {
            UniversalViewHolder(
                createBinding(
                    R.layout.attachments_signature,
                    parent
                )
            )
        } else {
            // Any other view type goes to the base class unchanged.
            super.onCreateViewHolder(parent, viewType)
        }
    }

}
