package ru.gardetra.sbis.login.common.utils

import android.content.res.Resources
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import timber.log.Timber

/**
 * Presenter for displaying errors on the view;
 * Extracts messages from the handled [throwable]
 * according to the type of [throwable],
 * selects the [ViewDelegate] method
 * for displaying errors on the view and
 * for the specific view
 * shows it using that method.
 *
 * [view] - reference to the view on which
 * the error must be displayed.
 */
class ErrorHandler(
    val resources: Resources,
    val view: ViewDelegate
) {
    /**
     * Handles the [throwable] to display error on the screen.
     */
    fun handle(throwable: Throwable) {
        var message = resources.getString(R.string.auth_common_error_unknown)
        when (throwable) {
            is InternetConnectionError -> {
                view.showToastMessage(message = resources.getString(R.string.auth_common_network_error))
                return
            }
            is ExceptionWithUserMessage -> {
                // A null userMessage falls back to the unknown-error text.
                message = throwable.userMessage ?: message
            }
            else -> {
                // Only unrecognised errors are logged.
                Timber.e(throwable)
                if (AppConfig.isDebug()) {
                    // A null throwable message is appended as the text "null".
                    message = "$message ${throwable.message}"
                }
            }
        }

        view.showErrorMessage(message = message)
    }
}
