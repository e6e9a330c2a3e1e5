package ru.gardetra.sbis.login.common.data.repository.session

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Репозиторий сессии авторизации: пользователь, токен, персоны и признак аутентификации.
 */
interface SessionRepository {

    fun changePassword(currentPassword: String, newPassword: String): Completable

    /** Разрешить вход на другом устройстве по идентификатору запроса. */
    fun confirmLogin(resourceId: String)

    /** Запретить вход на другом устройстве по идентификатору запроса. */
    fun rejectLogin(resourceId: String)

    fun getCurrentPersonalAccount(): PersonalAccount

    fun getPersonalAccounts(): List<PersonalAccount>

    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount>

    fun syncPersonalAccounts(): Observable<List<PersonalAccount>>

    fun getToken(): String?

    /** Синхронизировать токен сессии; null, если свежего токена нет. */
    fun syncToken(): String?

    fun getUserAccount(): UserAccount?

    /**
     * Синхронизировать данные пользователя ([userId] - пользователь, под которым выполнен вход).
     * @return true, если это новый для устройства аккаунт.
     */
    fun syncUserAccount(userId: UUID? = null): Boolean

    fun saveUserId(userId: Int)

    fun switchAccount(userUUID: UUID)

    fun isAuthenticated(): Boolean

    fun setAuthenticated(authenticated: Boolean)

    fun linkExternalTokenWithUser(token: String): Completable

    fun logout(accountId: UUID? = null)

    fun deleteAccountsCacheData()

    fun tryRestoreSession()
}
