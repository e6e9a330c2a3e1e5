/*
 * Maps an error code from a string parameter map to an AttachmentExceptionStatus and, through the
 * injected ErrorStubFactory, to a RefreshErrorStub; the companion lookup works without an
 * instance.
 */
package ru.gardetra.sbis.attachments.base.presentation.error

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus

/**
 * Обработчик ошибок обновления для преобразования возможных ошибок в UI сущность [RefreshErrorStub].
 */
class RefreshErrorHandler @Inject constructor(
    private val errorStubFactory: ErrorStubFactory
) {

    fun handleAsStub(
        params: Map<String, String>,
        errorCodeKey: String = ON_REFRESH_ERROR_KEY
    ): RefreshErrorStub? {
        return handleAsStatus(params, errorCodeKey)?.let {
            return@let errorStubFactory.createStub(it)
        }
    }

    companion object {

        /**
         * Ключ для поиска кода ошибки в параметрах.
         */
        private const val ON_REFRESH_ERROR_KEY = "OnRefrashError"

        fun handleAsStatus(
            params: Map<String, String>,
            errorCodeKey: String = ON_REFRESH_ERROR_KEY
        ): AttachmentExceptionStatus? {
            // The value is an enum ordinal: "2" gives the third constant, while a missing key or
            // non-numeric text becomes -1, which yields null like any index past the end.
            val errorStatus = params[errorCodeKey]?.toIntOrNull() ?: -1
            return AttachmentExceptionStatus.values().getOrNull(errorStatus)
        }
    }
}
