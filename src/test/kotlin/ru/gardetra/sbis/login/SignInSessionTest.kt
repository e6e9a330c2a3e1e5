/*
 * Wires SessionInteractor over SessionRepositoryCommon, and AuthenticationService, with one shared
 * Prefs. setUp starts an AuthenticationEventController on the interactor, after which a successful
 * login is expected to reach the session. Sign-in must leave the session authenticated with the
 * account's name and exactly one LOGIN event, and logout must clear the token. A refused password
 * must leave the session data incorrect and emit nothing.
 */
package ru.gardetra.sbis.login

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryCommon
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Вход и выход на уровне сессии: сервис входа, событие ядра об авторизации, контроллер событий
 * авторизации и интерактор сессии над репозиторием сессии контроллера - так, как их соединяет
 * компонент входа.
 */
@RunWith(RobolectricTestRunner::class)
class SignInSessionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One Prefs instance is shared by the session repository and the sign-in service.
     */
    private val prefs = Prefs(app)
    private val session = SessionInteractor(app, SessionRepositoryCommon(app, SessionService(), prefs), AppLifecycleTracker(app), false)
    private val service = AuthenticationService(app, prefs, DependencyProvider.create { AuthService.instance() }, SocialAuthDataMapper())

    /** Вход и выход работают вне главного потока, как у экрана входа. */
    private fun <T> offMain(block: () -> T): T = try {
        // A fresh single-thread executor per call; get() blocks until the block returns or throws.
        Executors.newSingleThreadExecutor().submit(Callable(block)).get()
    } catch (e: ExecutionException) {
        // Unwraps ExecutionException so assertThrows sees the service's own exception; !! assumes
        // a cause is always present.
        throw e.cause!!
    }

    @Before
    fun setUp() {
        // One account; rewritten before each test because system properties are JVM-wide.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        // Started on this test's session before any login, so the sign-in the service completes
        // reaches it.
        AuthenticationEventController(session).start()
    }

    @Test
    fun `a named account signs in and gets its session, logout ends it`() {
        // Subscribed before login so the LOGIN event is recorded.
        val events = session.getSessionEventObservable().test()

        // The returned value is ignored; the state of the session is checked instead.
        offMain { service.login("keeper", "secret") }

        assertTrue(session.isAuthenticated() && session.isAuthDataCorrect())
        assertEquals("keeper", session.getUserAccount()?.name)
        // single() also proves exactly one event was emitted.
        assertEquals(AuthEvent.EventType.LOGIN, events.values().single().eventType)

        // Logout also runs on a worker thread.
        offMain { session.logout() }
        assertFalse(session.isAuthDataCorrect())
        assertNull(session.getToken())
    }

    @Test
    fun `a wrong password is refused and no session starts`() {
        val events = session.getSessionEventObservable().test()

        // Refusal surfaces as LoginOrPasswordError after offMain unwraps it.
        assertThrows(LoginOrPasswordError::class.java) { offMain { service.login("keeper", "wrong") } }

        assertFalse(session.isAuthDataCorrect())
        // A refused login must emit no session event at all.
        events.assertNoValues()
    }
}
