package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import androidx.annotation.FloatRange

/**
 * Контракт вью выбора аттачей.
 */
interface AttachmentsSelectionViewContract {

    /** Включить или выключить выбор аттачей. */
    fun setCheckable(checkable: Boolean)

    /** Задать слушатель клика по аттачу. */
    fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener)

    /** Задать долю раскрытия превью: 0 - свёрнуты, 1 - раскрыты. */
    fun setExpansionFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float)

    /** Показать аттачи. */
    fun submitList(attachments: List<CheckableAttachmentRegisterModel>)
}
