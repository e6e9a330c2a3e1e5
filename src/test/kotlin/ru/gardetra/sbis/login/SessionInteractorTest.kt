/*
 * Gets a user id from AuthenticationService on a worker thread, then drives SessionInteractor over
 * the in-memory MemorySession. startAuthorizationCompletion must leave the session authenticated
 * with the user's account, emit one token and a LOGIN event marked as a new account. A second call
 * with the same id adds no event. processLogout must clear authentication and emit an empty token
 * and a LOGOUT event.
 */
package ru.gardetra.sbis.login

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Сессия после входа: интерактор сессии завершает вход пользователя, которого вернул сервис входа.
 * Репозиторий сессии (его нативной стороны в дереве нет) - запись в памяти теста.
 */
@RunWith(RobolectricTestRunner::class)
class SessionInteractorTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Сессия в памяти: пользователь, под которым выполнен вход, и его токен. */
    private class MemorySession : SessionRepository {
        // Current user id; the token and the account are derived from it and read null while it is
        // null.
        var user: UUID? = null
        private var authenticated = false
        // True only for a non-null id that differs from the stored one: stored null with id X
        // gives true, stored X with id X gives false; a null id leaves the stored user unchanged.
        override fun syncUserAccount(userId: UUID?): Boolean {
            val isNew = userId != null && userId != user
            if (userId != null) user = userId
            return isNew
        }
        // Token format sid-<user id>, which the test expects on the token stream.
        override fun syncToken(): String? = user?.let { "sid-$it" }
        override fun getToken(): String? = user?.let { "sid-$it" }
        override fun getUserAccount(): UserAccount? =
            user?.let { UserAccount("keeper", 1, 1, it.toString(), null, null, null, false, false) }
        override fun isAuthenticated() = authenticated
        override fun setAuthenticated(authenticated: Boolean) { this.authenticated = authenticated }
        // Dropping the user makes the token and the account read null afterwards.
        override fun deleteAccountsCacheData() { user = null }
        override fun changePassword(currentPassword: String, newPassword: String) = Completable.complete()
        override fun confirmLogin(resourceId: String) = Unit
        override fun rejectLogin(resourceId: String) = Unit
        // Throws if called; the steps tested here are expected not to need it.
        override fun getCurrentPersonalAccount(): PersonalAccount = throw UnsupportedOperationException()
        override fun getPersonalAccounts(): List<PersonalAccount> = emptyList()
        override fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> = emptyList()
        override fun syncPersonalAccounts(): Observable<List<PersonalAccount>> = Observable.just(emptyList())
        override fun saveUserId(userId: Int) = Unit
        override fun switchAccount(userUUID: UUID) = Unit
        override fun linkExternalTokenWithUser(token: String) = Completable.complete()
        override fun logout(accountId: UUID?) = Unit
        override fun tryRestoreSession() = Unit
    }

    @Test
    fun `sign-in completion publishes the account's session, a repeat is skipped, logout clears it`() {
        // One account for the service to accept.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        // Сервис входа работает только вне главного потока, как у экрана входа.
        val userId = Executors.newSingleThreadExecutor().submit(Callable {
            AuthenticationService(
                app, Prefs(app), DependencyProvider.create { AuthService.instance() }, SocialAuthDataMapper()
            ).login("keeper", "secret")
        }).get()
        val session = MemorySession()
        // Без перехода на экран входа: его activity в сборке нет.
        val interactor = SessionInteractor(app, session, AppLifecycleTracker(app), false)
        // Test observers subscribe before completion so they record every emission.
        val events = interactor.getSessionEventObservable().test()
        val tokens = interactor.getTokenObservable().test()

        interactor.startAuthorizationCompletion(userId)
        assertTrue(interactor.isAuthenticated() && interactor.isAuthDataCorrect())
        assertEquals(userId.toString(), interactor.getUserAccount()?.personId)
        // Exactly one token emitted by the first completion.
        assertEquals(listOf("sid-$userId"), tokens.values())
        // Completion with the same id again; valueCount below must stay at one.
        interactor.startAuthorizationCompletion(userId)
        assertEquals(1, events.valueCount())
        assertEquals(AuthEvent.EventType.LOGIN, events.values()[0].eventType)
        assertTrue(events.values()[0].isNewAccount)

        interactor.processLogout()
        assertFalse(interactor.isAuthenticated() || interactor.isAuthDataCorrect())
        // Logout emits an empty string as the token, not null.
        assertEquals(listOf("sid-$userId", ""), tokens.values())
        assertEquals(AuthEvent.EventType.LOGOUT, events.values()[1].eventType)
    }
}
