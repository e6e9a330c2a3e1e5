/*
 * Binds the attachments row of the selection menu. It finds the AttachmentsSelectionView in the
 * inflated layout and forwards each check click on an attachment to the shared
 * CheckablePreviewClickListener. On bind it hands the item's attachment list to that view. The
 * callback is set once in init, so rebinding only replaces the list.
 */
package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.view.View
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.AttachmentsSelectionView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.common.media_selection_pane.AttachmentsItem
import ru.gardetra.sbis.common.media_selection_pane.CheckablePreviewClickListener
import ru.gardetra.sbis.common.media_selection_pane.R

/**
 * ViewHolder для вписывания в макет представления выбраних вложений.
 *
 * @property previewClickListener Слушатель выбора вложений.
 * @property attachmentsSelectionView Контейнер выбранных вложений.
 */
 internal class MenuAttachmentsItemViewHolder(
    itemView: View,
    private val previewClickListener: CheckablePreviewClickListener
) :  MenuItemViewHolder(itemView) {

    private val attachmentsSelectionView: AttachmentsSelectionView =
        itemView.findViewById(R.id.media_selection_pane_attachments)

    init {
        this.attachmentsSelectionView.setCheckableAttachmentClickListener(object :
            CheckableAttachmentClickListener {
            override fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Boolean {
                // Passes the position and the new checked state, with a constant true between
                // them, and returns the listener's Boolean answer to the selection view unchanged.
                return previewClickListener.updateCheckStateOnClick(
                    position,
                    true,
                    isChecked
                )
            }
        })
    }

    /**
     * Заполнить представление данными опции выбора вложений.
     *
     * @param item данные опции выбора вложений.
     */
    fun bind(item: AttachmentsItem) {
        // Runs on every bind, including after MenuItemsAdapter.updateItem replaces this row's
        // item; the click callback from init stays attached.
        attachmentsSelectionView.submitList(item.attachments)
    }
}
