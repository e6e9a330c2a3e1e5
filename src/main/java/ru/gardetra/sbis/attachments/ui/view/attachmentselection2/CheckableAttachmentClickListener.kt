package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

/**
 * Слушатель клика по аттачу в [AttachmentsSelectionView].
 */
interface CheckableAttachmentClickListener {

    /**
     * Обработать клик по аттачу в позиции [position], который должен стать выбранным ([isChecked]) или нет.
     *
     * @return порядковый номер выбора аттача, 0 - не выбран
     */
    fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Int
}
