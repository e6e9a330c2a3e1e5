package ru.gardetra.sbis.login.common.data.services.session

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.User

/**
 * Сессия контроллера: пользователь последнего входа и его данные.
 */
class SessionService @Inject constructor() {

    /** Пользователь последнего входа, null - входа нет. */
    val lastAuthUser: UUID?
        get() = AuthService.instance().lastAuthUser

    /** Данные пользователя. */
    fun readUser(userId: UUID): User? = IUserService.instance().read(userId)

    /** Токен сессии: на стороне контроллера сессия - это вошедший пользователь. */
    val token: String?
        get() = lastAuthUser?.toString()

    fun changePassword(currentPassword: String, newPassword: String) =
        IUserService.instance().changePassword(currentPassword, newPassword)

    /** Сессия переходит на пользователя [userId]: токен и вызовы сервиса пользователей - его. */
    fun switchUser(userId: UUID) = AuthService.instance().switchUser(userId)

    fun logout() = AuthService.instance().logout()
}
