package ru.gardetra.sbis.attachments.decl.attachment_list

import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView

/**
 * Интерфейс ViewHolder который содержит в себе attachment list view.
 */
interface AttachmentListViewHolder<LIST_VIEW : AttachmentListView<*>> {

    /**
     * Устанавливает AttachmentListView.
     *
     * @param attachmentListView AttachmentListView
     */
    fun setAttachmentListView(attachmentListView: LIST_VIEW?)
}
