/*
 * Checks the messages of the IllegalStateException that ResetPasswordRepository.onCodeEntered
 * throws: a named container that is refused gives the wrong-password text, and no container gives
 * the common unknown-error text.
 */
package ru.gardetra.sbis.e_signatures

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.e_signatures.details.domain.ContainerNameProvider
import ru.gardetra.sbis.e_signatures.details.domain.ResetPasswordRepository

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a fresh repository whose provider always returns the given name, so passing
     * null gives a certificate that has no container.
     */
    private fun reset(containerName: String?) = ResetPasswordRepository(app, object : ContainerNameProvider {
        override fun getCurrentContainerName() = containerName
    })

    @Test
    fun `a refused pin change reads as a wrong password, a certificate without container as an unknown error`() {
        // Провайдер без лицензии не инициализирован: контроллер отказывает CryptoException.
        val refused = assertThrows(IllegalStateException::class.java) { reset("container-1").onCodeEntered("1234") }
        // The expected text is read from resources, so the check holds whatever the current string
        // value is.
        assertEquals(app.getString(R.string.esigns_reset_password_invalid_password), refused.message)

        val noContainer = assertThrows(IllegalStateException::class.java) { reset(null).onCodeEntered("1234") }
        assertEquals(app.getString(ru.gardetra.sbis.common.R.string.common_unknown_error), noContainer.message)
    }
}
