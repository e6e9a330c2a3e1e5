/*
 * Wraps an authentication service, fetched from a DependencyProvider on every call, in login,
 * confirmation and SMS-validation calls that return a session UUID or store an id in Prefs. Each
 * of these calls runs inside runWithErrorHandling, which prints the failure, saves any ids it
 * carries into prefs, and rethrows a domain exception built by mapException. Multi-step flows
 * share state only through prefs.currentResourceId and prefs.currentTempSid. A first step, or the
 * error it throws, writes these values, and follow-up calls such as confirmLoginByPhone,
 * loginWithValidation or resendSmsCode read them back, so the steps must be called in that order.
 * Each of these calls also opens a trace section that its finally block closes.
 */
package ru.gardetra.sbis.login.common.entry.data.service

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.CodeLimitException
import ru.gardetra.sbis.desktop.iauth_service.generated.EmptyLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoUserBySocnetToken
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeLimitExpiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Meant to be called off the main thread, as the annotation states; apart from the values it
 * writes into prefs, the class keeps no state between calls.
 */
@WorkerThread
class AuthenticationService(
    val context: Application,
    val prefs: Prefs,
    private val authService: DependencyProvider<AuthService>,
    private val socialAuthDataMapper: SocialAuthDataMapper
) {

    /**
     * Выполняет [block]; при ошибке сохраняет связанное с ней состояние и бросает доменное исключение.
     */
    fun <T : Any> runWithErrorHandling(block: () -> T): T = try {
        block()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // Saving must come before mapping, because the domain exception built next drops fields
        // such as confirmationId, ticketId and sessionId that the follow-up calls need from prefs.
        saveErrorState(e)
        throw mapException(e)
    }

    /**
     * Branches are tested top to bottom and the first match wins, and exceptions not listed are
     * rethrown unchanged. For example, a LoginException with errorCode 423 becomes
     * PinCodeNotSetException, while one with code 401 becomes ExceptionWithUserMessage carrying
     * the server's message.
     */
    private fun mapException(e: java.lang.Exception): Exception = when (e) {
        is RegistrationException -> ExceptionWithUserMessage(e.errorUserMessage)
        is LoginException -> if (e.errorCode == 423) PinCodeNotSetException() else {
            ExceptionWithUserMessage(e.errorUserMessage)
        }
        is SerializableLoginException -> ExceptionWithUserMessage(
            e.errorUserMessage,
            e.errorCode
        )
        is NoUserBySocnetToken -> NotRegisteredBySocialNetworkException(e.errorUserMessage)
        is NetworkException -> InternetConnectionError(context.getString(R.string.auth_common_network_error))
        is UserConfirmationRequired -> ConfirmationRequiredException(e.errorUserMessage)
        is SmsVerificationRequired -> SmsVerificationException(e.phone)
        is PhoneValidationException -> PhoneFillingException(e.errorUserMessage)
        is WrongSmsCodeException -> CodeIncorrectError(e.errorUserMessage)
        is WrongLoginOrPasswordException -> LoginOrPasswordError()
        is EmptyLoginException -> EmptyPhoneOrLoginException()
        is WrongPhoneException -> BadPhoneException()
        is WrongPinCodeTokenException -> TokenExpiredException(e.errorUserMessage)
        is CodeLimitException -> CodeLimitExpiredException(e.errorUserMessage)
        is BusyByAnotherAccount -> BusyByAnotherAccountException(e.errorUserMessage)
        else -> e
    }

    /**
     * Only three error types leave state behind, and any other failure leaves prefs untouched.
     * UserConfirmationRequired sets only the resource id, so currentTempSid keeps whatever an
     * earlier step stored.
     */
    private fun saveErrorState(e: Exception) {
        when (e) {
            is UserConfirmationRequired ->
                prefs.currentResourceId = e.confirmationId
            is SmsVerificationRequired ->
                saveSmsVerificationState(e)
            is PhoneValidationException ->
                prefs.currentTempSid = e.sessionId
        }
    }

    /**
     * Relies on currentResourceId having been stored by loginByPhone or by a
     * UserConfirmationRequired error.
     */
    fun confirmLoginByPhone(code: String): UUID = try {
        // beginSection is placed inside the try, so the finally block closes the section even when
        // the call throws a mapped exception.
        Trace.beginSection("AuthenticationService#confirmLoginByPhone")
        runWithErrorHandling { authService.get().confirmByPhone(prefs.currentResourceId, code) }
    } finally {
        Trace.endSection()
    }

    /**
     * ticketId and sessionId are kept together, because loginWithValidation and resendSmsCode send
     * both back as a pair.
     */
    private fun saveSmsVerificationState(required: SmsVerificationRequired) {
        prefs.currentResourceId = required.ticketId
        prefs.currentTempSid = required.sessionId
    }

    fun login(
        phoneOrLogin: String,
        passwordOrCode: String
    ): UUID = try {
        Trace.beginSection("AuthenticationService#login")
        runWithErrorHandling { authService.get().authByLogin(phoneOrLogin, passwordOrCode) }
    } finally {
        Trace.endSection()
    }

    fun loginByDemo(): UUID = try {
        Trace.beginSection("AuthenticationService#loginByDemo")
        runWithErrorHandling {
            // The demo profile is chosen by substring tests on the package name, in order. A
            // package containing both "waiter" and "retail" gets presto-front because "waiter" is
            // tested first, and a package matching none of the substrings falls back to corp-set.
            val packageName = context.applicationContext.packageName
            val (profileName, demoTemplate) = when {
                packageName.contains("waiter") -> "Кафе, ресторан, столовая" to "presto-front"
                packageName.contains("business") || packageName.contains("presto") -> "Кафе, ресторан, столовая" to
                        "presto-bek"
                packageName.contains("storekeeper") -> "Бухгалтерия и учет (демо-шаблон)" to "accounting"
                packageName.contains("retail") -> "Магазин, аптека, бутик" to "retail-front"
                packageName.contains("courier") -> "Бухгалтерия и учет (демо-шаблон)" to "mobile-employee"
                else -> "Бухгалтерия и учет (демо-шаблон)" to "corp-set"
            }

            authService.get().authByMobileDemoId(profileName, demoTemplate)
        }
    } finally {
        Trace.endSection()
    }

    fun loginByExportedToken(token: String): UUID = try {
        Trace.beginSection("AuthenticationService#loginByExportedToken")
        runWithErrorHandling { authService.get().authByExportedToken(token) }
    } finally {
        Trace.endSection()
    }

    /**
     * An external token is passed to authByInstallToken, unlike the exported token above, which
     * goes to authByExportedToken.
     */
    fun loginByExternalToken(token: String): UUID = try {
        Trace.beginSection("AuthenticationService#loginByExternalToken")
        runWithErrorHandling { authService.get().authByInstallToken(token) }
    } finally {
        Trace.endSection()
    }

    fun loginByPhone(phone: String) {
        try {
            Trace.beginSection("AuthenticationService#loginByPhone")
            // Returns nothing. The id it stores becomes the resource id for confirmLoginByPhone.
            // If the call fails, the previous value stays in place unless the error itself carries
            // new state.
            runWithErrorHandling { prefs.currentResourceId = authService.get().authByPhone(phone) }
        } finally {
            Trace.endSection()
        }
    }

    fun loginBySocialMedia(authData: SocialAuthData) {
        try {
            Trace.beginSection("AuthenticationService#loginBySocialMedia")
            // The conversion runs inside the handler, so a failure in the mapper is also printed
            // and rethrown. Any result of the service call is discarded.
            runWithErrorHandling { authService.get().loginByExternalAuthData(socialAuthDataMapper.convert(authData)) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выполняет авторизацию с помощью токена авторизации, полученного от стороннего сервиса
     * @param token Токен авторизации, полученный от стороннего сервиса
     * @param code Идентификатор авторизации в стороннем сервисе
     * @param providerName Тип сервиса, на котором произошла авторизация
     * */
    fun loginBySsoProvider(token: String, code: String, providerName: String): UUID = try {
        Trace.beginSection("AuthenticationService#loginBySsoProvider")
        // The service takes the arguments in a different order from this method: provider name
        // first, then code, then token.
        runWithErrorHandling { authService.get().authBySsoProvider(providerName, code, token) }
    } finally {
        Trace.endSection()
    }

    fun loginWithConfirmation(): UUID = try {
        Trace.beginSection("AuthenticationService#loginWithConfirmation")
        // Confirms using the id saved from a UserConfirmationRequired error.
        runWithErrorHandling { authService.get().confirm(prefs.currentResourceId) }
    } finally {
        Trace.endSection()
    }

    fun loginWithPhoneValidation(code: String): UUID = try {
        Trace.beginSection("AuthenticationService#loginWithPhoneValidation")
        // Sends the resource id stored by sendPhoneValidationCode and the temporary session id
        // saved from a PhoneValidationException.
        runWithErrorHandling { authService.get().validateByPhone(prefs.currentResourceId, prefs.currentTempSid, code) }
    } finally {
        Trace.endSection()
    }

    fun loginWithValidation(code: String): UUID = try {
        Trace.beginSection("AuthenticationService#loginWithValidation")
        // Uses the ticket id and session id saved from SmsVerificationRequired, so it only makes
        // sense after that error has occurred.
        runWithErrorHandling { authService.get().authBySms(prefs.currentResourceId, prefs.currentTempSid, code) }
    } finally {
        Trace.endSection()
    }

    fun resendSmsCode(): String = try {
        Trace.beginSection("AuthenticationService#resendSmsCode")
        // Sends the same stored pair again, and returns the service's String result unchanged.
        runWithErrorHandling { authService.get().sendValidation(prefs.currentResourceId, prefs.currentTempSid) }
    } finally {
        Trace.endSection()
    }

    fun sendPhoneValidationCode(phone: String) {
        try {
            Trace.beginSection("AuthenticationService#sendPhoneValidationCode")
            // Calls RegistrationService directly instead of through the provider. It needs
            // currentTempSid from a prior PhoneValidationException, and stores the returned id for
            // loginWithPhoneValidation. A RegistrationException here becomes
            // ExceptionWithUserMessage.
            runWithErrorHandling { prefs.currentResourceId = RegistrationService.setValidationPhone(prefs.currentTempSid, phone) }
        } finally {
            Trace.endSection()
        }
    }
}
