package ru.gardetra.sbis.verification_decl.login

import android.accounts.Account
import android.app.Application
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Авторизация: сессия, аккаунты, вход и выход.
 */
interface LoginInterface :
    AuthState,
    CurrentAccount,
    CurrentPersonalAccount,
    LoadCurrentPersonalAccount,
    PersonalAccounts,
    PersonalAccountsExcludePrivate,
    AuthEventsObservableProvider {

    fun changePassword(currentPassword: String, newPassword: String): Completable

    /** Текущий аккаунт как системный аккаунт для синхронизации. */
    fun getCurrentAccountForSync(): Account?

    fun getHostEventObservable(): Observable<HostEvent>

    /** Новый экран выбора сервера. */
    fun getHostFragment(): Fragment

    fun getNavigationObservable(): Observable<NavigationEvent>

    fun getUserAccountObservable(): Observable<UserAccount>

    fun initialize(application: Application)

    fun linkExternalTokenWithUser(token: String): Completable

    /** Выйти из аккаунта; вызывать не в главном потоке. */
    fun logout()

    fun startLoginActivity(withAccountDeletion: Boolean)

    /** Обновить текущий аккаунт; вызывать не в главном потоке. */
    fun syncCurrentAccount()

    /** Фича, через которую плагины получают [LoginInterface]. */
    interface Provider : Feature {

        val loginInterface: LoginInterface
    }
}
