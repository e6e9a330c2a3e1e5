package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

/**
 * Установка представления списка вложений
 */
@BindingAdapter("attachmentListView")
internal fun AttachmentCardListView.setAttachmentListView(viewHolder: AttachmentListViewHolder<AttachmentCardListView>) {
    viewHolder.setAttachmentListView(this)
}
