/*
 * Data binding adapters for two views. "attachmentListView" passes the card list view to the given
 * view holder. "content" sets the content of a title view.
 */
package ru.gardetra.sbis.inout.create

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent

@BindingAdapter("attachmentListView")
internal fun AttachmentCardListView.setAttachmentListView(
    viewHolder: AttachmentListViewHolder<AttachmentCardListView>
) {
    return viewHolder.setAttachmentListView(attachmentListView = this)
}

@BindingAdapter("content")
internal fun SbisTitleView.setContent(content: TitleViewContent?) {
    // A null binding value leaves the title view's current content in place.
    if (content == null) return
    return setContent(content = content)
}
