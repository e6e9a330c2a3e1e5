/*
 * Runs registration through a social network: sendSocialData asks the repository for registration
 * data built from the social auth data, stores it in socialMediaData and then opens the social
 * data-filling screen. dataAccessPermissionConfirmed later puts the user's edited name, surname,
 * patronymic, login and password into that stored data and sends it as a confirmation, so it has
 * nothing to send before sendSocialData has succeeded. The code steps complete at once, and
 * onCodeConfirmed goes straight to router.enter.
 */
package ru.gardetra.sbis.login.registration.domain.procedure

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Регистрация через соцсеть: данные соцсети, подтверждение данных пользователем, регистрация.
 */
class RegistrationPhysicSocialProcedure @Inject constructor(
    private val router: HostRouter,
    private val repository: RegistrationRepository
) : RequestDelegate {

    /** Данные, полученные от соцсети; null - их ещё нет. */
    var socialMediaData: RegistrationDataByOauth? = null
        private set

    override fun userAgreement(): Completable = Completable.complete()

    override fun requestCodeFirst(recipient: String): Completable = Completable.complete()

    override fun repeatRequestCode(recipient: String): Completable = Completable.complete()

    override fun sendCode(code: String): Completable = Completable.complete()

    override fun sendSocialData(socialAuthData: SocialAuthData): Completable = Completable.fromAction {
        socialMediaData = repository.requestPersonRegistrationByOAuth(socialAuthData)
        // The screen opens only after the repository returns; if the request throws, no navigation
        // happens and socialMediaData keeps its old value.
        router.showSocialRegistrationDataFillingFragment()
    }

    override fun onCodeConfirmed() = router.enter()

    /** Пользователь подтвердил свои данные: зарегистрировать его. */
    fun dataAccessPermissionConfirmed(name: String, surname: String, patronymic: String, login: String, password: String) {
        // While socialMediaData is still null the call does nothing; copy keeps every other field
        // of the stored data and of its userData.
        socialMediaData?.let { data ->
            val user = data.userData.copy(name = name, surname = surname, patronymic = patronymic, login = login, password = password)
            repository.sendRegistrationConfirmation(data.copy(userData = user))
        }
    }
}
