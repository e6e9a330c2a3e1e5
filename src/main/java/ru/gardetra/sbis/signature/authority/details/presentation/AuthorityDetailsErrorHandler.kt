/*
 * Turns a failure from loading an authority into the message and stub content shown in place of
 * the details. getErrorData picks the text by exception type and pairs it with a fixed title
 * resource.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.signature.authority.R

/**
 * Оброботчик ошибок для заглушек
 *
 * @property resourceProvider поставщик ресурсов
 *
 */
class AuthorityDetailsErrorHandler @Inject constructor(val resourceProvider: ResourceProvider) : ErrorHandler<StubViewContent> {

    /**
     * Получить строку из ресурсов.
     *
     * @param id идентификатор строки.
     */
    fun getString(@StringRes id: Int) = resourceProvider.getString(id)

    override fun getErrorData(e: Throwable?): ErrorData<StubViewContent> {
        // A LoadDataException keeps its own message when it has one and falls back to the
        // unknown-error text when that message is null. A NetworkException gets the network text.
        // Any other exception, including a null e, gets the unknown-error text.
        val errorMessage: String = when (e) {
            is LoadDataException -> e.errorMessage ?: getString(R.string.signauth_read_authority_unknown_error_desc)
            is NetworkException -> getString(R.string.signauth_read_authority_network_error_desc)
            else -> getString(R.string.signauth_read_authority_unknown_error_desc)
        }
        val stubContent = ResourceImageStubContent(messageRes = R.string.signauth_read_authority_error, details = errorMessage)
        // The same text goes into the stub as its details and into ErrorData as its message.
        return ErrorData(errorMessage, stubContent)
    }
}
