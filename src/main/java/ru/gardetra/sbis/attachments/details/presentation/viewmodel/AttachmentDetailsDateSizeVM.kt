package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Модель текста с датой и размером вложения.
 *
 * @property formattedModifyDate Отформатированная дата изменения вложения.
 * @property formattedSize Отформатированный размер вложения.
 *
 * @param viewType Тип вью.
 */
internal class AttachmentDetailsDateSizeVM(
    viewType: Int,
    val formattedModifyDate: String,
    val formattedSize: String
) : UiListItem(AttachmentDetailsDateSizeVM::class.java.canonicalName, viewType) {

    /**
     * Two items are equal when both formatted strings match. The view type is ignored, so a list
     * diff sees no change while the displayed text stays the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsDateSizeVM

        if (formattedModifyDate != other.formattedModifyDate) return false
        if (formattedSize != other.formattedSize) return false

        return true
    }

    /**
     * Standard 31-multiplier combination of the two fields compared in equals: 31 * hash(date) +
     * hash(size).
     */
    override fun hashCode(): Int {
        var result = formattedModifyDate.hashCode()
        result = 31 * result + formattedSize.hashCode()
        return result
    }

}
