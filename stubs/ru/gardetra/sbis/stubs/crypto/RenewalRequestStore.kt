/*
 * Заглушка: стоит вместо сценария заявки на продление сертификата (renewal_request.generated.RenewalRequestController)
 * нативной библиотеки libsbis-app-controller и сервера удостоверяющего центра. Заявки по отпечатку сертификата
 * хранятся в памяти: их заносит [RenewalRequestStore.put] (за сервер). Сценарий ведёт заявку по шагам: ИНН
 * (проверка контрольных цифр), заявление, опись, генерация ключа и сертификата; подписание и генерация требуют
 * инициализированного криптопровайдера, без лицензии они отказывают CryptoException с текстом его состояния.
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus
import ru.gardetra.sbis.renewal_request.generated.RenewalRequestController
import ru.gardetra.sbis.renewal_request.generated.RenewalRequestUi
import ru.gardetra.sbis.renewal_request.generated.ResponsiblePerson

/** Заявки на продление сертификатов и сценарий текущей заявки. */
object RenewalRequestStore : RenewalRequestController() {

    /** Заявка сервера на продление сертификата. */
    class Petition(
        val uuid: UUID = UUID.randomUUID(),
        var status: PetitionStatus = PetitionStatus.READY_TO_RENEW,
        var inn: String = "",
        var inDebt: Boolean = false,
        var comment: String = "",
        var responsible: ResponsiblePerson = ResponsiblePerson(),
        var link: String = "",
        var statementSigned: Boolean = false,
        var referenceListSigned: Boolean = false
    )

    private val petitions = ConcurrentHashMap<String, Petition>()

    @Volatile private var current: Pair<Petition, RenewalRequestUi?>? = null

    /** Заявка, которую сервер завёл на сертификат с отпечатком [imprint]. */
    fun put(imprint: String, petition: Petition) {
        petitions[imprint] = petition
    }

    /** Заявка на сертификат с отпечатком [imprint]. */
    fun get(imprint: String): Petition? = petitions[imprint]

    private fun petition(): Petition = current?.first ?: throw SbisException("Сценарий заявки не запущен")

    /** Показать шаг, на котором стоит заявка. */
    private fun next() {
        val (petition, ui) = current ?: return
        ui ?: return
        when {
            petition.status == PetitionStatus.WAITING -> ui.showCommentWithResponsiblePerson()
            petition.status == PetitionStatus.CORRECTION -> ui.showPetitionError(petition.comment)
            petition.status == PetitionStatus.WEB_VERSION -> ui.goToWebApplication(petition.link, petition.comment)
            petition.status == PetitionStatus.DONE -> ui.certificateInstalled()
            petition.inDebt -> ui.offerToPay()
            petition.inn.isEmpty() -> ui.requestInn()
            !petition.statementSigned -> ui.signRenewalStatement()
            !petition.referenceListSigned -> ui.signReferenceList()
            else -> ui.readyToGenerateCertificate()
        }
    }

    /** Операция провайдера: без инициализированного провайдера - отказ с текстом его состояния. */
    private fun withProvider(operation: () -> Unit) {
        val api = CryptoMobileApi.instance()
        if (!api.isAnyProviderInstalled()) {
            val message = api.getCryptoStatusMsg()
            throw CryptoException(0, message, message)
        }
        operation()
        next()
    }

    override fun startScenario(imprint: String, renewalRequestUi: RenewalRequestUi?) {
        val petition = petitions[imprint]
        if (petition == null) {
            renewalRequestUi?.showPetitionError("Заявка на продление сертификата не найдена")
            return
        }
        current = petition to renewalRequestUi
        next()
    }

    override fun stopScenario() {
        current = null
    }

    override fun continueInDebt() {
        petition().inDebt = false
        next()
    }

    override fun tryAcceptInn(inn: String) {
        if (!isValidInn(inn)) throw SbisException("Неверный ИНН")
        petition().inn = inn
        next()
    }

    /** ИНН: 10 цифр организации или 12 цифр физического лица с верными контрольными цифрами. */
    private fun isValidInn(inn: String): Boolean {
        if (!inn.all { it.isDigit() }) return false
        val digits = inn.map { it - '0' }
        fun check(weights: List<Int>) = weights.indices.sumOf { weights[it] * digits[it] } % 11 % 10
        return when (digits.size) {
            10 -> check(listOf(2, 4, 10, 3, 5, 9, 4, 6, 8)) == digits[9]
            12 -> check(listOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8)) == digits[10] &&
                check(listOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)) == digits[11]
            else -> false
        }
    }

    override fun signRenewalStatement() = withProvider { petition().statementSigned = true }

    override fun signReferenceList() = withProvider { petition().referenceListSigned = true }

    override fun generateCertificate() = withProvider { petition().status = PetitionStatus.DONE }

    override fun linkSignedPowerOfAttorney() = next()

    override fun sendLinkByEmail() {
        petition()
    }

    override fun statementContainsErrors() {
        petition().status = PetitionStatus.CORRECTION
    }

    override fun getPetitionUuid(): UUID = petition().uuid

    override fun getLink(): String = petition().link

    override fun getComment(): String = petition().comment

    override fun getResponsiblePerson(): ResponsiblePerson = petition().responsible

    override fun getRenewalStatementAdaptiveFileContent(): String =
        "<html><body><h3>Заявление на продление сертификата</h3><p>ИНН ${petition().inn}</p></body></html>"

    override fun getRenewalStatementCompleteFileUrl(): String = "/renewal/${petition().uuid}/statement.pdf"

    override fun getReferenceListAdaptiveFileContent(): String =
        "<html><body><h3>Опись документов</h3><p>Заявление от ИНН ${petition().inn}</p></body></html>"

    override fun getReferenceListCompleteFileUrl(): String = "/renewal/${petition().uuid}/reference-list.pdf"

    override fun getPowerOfAttorneyCloudId(): Long = petition().uuid.mostSignificantBits and Long.MAX_VALUE

    override fun getPowerOfAttorneyCompleteFileUrl(): String = "/renewal/${petition().uuid}/power-of-attorney.pdf"

    override fun getSkziRulesLink(): String = petition().link
}

@Implements(RenewalRequestController::class)
class ShadowRenewalRequestController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): RenewalRequestController = RenewalRequestStore
    }
}
