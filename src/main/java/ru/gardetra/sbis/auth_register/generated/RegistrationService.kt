/*
 * Declares registration entry points as external functions on a companion, so their bodies come
 * through JNI. @JvmStatic lets Java callers reach them as static methods. Most functions declare
 * SbisException, and the check functions without a result report failure by throwing it.
 * confirmPhone and applicationForRegistration return a request id, and register takes such an id
 * together with the confirmed code.
 */
package ru.gardetra.sbis.auth_register.generated

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData

/**
 * The class is abstract and holds only a companion, so callers use the functions without an
 * instance.
 */
abstract class RegistrationService {

    companion object {
        @JvmStatic
        @Throws(SbisException::class)
        external fun setValidationPhone(sessionId: String, phone: String): String

        /** Ошибка [LoginEqualPasswordException], если логин совпадает с паролем. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun isLoginEqualToPassword(login: String, password: String)

        /** Зарегистрировать по подтверждённому коду [code] запроса [resourceId]. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun register(resourceId: String, code: String)

        /** Свободен ли логин. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun checkLoginAvailability(login: String): Boolean

        /** Ошибка, если номер телефона неверен. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun checkPhoneNumber(phone: String)

        /** Свободен ли телефон. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun checkPhoneAvailability(phone: String): Boolean

        /**
         * Unlike the other functions, this one declares no SbisException, so Java callers are not
         * made to catch a checked exception.
         */
        @JvmStatic
        external fun isEmail(email: String): Boolean

        @JvmStatic
        @Throws(SbisException::class)
        external fun checkName(name: String): NameCheckResult

        @JvmStatic
        @Throws(SbisException::class)
        external fun registerByOauth(data: RegistrDataByOauth): Boolean

        /**
         * The Min variant carries user data without a login and password (UserRegistrDataMin).
         */
        @JvmStatic
        @Throws(SbisException::class)
        external fun registerByOauthMin(data: RegistrDataByOauthMin): Boolean

        @JvmStatic
        @Throws(SbisException::class)
        external fun registerCompany(data: CompanyRegistrData)

        @JvmStatic
        @Throws(SbisException::class)
        external fun registerByMobile(data: RegistrDataByMobile): Boolean

        /** Запросить код на телефон; результат - идентификатор запроса. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun confirmPhone(phone: String): String

        /** Заявка на регистрацию по телефону; результат - идентификатор запроса. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun applicationForRegistration(phone: String): String

        /**
         * Turns external auth data into a RegistrDataByOauth. That is the type registerByOauth and
         * sendRegistrationConfirmation take.
         */
        @JvmStatic
        @Throws(SbisException::class)
        external fun requestPersonRegistrationByOauth(data: ExternalAuthData): RegistrDataByOauth

        /** Подтвердить регистрацию через соцсеть; результат - идентификатор запроса. */
        @JvmStatic
        @Throws(SbisException::class)
        external fun sendRegistrationConfirmation(socKind: String, phoneKind: String, phone: String, data: RegistrDataByOauth): String
    }
}
