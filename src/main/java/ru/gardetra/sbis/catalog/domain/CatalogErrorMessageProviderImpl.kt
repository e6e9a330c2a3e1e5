/*
 * Turns a throwable into text for the user. A BaseException with the network code gets the
 * no-connection title, any other BaseException gets its own user message, and any other throwable
 * gets its message. When the chosen text is null or blank, the common data-receiving error string
 * is returned instead.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode

/**
 * Реализация [CatalogErrorMessageProvider].
 *
 * @property resourceProvider провайдер ресурсов
 */
class CatalogErrorMessageProviderImpl(
    private val resourceProvider: ResourceProvider
) : CatalogErrorMessageProvider {

    override fun provideMessage(throwable: Throwable): String {
        val errorMessage = when (throwable) {
            is BaseException -> resolveExceptionMessage(throwable)
            else -> throwable.message
        }

        // isNullOrBlank covers a BaseException with an empty user message as well as a throwable
        // that has no message.
        return if (errorMessage.isNullOrBlank()) {
            resourceProvider.getString(ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_error_receiving_data)
        } else {
            errorMessage
        }
    }

    /**
     * Метод для определения подходящего сообщения для конкретного [e].
     */
    private fun resolveExceptionMessage(e: BaseException) = when (e.code) {
        ExceptionCode.EC_NETWORK -> resourceProvider.getString(R.string.stub_view_no_connection_title)
        else -> e.errorUserMessage
    }
}
