/*
 * Turns registration requests into static RegistrationService calls for phone, person, company and
 * OAuth sign-up. Each public method opens a trace section, runs the service call inside execute,
 * and closes the section in finally. execute passes any failure through mapException, which turns
 * known service exceptions into domain exceptions. prefs.currentResourceId is the shared state
 * between steps: requestCodeByPhone, requestCodeForPerson, requestPersonRegistrationByOAuth and
 * sendRegistrationConfirmation write it. confirmCodeForPerson, registerBySocialMedia,
 * registerCompany, registerPersonByPhone and sendRegistrationConfirmation read it, so they send
 * whatever id the last writing call stored.
 */
package ru.gardetra.sbis.login.common.registration.data.repository

import androidx.tracing.Trace

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.AbstractError
import ru.gardetra.sbis.auth_register.generated.LoginEqualPasswordException
import ru.gardetra.sbis.auth_register.generated.RegistrDataByMobile
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthAbortedException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRegistrationData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.FinishRegistrationException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.LoginMatchPasswordException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

import timber.log.Timber

/**
 * Реализация репозитория регистрации пользователей.
 */
class RegistrationRepository @Inject constructor(
    private val prefs: Prefs,
    private val socialAuthDataMapper: SocialAuthDataMapper,
    private val userRegistrDataMapper: UserRegistrDataMapper,
    private val registrDataByOauthMapper: RegistrDataByOauthMapper,
    private val companyRegistrationDataMapper: CompanyRegistrationDataMapper,
    private val userRegistrationOauthDataMapper: UserRegistrationOauthDataMapper,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Runs the block and returns its value unchanged. Any Exception is printed and replaced by the
     * result of mapException. That result is the original exception when no mapping applies, so
     * unknown failures still reach the caller. Only Exception is caught; Errors pass through
     * untouched.
     */
    @Throws(Exception::class)
    private fun <T> execute(function: () -> T): T {
        try {
            return function.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            throw mapException(e)
        }
    }

    /**
     * The when branches are tested from top to bottom, so an exception matching several types
     * takes the first matching branch. AbstractError is tested last. resultException stays null
     * when no branch matches.
     */
    private fun mapException(exception: Exception): Exception {
        var resultException: Exception? = null
        when (exception) {
            is RegistrationException -> {
                // The server-provided user message is kept as is, so the UI can show it directly.
                resultException = ExceptionWithUserMessage(exception.errorUserMessage)
            }
            is LoginEqualPasswordException -> {
                resultException = LoginMatchPasswordException()
            }
            is LoginException -> {
                // LoginException and AuthAbortedException both become the same domain
                // AuthException, carrying the service's user message.
                resultException = ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException(
                    exception.errorUserMessage
                )
            }
            is NetworkException -> {
                resultException =
                    InternetConnectionError(exception.errorUserMessage)
            }
            is UserConfirmationRequired -> {
                resultException = ConfirmationRequiredException(exception.errorUserMessage)
            }
            is WrongSmsCodeException -> {
                resultException = CodeIncorrectError(exception.errorUserMessage)
            }
            is WrongPhoneException -> {
                // The error code picks the text. With WRONG_PHONE_NUMBER_ERROR_CODE or
                // WRONG_PHONE_NUMBER_NOT_SUPPORTED_ERROR_CODE, the message comes from local string
                // resources, not the service. Any other code gives a BadPhoneException with no
                // message.
                when (exception.errorCode) {
                    WRONG_PHONE_NUMBER_ERROR_CODE ->
                        resultException = ExceptionWithUserMessage(
                            resourceProvider.getString(R.string.auth_common_number_not_exist)
                        )
                    WRONG_PHONE_NUMBER_NOT_SUPPORTED_ERROR_CODE ->
                        resultException = ExceptionWithUserMessage(
                            resourceProvider.getString(R.string.auth_common_number_dest_not_support)
                        )
                    else -> resultException = BadPhoneException()
                }
            }
            is AuthAbortedException -> {
                resultException =
                    ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException(
                        exception.errorUserMessage
                    )
            }
            is AbstractError -> {
                resultException = ExceptionWithUserMessage(exception.errorUserMessage)
            }
        }
        // A null result means no branch matched, so the original exception is returned and
        // rethrown by execute.
        return resultException ?: exception
    }

    /**
     * Whatever the service returns is discarded; the caller learns the outcome only through an
     * exception. For example, a LoginEqualPasswordException from the service reaches the caller as
     * LoginMatchPasswordException.
     */
    @Throws(Exception::class)
    fun checkIfLoginMatchesPassword(login: String, password: String) {
        try {
            // The section is begun inside try so the finally below ends it even when execute
            // throws.
            Trace.beginSection("RegistrationRepository#checkIfLoginMatchesPassword")
            execute {
                RegistrationService.isLoginEqualToPassword(login, password) // Не игнорировать исключения
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The code is checked against the resource id stored by an earlier request call, such as
     * requestCodeForPerson. A stale or unset id is sent as is.
     */
    @Throws(Exception::class)
    fun confirmCodeForPerson(code: String) {
        try {
            Trace.beginSection("RegistrationRepository#confirmCodeForPerson")
            execute {
                RegistrationService.register(prefs.currentResourceId, code) // Не игнорировать исключения
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The service's boolean is returned directly; failures come back as mapped exceptions, not as
     * false.
     */
    @Throws(Exception::class)
    fun isLoginAvailable(login: String): Boolean {
        try {
            Trace.beginSection("RegistrationRepository#isLoginAvailable")
            return execute {
                RegistrationService.checkLoginAvailability(login) // Не игнорировать исключения
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Reports its result only through exceptions: returning normally means the phone passed both
     * checks.
     */
    @Throws(Exception::class)
    fun isPhoneAvailable(phone: String, checkFormat: Boolean = true) {
        try {
            Trace.beginSection("RegistrationRepository#isPhoneAvailable")
            execute {
                // With checkFormat false, only availability is queried and format errors are not
                // checked first.
                if (checkFormat) {
                    RegistrationService.checkPhoneNumber(phone) // Не игнорировать исключения
                }
                // A busy number becomes PhoneBusyError. Because it is thrown inside execute, it
                // also passes through mapException and comes out unchanged unless it matches one
                // of the mapped types.
                if (!RegistrationService.checkPhoneAvailability(phone)) { // Не игнорировать исключения
                    throw PhoneBusyError(phone)
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    @Throws(Exception::class)
    fun isValidEmail(email: String): Boolean {
        try {
            Trace.beginSection("RegistrationRepository#isValidEmail")
            return execute { RegistrationService.isEmail(email) }
            // Не игнорировать исключения
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Only the isValid flag of the service's check result is returned; any other detail in that
     * result is dropped.
     */
    @Throws(Exception::class)
    fun isValidName(name: String): Boolean {
        try {
            Trace.beginSection("RegistrationRepository#isValidName")
            return execute { RegistrationService.checkName(name).isValid } // Не игнорировать исключения
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The mapper combines the OAuth data with the stored resource id. A false result from the
     * service is turned into FinishRegistrationException.
     */
    @Throws(Exception::class)
    fun registerBySocialMedia(registrationData: RegistrationDataByOauth) {
        try {
            Trace.beginSection("RegistrationRepository#registerBySocialMedia")
            execute {
                if (!RegistrationService.registerByOauth(
                        // Не игнорировать исключения
                        registrDataByOauthMapper.convert(
                            registrationData,
                            prefs.currentResourceId
                        )
                    )
                ) {
                    throw FinishRegistrationException()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Unlike registerBySocialMedia, the data is converted with convertMin and no resource id is
     * attached.
     */
    @Throws(Exception::class)
    fun registerBySocialMediaMin(registrationData: RegistrationDataByOauth) {
        try {
            Trace.beginSection("RegistrationRepository#registerBySocialMedia")
            execute {
                if (!RegistrationService.registerByOauthMin(
                        // Не игнорировать исключения
                        registrDataByOauthMapper.convertMin(
                            registrationData
                        )
                    )
                ) {
                    throw FinishRegistrationException()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The conversion runs inside execute, so a mapper exception is also printed and passed through
     * mapException.
     */
    @Throws(Exception::class)
    fun registerCompany(companyData: CompanyRegistrationData) {
        try {
            Trace.beginSection("RegistrationRepository#registerCompany")
            execute {
                val companyRegistrationData =
                    companyRegistrationDataMapper.convert(companyData, prefs.currentResourceId)
                RegistrationService.registerCompany(companyRegistrationData) // Не игнорировать исключения
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The stored resource id is paired with the converted user data in one RegistrDataByMobile
     * object. A false result means registration did not finish and raises
     * FinishRegistrationException.
     */
    @Throws(Exception::class)
    fun registerPersonByPhone(userData: UserRegistrationData) {
        try {
            Trace.beginSection("RegistrationRepository#registerPersonByPhone")
            execute {
                val convertedData = RegistrDataByMobile(
                    prefs.currentResourceId,
                    userRegistrDataMapper.convert(userData)
                )
                if (!RegistrationService.registerByMobile(convertedData)) { // Не игнорировать исключения
                    throw FinishRegistrationException()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The id is assigned only after confirmPhone returns, so a failed call leaves the previous id
     * in prefs. A successful call overwrites it.
     */
    @Throws(Exception::class)
    fun requestCodeByPhone(phone: String) {
        try {
            Trace.beginSection("RegistrationRepository#requestCodeByPhone")
            execute {
                prefs.currentResourceId = RegistrationService.confirmPhone(phone) // Не игнорировать исключения
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Same write rule as requestCodeByPhone: a failed service call leaves the stored id untouched.
     */
    @Throws(Exception::class)
    fun requestCodeForPerson(phone: String) {
        try {
            Trace.beginSection("RegistrationRepository#requestCodeForPerson")
            execute {
                val resourceId = RegistrationService.applicationForRegistration(phone)
                // Не  игнорировать исключения
                prefs.currentResourceId = resourceId
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The result is logged at debug level and its resourceId is saved before mapping. If the
     * mapper throws, the new id is already stored even though the caller gets an exception.
     */
    @Throws(Exception::class)
    fun requestPersonRegistrationByOAuth(authData: SocialAuthData): RegistrationDataByOauth {
        try {
            Trace.beginSection("RegistrationRepository#requestPersonRegistrationByOAuth")
            return execute {
                val result = RegistrationService.requestPersonRegistrationByOauth(
                    // Не игнорировать исключения
                    socialAuthDataMapper.convert(authData)
                )
                Timber.d(result.toString())
                prefs.currentResourceId = result.resourceId
                userRegistrationOauthDataMapper.map(result)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kotlin evaluates all arguments first, so the mapper reads the old stored id. Only after the
     * service returns is prefs.currentResourceId replaced with the id it returns.
     */
    @Throws(Exception::class)
    fun sendRegistrationConfirmation(registrationData: RegistrationDataByOauth) {
        try {
            Trace.beginSection("RegistrationRepository#sendRegistrationConfirmation")
            execute {
                prefs.currentResourceId =
                    RegistrationService.sendRegistrationConfirmation( // Не игнорировать исключения
                        OAUTH_SOC_KIND,
                        REGISTR_PHONE_KIND,
                        registrationData.userData.mobile,
                        registrDataByOauthMapper.convert(
                            registrationData,
                            prefs.currentResourceId
                        )
                    )
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The two kind strings are the first two arguments to sendRegistrationConfirmation; the two
     * error codes are compared against WrongPhoneException.errorCode in mapException.
     */
    companion object {
        private const val OAUTH_SOC_KIND = "oauth"
        private const val REGISTR_PHONE_KIND = "phone"
        private const val WRONG_PHONE_NUMBER_ERROR_CODE = 263
        private const val WRONG_PHONE_NUMBER_NOT_SUPPORTED_ERROR_CODE = 266
    }
}
