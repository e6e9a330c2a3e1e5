package ru.gardetra.sbis.auth_register.generated

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сервис регистрации пользователя.
 */
abstract class RegistrationService {

    companion object {
        /**
         * Указать телефон для подтверждения во временной сессии.
         * @return идентификатор подтверждения.
         */
        @JvmStatic
        @Throws(SbisException::class)
        external fun setValidationPhone(sessionId: String, phone: String): String
    }
}
