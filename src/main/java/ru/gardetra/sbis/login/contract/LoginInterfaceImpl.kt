/*
 * Implements LoginInterface as a thin facade over SessionInteractor, to which almost every call is
 * forwarded. Navigation and host events come straight from injected subjects, and the login screen
 * class comes from an optional provider. The session event and user account observables are moved
 * to the io scheduler before they are returned, so subscribers receive items off the main thread.
 * The debugMode flag matters only in logout, where debug mode in AppConfig is switched off first.
 */
package ru.gardetra.sbis.login.contract

import android.accounts.Account
import android.app.Activity
import android.app.Application
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.utils.AuthInitializer
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Реализация интеракторв для работы с сессией авторизации.
 */
internal class LoginInterfaceImpl @Inject constructor(
    private val authCodeProvider: AuthCodeLoginActivityProvider?,
    private val sessionInteractor: SessionInteractor,
    private val navigationSubject: Subject<NavigationEvent>,
    private val hostSubject: Subject<HostEvent>,
    private val debugMode: Boolean
) : LoginInterface {

    override fun changePassword(currentPassword: String, newPassword: String): Completable =
        sessionInteractor.changePassword(currentPassword, newPassword)

    override fun getCurrentAccount(): UserAccount? {
        return sessionInteractor.getUserAccount()
    }

    /**
     * Returns the same object as getCurrentAccount, typed as Account, so it is null whenever the
     * interactor has no user account.
     */
    override fun getCurrentAccountForSync(): Account? {
        return getCurrentAccount()
    }

    override fun getCurrentPersonalAccount(): PersonalAccount =
        sessionInteractor.getCurrentPersonalAccount()

    /**
     * observeOn changes only where events are delivered; the thread on which the interactor emits
     * them stays the same.
     */
    override fun getEventsObservable(): Observable<AuthEvent> =
        sessionInteractor.getSessionEventObservable().observeOn(Schedulers.io())

    /**
     * Returns the injected subject itself without wrapping, so every subscriber shares the same
     * stream.
     */
    override fun getHostEventObservable(): Observable<HostEvent> = hostSubject

    /**
     * Each call creates a new HostFragment instance.
     */
    override fun getHostFragment(): Fragment = HostFragment()

    override fun getLoginActivityClass(): Class<out Activity> {
        // Falls back to LoginActivity when no provider was injected or the provider returns null.
        return authCodeProvider?.getAuthCodeLoginClass() ?: LoginActivity::class.java
    }

    override fun getNavigationObservable(): Observable<NavigationEvent> = navigationSubject

    override fun getPersonalAccounts(): List<PersonalAccount> =
        sessionInteractor.getPersonalAccounts()

    override fun getPersonalAccountsExcludePrivate(): List<PersonalAccount> =
        sessionInteractor.getPersonalAccountsWithCompanyOnly()

    override fun getToken(): String? {
        return sessionInteractor.getToken()
    }

    override fun getUserAccountObservable(): Observable<UserAccount> =
        sessionInteractor.getUserAccountObservable().observeOn(Schedulers.io())

    override fun initialize(application: Application) {
        AuthInitializer.initialize(application)
    }

    override fun isAuthorizationDataCorrect(): Boolean {
        return sessionInteractor.isAuthDataCorrect()
    }

    override fun isAuthorized(): Boolean {
        // Both checks must pass. An authenticated session whose auth data is not correct still
        // counts as not authorized, and the data check is skipped when the session is not
        // authenticated.
        return sessionInteractor.isAuthenticated() && isAuthorizationDataCorrect()
    }

    override fun linkExternalTokenWithUser(token: String): Completable {
        return sessionInteractor.linkExternalTokenWithUser(token)
    }

    override fun loadCurrentPersonalAccount(): Observable<PersonalAccount> =
        sessionInteractor.loadCurrentPersonalAccount()

    /**
     * Marked for a worker thread, so callers should not run it on the main thread.
     */
    @WorkerThread
    override fun logout() {
        // Debug mode is switched off before the session logout, and only when debugMode was
        // injected as true.
        if (debugMode) AppConfig.enableDebugMode(false)
        sessionInteractor.logout()
    }

    override fun startLoginActivity(withAccountDeletion: Boolean) {
        sessionInteractor.startLoginActivity(withAccountDeletion)
    }

    @WorkerThread
    override fun syncCurrentAccount() {
        sessionInteractor.syncCurrentUserAccount()
    }
}
