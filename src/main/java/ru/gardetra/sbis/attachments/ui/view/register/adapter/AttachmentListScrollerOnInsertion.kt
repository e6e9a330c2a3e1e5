package ru.gardetra.sbis.attachments.ui.view.register.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Наблюдатель, при вставке новых вложений прокручивающий список к ним.
 *
 * @param list список прикрепленных вложений.
 *
 */
internal class AttachmentListScrollerOnInsertion(
    private val list: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    /**
     * Scrolls to the last inserted row, so inserting 2 items at position 3 scrolls to position 4.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = list.scrollToPosition(positionStart + itemCount - 1)
}
