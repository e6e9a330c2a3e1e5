package ru.gardetra.sbis.desktop.iauth_service.generated

import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сервис авторизации: вход разными способами; каждый успешный вход возвращает идентификатор
 * пользователя.
 */
abstract class AuthService {

    @Throws(SbisException::class)
    abstract fun authByLogin(login: String, password: String): UUID

    @Throws(SbisException::class)
    abstract fun authByMobileDemoId(profileName: String, demoTemplate: String): UUID

    @Throws(SbisException::class)
    abstract fun authByExportedToken(token: String): UUID

    @Throws(SbisException::class)
    abstract fun authByInstallToken(token: String): UUID

    /**
     * Запросить код входа по телефону.
     * @return идентификатор подтверждения.
     */
    @Throws(SbisException::class)
    abstract fun authByPhone(phone: String): String

    @Throws(SbisException::class)
    abstract fun confirmByPhone(resourceId: String, code: String): UUID

    @Throws(SbisException::class)
    abstract fun loginByExternalAuthData(data: ExternalAuthData)

    @Throws(SbisException::class)
    abstract fun authBySsoProvider(providerName: String, code: String, token: String): UUID

    @Throws(SbisException::class)
    abstract fun confirm(resourceId: String): UUID

    @Throws(SbisException::class)
    abstract fun validateByPhone(ticketId: String, sessionId: String, code: String): UUID

    @Throws(SbisException::class)
    abstract fun authBySms(ticketId: String, sessionId: String, code: String): UUID

    /**
     * Повторно отправить код.
     * @return идентификатор запроса кода.
     */
    @Throws(SbisException::class)
    abstract fun sendValidation(ticketId: String, sessionId: String): String

    /** Пользователь последнего входа; null, если входа не было или выполнен выход. */
    abstract val lastAuthUser: UUID?

    /** Пользователь последнего входа; без входа - исключение. */
    @get:Throws(SbisException::class)
    abstract val lastAuthUserOrThrow: UUID

    /** Перенести сессию на пользователя [userId], которым на устройстве выполнен вход: дальше контроллер действует за него. */
    @Throws(SbisException::class)
    abstract fun switchUser(userId: UUID)

    /** Завершить сессию пользователя последнего входа. */
    abstract fun logout()

    companion object {
        /**
         * Получить экземпляр сервиса.
         */
        @JvmStatic
        external fun instance(): AuthService
    }
}
