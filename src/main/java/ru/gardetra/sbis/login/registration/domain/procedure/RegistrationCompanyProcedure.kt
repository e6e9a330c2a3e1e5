/*
 * Drives company registration through a request-code flow. Representative data is stored first, a
 * code request records the phone, and sending the code registers the company with the stored data
 * and that phone. The instance holds state between calls, so setCompanyRepresentativeInfo and
 * requestCodeFirst must run on it before sendCode.
 */
package ru.gardetra.sbis.login.registration.domain.procedure

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRegistrationData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRepresentativeInfo
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Регистрация компании: данные представителя, код на телефон, регистрация по коду.
 */
class RegistrationCompanyProcedure @Inject constructor(
    private val router: HostRouter,
    private val repository: RegistrationRepository
) : RequestDelegate {

    private var representativeInfo = CompanyRepresentativeInfo()
    private var phone: String = ""

    fun setCompanyRepresentativeInfo(info: CompanyRepresentativeInfo) {
        representativeInfo = info
    }

    override fun userAgreement(): Completable = Completable.complete()

    override fun requestCodeFirst(recipient: String): Completable = Completable.fromAction {
        repository.requestCodeByPhone(recipient)
        // The phone is recorded only after requestCodeByPhone returns. A failing request leaves
        // the previous phone in place, and the Completable emits the error.
        phone = recipient
    }

    override fun repeatRequestCode(recipient: String): Completable = requestCodeFirst(recipient)

    /**
     * fromAction defers the work to subscription, so each subscribe registers again with the
     * values held at that moment.
     */
    override fun sendCode(code: String): Completable = Completable.fromAction {
        repository.registerCompany(CompanyRegistrationData(representativeInfo, phone, code))
    }

    override fun sendSocialData(socialAuthData: SocialAuthData): Completable = Completable.complete()

    override fun onCodeConfirmed() = router.enter()
}
