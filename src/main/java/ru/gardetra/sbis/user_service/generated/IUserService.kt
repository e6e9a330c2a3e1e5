package ru.gardetra.sbis.user_service.generated

import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сервис пользователей: данные пользователя и его пароль.
 */
abstract class IUserService {

    /** Прочитать пользователя; null, если такого нет. */
    abstract fun read(userId: UUID): User?

    /** Прочитать пользователя; если такого нет - исключение. */
    @Throws(SbisException::class)
    abstract fun readOrThrow(userId: UUID?): User

    /** Сменить пароль пользователя последнего входа. */
    @Throws(SbisException::class)
    abstract fun changePassword(currentPassword: String, newPassword: String)

    /** Настройка подтверждения входа пользователя. */
    @Throws(SbisException::class)
    abstract fun getLoginNotificationSettings(userId: UUID?): NotificationSettings

    /** Сменить способ подтверждения входа пользователя. */
    @Throws(SbisException::class)
    abstract fun changeLoginNotification(userId: UUID?, type: LoginNotification)

    /** Удалить учётную запись пользователя последнего входа. */
    @Throws(SbisException::class)
    abstract fun deleteCurrent()

    @Throws(SbisException::class)
    abstract fun approvePhone(userId: UUID, contactId: UUID): String

    @Throws(SbisException::class)
    abstract fun approveEmail(userId: UUID, contactId: UUID): String

    @Throws(SbisException::class)
    abstract fun completeApprovePhone(userId: UUID, requestId: String, code: String)

    @Throws(SbisException::class)
    abstract fun completeApproveEmail(userId: UUID, requestId: String, code: String)

    companion object {
        @JvmStatic
        external fun instance(): IUserService
    }
}
