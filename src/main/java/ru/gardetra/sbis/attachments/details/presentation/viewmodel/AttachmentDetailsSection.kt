package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Модель секции деталей вложения.
 *
 * @property type Тип секции.
 * @property title Заголовок.
 * @property numberOfElements Количество элементов в секции.
 *
 * @param viewType Тип вью.
 */
internal class AttachmentDetailsSection(
    viewType: Int,
    val type: AttachmentDetailsSectionType,
    val title: String,
    val numberOfElements: Int
) : UiListItem(type.ordinal.toString(), viewType) {

    /**
     * Equality compares only title and element count. The section type is not compared, though the
     * item id comes from the type's ordinal, so reordering the enum changes ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsSection

        if (title != other.title) return false
        if (numberOfElements != other.numberOfElements) return false

        return true
    }

    /**
     * Hash uses the same two fields as equals, so equal sections hash equally.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + numberOfElements
        return result
    }

}
