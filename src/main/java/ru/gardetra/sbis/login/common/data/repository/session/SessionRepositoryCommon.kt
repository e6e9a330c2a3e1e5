/*
 * Implements SessionRepository on top of SessionService and a private SharedPreferences file. The
 * stored user UUID decides which user SessionService is asked about, and account and token reads
 * come back empty or null while it is unset. syncUserAccount and switchAccount set the UUID, and
 * logout clears it. tryRestoreSession clears the authenticated flag when the UUID no longer
 * matches the service's last signed-in user.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.app.Application
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Репозиторий сессии над сессией контроллера ([SessionService]); признак аутентификации и
 * пользователь, под которым выполнен вход, хранятся на устройстве.
 */
class SessionRepositoryCommon(
    context: Application,
    private val sessionService: SessionService,
    @Suppress("unused") private val prefs: Prefs
) : SessionRepository {

    /**
     * This file is separate from the Prefs storage. It holds the user UUID, the numeric user id
     * and the authenticated flag.
     */
    private val preferences = context.getSharedPreferences("auth_common_session", Context.MODE_PRIVATE)

    /**
     * Each set writes through apply, and setting null removes the entry, so the getter then yields
     * null. A stored string that is not a UUID makes the getter throw from UUID.fromString.
     */
    private var userUuid: UUID?
        get() = preferences.getString(KEY_USER_UUID, null)?.let(UUID::fromString)
        set(value) = preferences.edit().putString(KEY_USER_UUID, value?.toString()).apply()

    /** Неверный текущий пароль приходит экрану смены пароля как [LoginOrPasswordError] с текстом сервера. */
    override fun changePassword(currentPassword: String, newPassword: String): Completable =
        Completable.fromAction { sessionService.changePassword(currentPassword, newPassword) }
            .onErrorResumeNext { Completable.error(if (it is WrongLoginOrPasswordException) LoginOrPasswordError(it.errorUserMessage) else it) }

    /**
     * Confirming or rejecting a login on another device does nothing here.
     */
    override fun confirmLogin(resourceId: String) = Unit

    override fun rejectLogin(resourceId: String) = Unit

    /**
     * There is at most one account, so this returns it or throws UserIsNotAuthenticatedException
     * when no UUID is stored or readUser returns null.
     */
    override fun getCurrentPersonalAccount(): PersonalAccount =
        getPersonalAccounts().firstOrNull() ?: throw UserIsNotAuthenticatedException()

    /**
     * Yields zero or one account: the list is empty when no UUID is stored or the user record is
     * missing.
     */
    override fun getPersonalAccounts(): List<PersonalAccount> =
        listOfNotNull(userUuid?.let(sessionService::readUser)?.let {
            // ФИО - из карточки лица пользователя; пока её нет, логин стоит на месте фамилии, заголовка аккаунта.
            val name = it.personId?.let(sessionService::readPersonName)
            // Example: with no cached person card, a user with login user01 gets user01 as the
            // last name and empty first name and patronymic.
            PersonalAccount(it.userId, name?.last ?: it.login, name?.first.orEmpty(), name?.patronymic.orEmpty(), null, null, true)
        })

    /**
     * Keeps only accounts whose isPhysical is false.
     */
    override fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> =
        getPersonalAccounts().filterNot { it.isPhysical }

    /** Аккаунты - сразу и после каждого обновления карточек (синхронизация с сервером, правка имени в «Моём профиле»). */
    override fun syncPersonalAccounts(): Observable<List<PersonalAccount>> =
        sessionService.syncPersonCard(userUuid?.let(sessionService::readUser)?.personId).map { getPersonalAccounts() }

    /**
     * A token exists only while a user UUID is stored; otherwise this returns null even if the
     * service has a signed-in user.
     */
    override fun getToken(): String? = sessionService.token.takeIf { userUuid != null }

    /**
     * There is no separate refresh, so this returns exactly what getToken does.
     */
    override fun syncToken(): String? = getToken()

    /**
     * Returns null when no UUID is stored or the service has no record for it.
     */
    override fun getUserAccount(): UserAccount? =
        userUuid?.let(sessionService::readUser)?.let {
            UserAccount(it.login, it.userId, it.clientId, it.personId, null, null, null, false, false)
        }

    /**
     * Chooses the user in this order: the argument, then the stored UUID, then the service's last
     * signed-in user. When none exists, it returns false and stores nothing. Example: with A
     * stored, a call with B stores B and returns true, while a call with null keeps A and returns
     * false.
     */
    override fun syncUserAccount(userId: UUID?): Boolean {
        val user = userId ?: userUuid ?: sessionService.lastAuthUser ?: return false
        val isNew = user != userUuid
        userUuid = user
        return isNew
    }

    override fun saveUserId(userId: Int) = preferences.edit().putInt(KEY_USER_ID, userId).apply()

    /**
     * The service switches first. If switchUser throws, the stored UUID stays as it was.
     */
    override fun switchAccount(userUUID: UUID) {
        sessionService.switchUser(userUUID)
        userUuid = userUUID
    }

    /**
     * Defaults to false when the flag was never written.
     */
    override fun isAuthenticated(): Boolean = preferences.getBoolean(KEY_AUTHENTICATED, false)

    override fun setAuthenticated(authenticated: Boolean) =
        preferences.edit().putBoolean(KEY_AUTHENTICATED, authenticated).apply()

    /**
     * Any subscriber always receives UnsupportedOperationException.
     */
    override fun linkExternalTokenWithUser(token: String): Completable =
        Completable.error(UnsupportedOperationException("External tokens are not linked on this device"))

    /**
     * accountId is ignored. The service logs out and the stored UUID is cleared, while the
     * authenticated flag keeps its value.
     */
    override fun logout(accountId: UUID?) {
        sessionService.logout()
        userUuid = null
    }

    /**
     * Removes only the numeric user id; the UUID and the authenticated flag remain.
     */
    override fun deleteAccountsCacheData() {
        preferences.edit().remove(KEY_USER_ID).apply()
    }

    override fun tryRestoreSession() {
        // Example: with A stored and the service's last user B or null, the flag becomes false.
        // With no stored UUID, nothing changes. The stored UUID itself is never touched here.
        if (userUuid != null && sessionService.lastAuthUser != userUuid) setAuthenticated(false)
    }

    private companion object {
        const val KEY_USER_UUID = "user_uuid"
        const val KEY_USER_ID = "user_id"
        const val KEY_AUTHENTICATED = "authenticated"
    }
}
