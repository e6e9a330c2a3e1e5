package ru.gardetra.sbis.attachments.details.presentation.clickHandler

import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSectionType

/**
 * Обработчик нажатий на элементы блока вкладки с секциями деталей вложения.
 */
interface AttachmentDetailsSectionClickHandler {

    /**
     * Информирует подписчика о нажатии на заголовок секции [sectionType].
     */
    fun onAttachmentDetailsSectionClick(sectionType: AttachmentDetailsSectionType)
}
