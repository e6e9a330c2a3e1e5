/*
 * Drives the phone flow for registering a person: requestCodeFirst has the repository send a code
 * to the given recipient and remembers the recipient in currentPhone, sendCode passes the entered
 * code to the repository, and onCodeConfirmed opens the data-filling screen. registerPersonByPhone
 * then registers the filled data and calls router.enter only after the repository call finishes
 * without error. The agreement and social-data steps complete at once and do no work. The
 * repository calls run only when the returned Completable is subscribed.
 */
package ru.gardetra.sbis.login.registration.domain.procedure

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Регистрация физического лица по телефону: код на телефон, проверка кода, данные пользователя.
 */
class RegistrationPhysicProcedure @Inject constructor(
    private val router: HostRouter,
    private val repository: RegistrationRepository,
    private val validationRepository: ValidationRepository
) : RequestDelegate {

    /** Телефон, на который запрошен код. */
    var currentPhone: String = ""
        /**
         * Writable only inside this class; it stays empty until a code request succeeds.
         */
        private set

    override fun userAgreement(): Completable = Completable.complete()

    override fun requestCodeFirst(recipient: String): Completable = Completable.fromAction {
        repository.requestCodeForPerson(recipient)
        // Set after the repository call, so if requestCodeForPerson throws, the Completable errors
        // and the previous phone is kept.
        currentPhone = recipient
    }

    /**
     * Takes the same path as the first request, so a repeat also overwrites currentPhone with the
     * new recipient.
     */
    override fun repeatRequestCode(recipient: String): Completable = requestCodeFirst(recipient)

    override fun sendCode(code: String): Completable = Completable.fromAction { repository.confirmCodeForPerson(code) }

    override fun sendSocialData(socialAuthData: SocialAuthData): Completable = Completable.complete()

    override fun onCodeConfirmed() {
        router.showPhysicRegistrationDataFillingFragment()
    }

    /** Надёжность пароля: проверка, которую выполняет подписчик. */
    fun getPasswordSecurity(password: String): Single<Single<PasswordSecureLevel>> =
        Single.fromCallable { validationRepository.getPasswordSecurityLocal(password) }

    /** Зарегистрировать пользователя с данными [data]; после регистрации - вход. */
    fun registerPersonByPhone(data: UserRegistrationData): Completable =
        Completable.fromAction { repository.registerPersonByPhone(data) }.doOnComplete { router.enter() }
}
