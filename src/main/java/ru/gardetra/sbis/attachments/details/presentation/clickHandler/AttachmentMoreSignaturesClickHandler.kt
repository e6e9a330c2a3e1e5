package ru.gardetra.sbis.attachments.details.presentation.clickHandler

/**
 * Обработчик нажатия на ячейку "Ещё подписи" экрана деталей вложения.
 */
interface AttachmentMoreSignaturesClickHandler {

    fun onMoreSignaturesClick()
}
