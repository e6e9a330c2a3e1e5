/*
 * Turns a load failure into the notification list stub. A LoadDataException of type
 * NO_INTERNET_CONNECTION gives the no-connection stub. Anything else, including null or another
 * exception type, gives the service-error stub, and only a LoadDataException passes its server
 * message on.
 */
package ru.gardetra.sbis.notification.ui.notificationlist

import android.content.Context
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Заглушка экрана уведомлений по ошибке загрузки: нет сети или ошибка сервиса; сообщение сервера - пользователю.
 */
class NotificationStubErrorHandler(private val context: Context) : ErrorHandler<SimpleInformationView.Content> {

    override fun getErrorData(exception: Throwable?): ErrorData<SimpleInformationView.Content> {
        // For null or for any other exception type the as? cast yields null, so the message passed
        // to ErrorData is null as well.
        val loadError = exception as? LoadDataException
        val case = if (loadError?.type == LoadDataException.Type.NO_INTERNET_CONNECTION) StubViewCase.NO_CONNECTION else StubViewCase.SBIS_ERROR
        return ErrorData(
            loadError?.errorMessage,
            SimpleInformationView.Content(context, case.messageRes, case.detailsRes, case.iconRes)
        )
    }
}
