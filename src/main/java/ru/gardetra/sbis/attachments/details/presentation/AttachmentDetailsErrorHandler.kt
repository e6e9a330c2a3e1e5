/*
 * Turns load errors of the attachment card into stub content for the view.
 */
package ru.gardetra.sbis.attachments.details.presentation

import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import javax.inject.Inject

/**
 * Обработчик для ошибок при загрузке карточки вложения.
 */
internal class AttachmentDetailsErrorHandler @Inject constructor() : ErrorHandler<StubViewContent> {

    /**
     * The exception, null included, is ignored: each call returns an empty message with SBIS_ERROR
     * stub content.
     */
    override fun getErrorData(exception: Throwable?) = ErrorData(
        "",
        StubViewCase.SBIS_ERROR.content
    )

}
