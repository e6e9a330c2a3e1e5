package ru.gardetra.sbis.attachments.ui.view.attachmentselection

/**
 * Слушатель нажатия на вложение, которое можно выбрать.
 */
interface CheckableAttachmentClickListener {

    /** Нажато вложение [position] с новым состоянием выбора [isChecked]; true - состояние принято. */
    fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Boolean
}
