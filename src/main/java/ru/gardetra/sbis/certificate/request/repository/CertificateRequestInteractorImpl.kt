/*
 * Exposes the certificate request and renewal scenario to callers as RxJava sources. Each method
 * except printAndParseError wraps one small function object from this package, and that object
 * calls the shared controller. The call runs on the io scheduler, and its result or error is
 * delivered on the Android main thread. Nothing runs until the returned Single or Maybe is
 * subscribed, and each subscription repeats the controller call. printAndParseError turns any
 * error that reaches the caller into a CertificateRequestError.
 */
package ru.gardetra.sbis.certificate.request.repository

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData
import ru.gardetra.sbis.renewal_request.generated.RenewalRequestController

/**
 * Реализация инструмента получения информации для сценария
 * получения/продления сертификата.
 */
internal object CertificateRequestInteractorImpl : CertificateRequestInteractor {

    /**
     * The default lazy mode synchronizes the first access, so instance() is called once even if
     * several io threads reach the controller property at the same moment.
     */
    private val controllerLazy = lazy { RenewalRequestController.instance() }

    /**
     * Every action and getter in this package reads the controller through this property, so they
     * all work on the same instance.
     */
    val controller: RenewalRequestController
        get() = controllerLazy.value

    /**
     * fromCallable defers the call until subscription, and anything the call throws arrives as
     * onError on the main thread. For example, an SbisException thrown inside tryAcceptInn reaches
     * the subscriber's error callback rather than the io thread.
     */
    fun <T> runOnIoObserveMain(call: () -> T): Single<T> =
        Single.fromCallable { call() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each call builds a new StartScenarioAction, so re-subscribing to the same Single passes the
     * same imprint and handler again.
     */
    override fun start(imprint: String, handler: StateChanger): Single<Unit> =
        runOnIoObserveMain(StartScenarioAction(imprint, handler))

    override fun stop(): Single<Unit> =
        runOnIoObserveMain(StopScenarioAction)

    override fun tryAcceptInn(inn: String): Single<Unit> =
        runOnIoObserveMain(TryAcceptInnAction(inn))

    override fun continueInDebt(): Single<Unit> =
        runOnIoObserveMain(ContinueInDebtAction)

    override fun getRenewalUrl(): Single<String> =
        runOnIoObserveMain(LinkGetter)

    /**
     * Prints the stack trace before mapping the error. An SbisException keeps its errorMessage,
     * and any other throwable falls back to its localizedMessage, which may be null.
     */
    override fun printAndParseError(e: Throwable?): CertificateRequestError? {
        e?.printStackTrace()
        return when (e) {
            // With no throwable there is nothing to report, so the caller gets null rather than an
            // error object.
            null -> null
            is SbisException -> CertificateRequestError.Sbis(e.errorMessage)
            else -> CertificateRequestError.General(e.localizedMessage)
        }
    }

    override fun getAgreementUrl(): Single<String> =
        runOnIoObserveMain(SkziRulesLinkGetter)

    override fun generateCertificate(): Single<Unit> =
        runOnIoObserveMain(GenerateCertificateAction)

    override fun getRenewalStatementAdaptiveFileContent(): Single<String> =
        runOnIoObserveMain(RenewalStatementAdaptiveFileContentGetter)

    override fun getRenewalStatementCompleteFileUrl(): Single<String> =
        runOnIoObserveMain(RenewalStatementCompleteFileUrlGetter)

    override fun getReferenceListCompleteFileUrl(): Single<String> =
        runOnIoObserveMain(ReferenceListCompleteFileUrlGetter)

    override fun getReferenceListAdaptiveFileContent(): Single<String> =
        runOnIoObserveMain(ReferenceListAdaptiveFileContentGetter)

    override fun getPowerOfAttorneyCompleteFileUrl(): Single<String> =
        runOnIoObserveMain(PowerOfAttorneyCompleteFileUrlGetter)

    override fun getPowerOfAttorneyCloudId(): Single<Long> =
        runOnIoObserveMain(PowerOfAttorneyCloudIdGetter)

    override fun getPetitionUuid(): Single<UUID> =
        runOnIoObserveMain(PetitionUuidGetter)

    override fun linkSignedPowerOfAttorney(): Single<Unit> {
        return runOnIoObserveMain(LinkSignedPowerOfAttorneyAction)
    }

    override fun signReferenceList(): Single<Unit> =
        runOnIoObserveMain(SignReferenceListAction)

    override fun signRenewalStatement(): Single<Unit> =
        runOnIoObserveMain(SignRenewalStatementAction)

    override fun sendLinkByEmail(): Single<Unit> =
        runOnIoObserveMain(SendLinkByEmailAction)

    override fun statementContainsErrors(): Single<Unit> =
        runOnIoObserveMain(StatementContainsErrorsAction)

    /**
     * This is a Maybe, not runOnIoObserveMain, because ResponsiblePersonGetter may return null. In
     * that case fromCallable completes empty instead of signalling an error.
     */
    override fun getResponsiblePerson(): Maybe<ResponsiblePersonData> =
        Maybe.fromCallable<ResponsiblePersonData> { ResponsiblePersonGetter() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
