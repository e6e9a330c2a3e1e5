/*
 * Turns the blocking calls on the CertificateRequest singleton into RxJava Observables for the
 * master's screens. Every method wraps its call in fromCallable, so the call waits until something
 * subscribes and runs again for each subscriber. The result is emitted once, and any thrown
 * exception reaches onError. All five methods apply the same getObservableBackgroundSchedulers
 * transformer from BaseInteractor.
 */
package ru.gardetra.sbis.master.certificate.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.certificate_request.generated.CertificateRequest
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/** Интерактор для экранов UI Мастера и процессов криптографических операций */
internal class MasterCertificateInteractorImpl : BaseInteractor(), MasterCertificateInteractor {

    /** See [MasterCertificateInteractor.cryptoCreateRequest] */
    override fun cryptoCreateRequest(): Observable<Unit> {
        // A new certificate request is created on each subscription, so subscribing twice sends
        // two requests.
        return Observable.fromCallable { CertificateRequest.instance().cryptoCreateRequest() }
                .compose(getObservableBackgroundSchedulers())
    }


    /** See [MasterCertificateInteractor.install] */
    override fun install(uuid: UUID): Observable<Unit> {
        // Install failures reach the subscriber as onError instead of being thrown to the caller.
        return Observable.fromCallable { CertificateRequest.instance().install(uuid) }
                .compose(getObservableBackgroundSchedulers())
    }

    /** See [MasterCertificateInteractor.notify] */
    override fun notify(newStatus: RequestStatus): Observable<Unit> {
        // MasterCertificateActivity.closeMe calls this with USER_EXIT before it finishes the
        // screen.
        return Observable.fromCallable { CertificateRequest.instance().notify(newStatus) }
                .compose(getObservableBackgroundSchedulers())
    }

    /** See [MasterCertificateInteractor.onCertReqEvent] */
    override fun onCertReqEvent(): Observable<OnCertReqEventEvent> {
        // Emits only the single value returned by one call, not an ongoing stream, so subscribe
        // again to read the next event.
        return Observable.fromCallable { CertificateRequest.instance().onCertReqEvent() }
                .compose(getObservableBackgroundSchedulers())
    }

    /** See [MasterCertificateInteractor.readAndStart] */
    override  fun readAndStart(uuid: UUID): Observable<Unit> {
        return Observable.fromCallable { CertificateRequest.instance().readAndStart(uuid) }
                .compose(getObservableBackgroundSchedulers())
    }

}
