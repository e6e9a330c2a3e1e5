/*
 * Turns failures on the link screen into stub content for a failed load, or into a toast text for
 * a failed public-access toggle, with strings taken from the resource provider.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обработчик ошибок для экрана управления ссылкой
 */
internal class AttachmentLinkErrorHandler @Inject constructor(
        private val resourceProvider: ResourceProvider
) : ErrorHandler<StubViewContent> {

    override fun getErrorData(e: Throwable?): ErrorData<StubViewContent> {
        val viewContent = when {
            // Only LoadDataException is inspected: no connection gets the offline stub, and other
            // types get the generic error stub, with the exception's message as details when it
            // has one. Any other throwable, including null, gets the generic stub.
            e is LoadDataException -> {
                when (e.type) {
                    LoadDataException.Type.NO_INTERNET_CONNECTION -> StubViewCase.NO_CONNECTION.content
                    else -> if (e.errorMessage != null) {
                        ResourceImageStubContent(
                                icon = StubViewCase.SBIS_ERROR.iconRes,
                                messageRes = StubViewCase.SBIS_ERROR.messageRes,
                                details = e.errorMessage
                        )
                    } else {
                        StubViewCase.SBIS_ERROR.content
                    }
                }
            }
            else -> StubViewCase.SBIS_ERROR.content
        }
        // The message text is left empty; only the stub content carries the error.
        return ErrorData("", viewContent)
    }

    /**
     * Получает ошибку для экрана при неудачном переключении флага, обозначающего
     * публичность показа ссылки.
     *
     * @return текст ошибки для отображения
     */
    fun changePubliclyAvailableErrorMessage(exception: Throwable): String {
        // NetworkException gets a network-specific string; every other exception gets the generic
        // failure string.
        return when (exception) {
            is NetworkException -> getString(R.string.attachments_link_change_publicly_available_network_error)
            else -> getString(R.string.attachments_link_change_publicly_available_unknown_error)
        }
    }

    private fun getString(@StringRes stringRes: Int) = resourceProvider.getString(stringRes)
}
