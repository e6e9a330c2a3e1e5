/*
 * Wraps a card list view holder so it can sit in a comparable list, where diffing treats every
 * section as one unchanging item.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Обертка AttachmentListViewHolder, пригодная для сравнения.
 *
 * @property attachmentListViewHolder Оборачиваемый AttachmentListViewHolder
 */
data class AttachmentSection(

    val attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView>

) : ComparableItem<AttachmentSection> {

    /**
     * Any two sections count as the same item, whatever holders they wrap.
     */
    override fun areTheSame(otherItem: AttachmentSection): Boolean {
        return true
    }

    /**
     * Their contents are always reported equal, so a comparison never sees a change between
     * sections.
     */
    override fun hasTheSameContent(otherItem: AttachmentSection): Boolean {
        return true
    }
}
