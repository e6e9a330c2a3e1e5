/*
 * Feeds ErrorHandler three exceptions and records what it sends to a ViewDelegate, each entry
 * prefixed with its channel. A network error becomes a toast with the network error string. An
 * ExceptionWithUserMessage shows its own text as an error, and one with a null message falls back
 * to the unknown-error string. Comparing the whole list also checks call order and that nothing
 * extra was shown.
 */
package ru.gardetra.sbis.login

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ViewDelegate

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    private val resources = (RuntimeEnvironment.getApplication()).resources
    /**
     * Entries in call order, prefixed error: or toast:.
     */
    private val shown = mutableListOf<String>()
    private val handler = ErrorHandler(resources, object : ViewDelegate {
        override fun showErrorMessage(message: String) { shown += "error: $message" }
        // A null message would be recorded as the text null.
        override fun showToastMessage(message: String?) { shown += "toast: $message" }
    })

    @Test
    fun `no network is a toast, a server message is shown as is, a null message falls back to the unknown error`() {
        handler.handle(InternetConnectionError())
        handler.handle(ExceptionWithUserMessage("Неверный логин или пароль"))
        handler.handle(ExceptionWithUserMessage(null))

        // Exact list equality also proves no further messages were sent.
        assertEquals(
            listOf(
                "toast: " + resources.getString(R.string.auth_common_network_error),
                "error: Неверный логин или пароль",
                "error: " + resources.getString(R.string.auth_common_error_unknown)
            ),
            shown
        )
    }
}
