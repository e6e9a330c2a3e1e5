package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import androidx.annotation.Px

/**
 * Настройки и данные вью выбора вложений [AttachmentsSelectionView].
 */
interface AttachmentsSelectionViewContract {

    /** Показывать ли у вложений чек-бокс выбора. */
    fun setCheckable(checkable: Boolean)

    /** Размер области чек-бокса. */
    fun setCheckboxAreaSize(@Px size: Int)

    /** Подбирать ли ширину ячейки по пропорциям превью. */
    fun setAdjustItemWidth(adjustItemWidth: Boolean)

    /** Слушатель нажатия на вложение. */
    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener)

    /** Рисовать ли обводку ячейки. */
    fun setItemStrokeEnabled(itemStrokeEnabled: Boolean)

    /** Высота ячейки. */
    fun setPreviewHeight(@Px previewHeight: Int)

    /** Ширина ячейки. */
    fun setPreviewWidth(@Px previewWidth: Int)

    /** Показать вложения [attachments]. */
    fun submitList(attachments: List<CheckableAttachmentRegisterModel>)
}
