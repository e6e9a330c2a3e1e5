/*
 * List adapter for participant rows. Items with LIST_ITEM_VIEW_TYPE are bound through the
 * attachments_encryption_participant layout, and any other view type is created by the base class.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

class EncryptionParticipantsAdapter : UniversalTwoWayPaginationAdapter<EncryptionParticipantVM>() {

    init {
        // Set in init so the base adapter's flag is already false before any holder is created.
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<EncryptionParticipantVM> = when (viewType) {
        EncryptionParticipantVM.LIST_ITEM_VIEW_TYPE ->
            UniversalViewHolder(createBinding(R.layout.attachments_encryption_participant, parent))
        else -> super.onCreateViewHolder(parent, viewType)
    }

}
