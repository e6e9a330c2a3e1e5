/*
 * Wraps SessionRepository calls for login, logout, account switching and token handling, and
 * republishes the results as reactive streams. The token and user-account subjects replay their
 * latest value to new subscribers, while session events reach only subscribers already attached.
 * The flows that change state (startAuthorizationCompletion, switchAccount, processLogout,
 * needReloginUser) follow a fixed order: update the repository, sync the token, then emit events
 * and push the account. The fields authorized and currentUserId are shared between these flows and
 * decide whether an event or a re-sync happens.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.BaseLoginActivity
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Ответственность:
 * Интерактор работы с авторизацией
 */
@PerApp
class SessionInteractor @Inject constructor(
    private val context: Application,
    private val repository: SessionRepository,
    private val appLifecycleTracker: AppLifecycleTracker,
    @RedirectLoginEnable private val redirectLoginEnabled: Boolean
) {

    /**
     * Holds the latest token. It is filled by syncToken and set to an empty string by
     * postLogoutSession, so a subscriber that arrives after a logout receives "" rather than the
     * old token.
     */
    private val tokenSubject = BehaviorSubject.create<String>()
    /**
     * Has no replay, so a LOGIN, LOGOUT or AUTHORIZED event is lost for observers that subscribe
     * after it is emitted.
     */
    private val sessionEventSubject = PublishSubject.create<AuthEvent>()
    /**
     * Receives only non-null accounts, because every push is guarded by a null check on
     * getUserAccount().
     */
    private val userAccountSubject = BehaviorSubject.create<UserAccount>()

    /**
     * Blocks repeated AUTHORIZED events in postAuthorizeEvent. startAuthorizationCompletion sets
     * it as well, so a later postAuthorizeEvent emits nothing.
     */
    private var authorized = false
    /**
     * Holds the user last completed by startAuthorizationCompletion. postLogoutSession clears it,
     * and so does a repeated completion for the same id.
     */
    private var currentUserId: UUID? = null

    /**
     * Any Exception from the function becomes a FAILURE result carrying the exception message, so
     * callers never see it thrown. On success the default result is built around the given token,
     * which here is the resourceId.
     */
    private fun executeAndWrap(token: String, function: () -> Unit): AuthAccessResult =
        try {
            function()
            AuthAccessResult(token)
        } catch (exception: Exception) {
            AuthAccessResult(token, AuthAccessResultType.FAILURE, exception.message)
        }

    /**
     * Отправить событие разлогина пользователя
     */
    private fun postLogoutSession() {
        // Every method opens a named trace section and closes it in finally, so the section ends
        // even when the repository throws.
        try {
            Trace.beginSection("SessionInteractor#postLogoutSession")
            // Clearing the id first lets the next startAuthorizationCompletion for the same user
            // run a full sync instead of being skipped.
            currentUserId = null
            // The empty string reaches token subscribers as the value meaning no session token.
            tokenSubject.onNext("")
            sessionEventSubject.onNext(AuthEvent(true, AuthEvent.EventType.LOGOUT))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Изменить пароль текущего установленного в сессии пользователя
     * @param currentPassword текущий пароль
     * @param newPassword новый пароль
     * @return результат установки нового пароля
     */
    @WorkerThread
    fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Completable {
        try {
            Trace.beginSection("SessionInteractor#changePassword")
            // The section closes as soon as the Completable is returned, so it does not time any
            // work that runs on subscription.
            return repository.changePassword(currentPassword, newPassword)
        } finally {
            Trace.endSection()
        }
    }

    fun confirmLogin(resourceId: String): AuthAccessResult {
        try {
            Trace.beginSection("SessionInteractor#confirmLogin")
            // Repository errors come back as a FAILURE result instead of an exception; see
            // executeAndWrap.
            return executeAndWrap(resourceId) { repository.confirmLogin(resourceId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить информацию о текущей активной персоне в сессии
     */
    fun getCurrentPersonalAccount(): PersonalAccount {
        try {
            Trace.beginSection("SessionInteractor#getCurrentPersonalAccount")
            return repository.getCurrentPersonalAccount()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить список персон, под которыми пользователь может авторизоваться
     */
    fun getPersonalAccounts(): List<PersonalAccount> {
        try {
            Trace.beginSection("SessionInteractor#getPersonalAccounts")
            return repository.getPersonalAccounts()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить список юр лиц, под которыми пользователь может авторизоваться
     */
    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> {
        try {
            Trace.beginSection("SessionInteractor#getPersonalAccountsWithCompanyOnly")
            return repository.getPersonalAccountsWithCompanyOnly()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Наблюдатель за событиями авторизации/разлогина
     */
    fun getSessionEventObservable(): Observable<AuthEvent> = sessionEventSubject

    /**
     * Получить auth-токен
     */
    fun getToken(): String? {
        try {
            Trace.beginSection("SessionInteractor#getToken")
            return repository.getToken()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * New subscribers immediately receive the last synced token, or "" after a logout, if any
     * value has been pushed yet.
     */
    fun getTokenObservable(): Observable<String> = tokenSubject

    /**
     * Получить информацию о пользователе
     */
    @WorkerThread
    fun getUserAccount(): UserAccount? {
        try {
            Trace.beginSection("SessionInteractor#getUserAccount")
            return repository.getUserAccount()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Наблюдатель за изменением состояния аккаунта пользователя
     */
    fun getUserAccountObservable(): Observable<UserAccount> = userAccountSubject

    /**
     * Проверка наличия данных пользователя и непустого токена авторизации.
     */
    fun isAuthDataCorrect(): Boolean {
        try {
            Trace.beginSection("SessionInteractor#isAuthDataCorrect")
            val account: UserAccount? = getUserAccount()
            // Both checks must pass: a null account or a null or empty token gives false.
            // getUserAccount is marked @WorkerThread, so this call reads the repository too.
            return (account != null) && !getToken().isNullOrEmpty()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизованы ли мы
     */
    fun isAuthenticated(): Boolean {
        try {
            Trace.beginSection("SessionInteractor#isAuthenticated")
            return repository.isAuthenticated()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Связываем внешний токен с пользователем
     */
    @WorkerThread
    fun linkExternalTokenWithUser(token: String): Completable {
        try {
            Trace.beginSection("SessionInteractor#linkExternalTokenWithUser")
            return repository.linkExternalTokenWithUser(token)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Синхронизировать персональные аккаунты и получить текущую активную персону
     */
    @WorkerThread
    fun loadCurrentPersonalAccount(): Observable<PersonalAccount> {
        try {
            Trace.beginSection("SessionInteractor#loadCurrentPersonalAccount")
            // The emitted list is ignored. Each emission triggers a fresh read of the current
            // account from the repository after the sync.
            return syncPersonalAccounts()
                .map { getCurrentPersonalAccount() }
        } finally {
            Trace.endSection()
        }
    }

    @JvmOverloads
    @WorkerThread
    fun logout(accountId: UUID? = null) {
        try {
            Trace.beginSection("SessionInteractor#logout")
            repository.logout(accountId)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Попросить авторизовать пользователя
     */
    fun needReloginUser() {
        try {
            Trace.beginSection("SessionInteractor#needReloginUser")
            // Clears the flag, opens login only if the conditions in startLoginActivity hold, and
            // then emits the logout. Unlike processLogout, it passes isAfterLogin as false and
            // ends with repository.logout().
            repository.setAuthenticated(false)
            startLoginActivity(force = false)
            postLogoutSession()
            repository.deleteAccountsCacheData()
            repository.logout()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отправить событие блокировки доступа пользователя
     */
    fun notifyLocked() {
        try {
            Trace.beginSection("SessionInteractor#notifyLocked")
            // Emits LOGOUT with a false first argument, where postLogoutSession passes true. The
            // token and currentUserId are left unchanged.
            sessionEventSubject.onNext(AuthEvent(false, AuthEvent.EventType.LOGOUT))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отправить событие авторизации
     */
    @WorkerThread
    fun postAuthorizeEvent() {
        try {
            Trace.beginSection("SessionInteractor#postAuthorizeEvent")
            // Only the first call while the flag is false emits AUTHORIZED. Later calls do
            // nothing.
            if (!authorized) {
                authorized = true
                sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.AUTHORIZED))
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выход из приложения
     */
    fun processLogout() {
        try {
            Trace.beginSection("SessionInteractor#processLogout")
            repository.setAuthenticated(false)
            // Passes isAfterLogin=true to the login screen and, unlike needReloginUser, does not
            // call repository.logout().
            startLoginActivity(force = false, isAfterLogin = true)
            postLogoutSession()
            repository.deleteAccountsCacheData()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отменить вход на другом устройстве, то есть не разрешаем
     */
    fun rejectLogin(resourceId: String): AuthAccessResult {
        try {
            Trace.beginSection("SessionInteractor#rejectLogin")
            // Same handling as confirmLogin: a failure is returned inside the result.
            return executeAndWrap(resourceId) { repository.rejectLogin(resourceId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Запускаем повторную инициализацию сессии с проверкой актуальной пользователя.
     *
     * А также если в поцессе переключения, но переключились на пользователя с которого переключались
     */
    @WorkerThread
    fun startAuthorizationCompletion(correctNewUserId: UUID) {
        try {
            Trace.beginSection("SessionInteractor#startAuthorizationCompletion")
            // Alternates for the same id. completion(A) syncs and stores A, a second completion(A)
            // only resets the field to null, and a third completion(A) syncs again.
            if (currentUserId == correctNewUserId) {
                currentUserId = null
            } else {
                // The id returned by the sync is the one sent in the LOGIN event. The token is
                // synced before authentication is set, so token subscribers get it before the
                // LOGIN event arrives.
                val userId = repository.syncUserAccount(correctNewUserId)
                syncToken()
                repository.setAuthenticated(true)
                authorized = true
                currentUserId = correctNewUserId
                sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGIN, userId))
                getUserAccount()?.let { userAccountSubject.onNext(it) }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Запуск активити авторизации, если редирект на вход разрешен и активити ещё не активна.
     * Без [force] запускается, только если приложение находится на переднем плане
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun startLoginActivity(force: Boolean, isAfterLogin: Boolean = false) {
        try {
            Trace.beginSection("SessionInteractor#startLoginActivity")
            // All three conditions must hold. For example, with force=false while the app is in
            // the background, nothing starts; with force=true, only the redirect flag and an
            // active login screen can block the launch.
            if (redirectLoginEnabled && (force || appLifecycleTracker.isAppInForeground()) && !BaseLoginActivity.isActive()) {
                val loginActivityClass = BaseLoginSingletonComponentProvider.get(context).loginInterface.loginActivityClass
                val loginActivity = Intent(context, loginActivityClass)
                loginActivity.putExtra("ARG_IS_AFTER_LOGIN", isAfterLogin)
                // NEW_TASK is required to start an activity from the Application context, and
                // CLEAR_TASK removes the activities already in that task.
                loginActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // If no activity resolves the intent, the launch is skipped without an error.
                if (loginActivity.resolveActivity(context.packageManager) != null) context.startActivity(loginActivity)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Запускаем переключение пользователя и вход под новыми авторизационными данными
     */
    @WorkerThread
    @Throws(InternetConnectionError::class, ExceptionWithUserMessage::class, Exception::class)
    fun switchAccount(userId: Int, userUUID: UUID): UserAccount? {
        try {
            Trace.beginSection("SessionInteractor#switchAccount")
            // Устанавливаем новый идентификатор пользователя, под которым происходит подключение
            repository.switchAccount(userUUID)
            // Сбрасываем признак аутентификации на время переключения
            repository.setAuthenticated(false)
            // Отправляем событие разлогина
            sessionEventSubject.onNext(AuthEvent(false, AuthEvent.EventType.LOGOUT))
            // Обновляем идентификатор пользователя
            repository.saveUserId(userId)
            // Синхронизируем данные пользователя
            repository.syncUserAccount()
            // Синхронизируем пользовательский токен
            syncToken()
            // Восстанавливаем признак аутентификации
            repository.setAuthenticated(true)
            // Отправляем событие входа
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGIN, true))
            // If any earlier step throws, the exception reaches the caller after LOGOUT has been
            // emitted and while authentication is still false. This method changes neither
            // currentUserId nor authorized.
            return getUserAccount()?.also {
                // Обновляем данные аккаунта
                userAccountSubject.onNext(it)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Синхронизировать данные авторизации
     */
    @WorkerThread
    fun syncCurrentUserAccount() {
        try {
            Trace.beginSection("SessionInteractor#syncCurrentUserAccount")
            // Syncs first so that the account read next, and pushed if it is non-null, reflects
            // the synced data.
            repository.syncUserAccount()
            getUserAccount()?.let { userAccountSubject.onNext(it) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Синхронизировать информацию о всех возможных для переключения аккаунтах
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class)
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>> {
        try {
            Trace.beginSection("SessionInteractor#syncPersonalAccounts")
            // The section times only the creation of the Observable, not the sync that happens
            // when it is subscribed.
            return repository.syncPersonalAccounts()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Синхронизировать данные по пользовательскому токену
     */
    @WorkerThread
    fun syncToken() {
        try {
            Trace.beginSection("SessionInteractor#syncToken")
            // Fallback order: the synced token, then the stored token, then "". For example, a
            // null sync result with a stored "abc" emits "abc", and two nulls emit "".
            tokenSubject.onNext(repository.syncToken() ?: getToken() ?: "")
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Попытаться восстановить данные последней сессии
     */
    @WorkerThread
    fun tryRestoreSession() {
        try {
            Trace.beginSection("SessionInteractor#tryRestoreSession")
            // Only delegates to the repository: no subject receives a value and no event is
            // emitted here.
            repository.tryRestoreSession()
        } finally {
            Trace.endSection()
        }
    }
}
