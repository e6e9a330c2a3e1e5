package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus

/**
 * Фабрика для создания заглушки [RefreshErrorStub].
 */
interface ErrorStubFactory {

    /**
     * Возвращает заглушку соответствующую переданному статусу [errorStatus].
     */
    fun createStub(errorStatus: AttachmentExceptionStatus): RefreshErrorStub
}
