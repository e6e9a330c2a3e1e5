package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Заглушки ошибок обновления списков вложений по статусу ошибки контроллера.
 * Заглушка без сети не закрывает уже показанные данные, остальные заменяют их.
 */
class DefaultErrorStubFactory : ErrorStubFactory {

    override fun createStub(errorStatus: AttachmentExceptionStatus): RefreshErrorStub = when (errorStatus) {
        AttachmentExceptionStatus.NO_INTERNET -> RefreshErrorStub(StubViewCase.NO_CONNECTION, false)
        AttachmentExceptionStatus.SERVICE_UNAVAILABLE -> RefreshErrorStub(StubViewCase.SERVICE_UNAVAILABLE, true)
        AttachmentExceptionStatus.NOT_FOUND -> RefreshErrorStub(StubViewCase.PAGE_NOT_FOUND, true)
        AttachmentExceptionStatus.UNKNOWN, AttachmentExceptionStatus.IS_SIGNED_BY_USER -> RefreshErrorStub(StubViewCase.SBIS_ERROR, true)
    }
}
