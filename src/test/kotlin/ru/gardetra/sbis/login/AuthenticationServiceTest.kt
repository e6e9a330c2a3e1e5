/*
 * Exercises AuthenticationService against accounts that AuthServiceStore reads from a system
 * property written in setUp before each test. Every call runs on a worker thread through offMain,
 * which unwraps ExecutionException so assertions see the service's own exception types. The tests
 * cover a repeatable sign-in result, refusal of a wrong password and of an unknown login, and the
 * mapping of service failures to the login screen's exceptions.
 */
package ru.gardetra.sbis.login

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.stubs.login.AuthServiceStore

@RunWith(RobolectricTestRunner::class)
class AuthenticationServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Сервис входа собран так же, как его собирает модуль экрана входа. */
    private val service = AuthenticationService(
        app, Prefs(app), DependencyProvider.create { AuthService.instance() }, SocialAuthDataMapper()
    )

    /** Сервис работает только вне главного потока, как у экрана входа. */
    private fun <T> offMain(block: () -> T): T = try {
        // A fresh single-thread executor per call runs the block, and get() blocks until it
        // returns or throws.
        Executors.newSingleThreadExecutor().submit(Callable(block)).get()
    } catch (e: ExecutionException) {
        // Rethrows the block's own exception instead of the wrapper, so assertThrows sees e.g.
        // LoginOrPasswordError; the !! assumes every ExecutionException carries a cause.
        throw e.cause!!
    }

    @Before
    fun setUp() {
        // Comma-separated entries that the tests use as login:password; system properties are
        // JVM-wide, so it is rewritten before each test.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret,second:pass")
    }

    @Test
    fun `a named account signs in, a wrong password or an unnamed account is refused`() {
        // Two sign-ins to the same account must return equal values.
        assertEquals(offMain { service.login("keeper", "secret") }, offMain { service.login("keeper", "secret") })
        // A known login with the password of another entry is refused.
        assertThrows(LoginOrPasswordError::class.java) { offMain { service.login("keeper", "pass") } }
        // A login absent from the setting is refused even with a password that exists for another
        // account.
        assertThrows(LoginOrPasswordError::class.java) { offMain { service.login("stranger", "secret") } }
    }

    @Test
    fun `service errors become the login screen's errors`() {
        // A login made only of whitespace counts as empty.
        assertThrows(EmptyPhoneOrLoginException::class.java) { offMain { service.login(" ", "secret") } }
        // SSO sign-in fails as a network error in this setup, and its message must be the login
        // module's network error string.
        val offline = assertThrows(InternetConnectionError::class.java) { offMain { service.loginBySsoProvider("token", "code", "sso") } }
        assertEquals(app.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error), offline.message)
    }
}
