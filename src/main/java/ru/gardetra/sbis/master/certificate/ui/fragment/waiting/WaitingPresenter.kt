/*
 * Runs a certificate-request operation and reports its outcome. attachView subscribes to the
 * interactor's stream of event sources; for each new source it drops the previous event
 * subscription and registers a callback that posts every event to the main thread. Events map to
 * success or failure on the view. An operation requested before any event subscription exists
 * waits in pendingOperation and runs right after the first one is made. Rx work goes into one
 * CompositeDisposable, which onDestroy disposes together with the current subscription.
 */
package ru.gardetra.sbis.master.certificate.ui.fragment.waiting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.certificate_request.generated.CertReqEvents
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventCallback
import ru.gardetra.sbis.master.certificate.R
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractor
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractorImpl
import ru.gardetra.sbis.master.certificate.ui.CriticalErrorStringRes
import ru.gardetra.sbis.master.certificate.ui.ErrorString
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Презентер экранов ожидания мастера: запускает обработку заявки [requestUuid] (генерацию ключа и запроса
 * или установку выпущенного сертификата) и передаёт вью исход по событиям заявки.
 */
internal class WaitingPresenter(
    private val requestUuid: UUID?,
    private val interactor: MasterCertificateInteractor = MasterCertificateInteractorImpl()
) : WaitingContact.Presenter<WaitingContact.View> {

    /**
     * Null after detachView; results that arrive then are dropped.
     */
    private var view: WaitingContact.View? = null
    private var subscription: Subscription? = null
    /**
     * Holds at most one queued operation; a second request made before subscribing replaces the
     * first.
     */
    private var pendingOperation: (() -> Unit)? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: WaitingContact.View) {
        this.view = view
        // Each attachView call adds another subscription to this stream, and it stays active until
        // onDestroy.
        disposables.add(interactor.onCertReqEvent().subscribe { event ->
            subscription?.dispose()
            subscription = event.subscribe(object : OnCertReqEventCallback() {
                override fun onEvent(eventName: String, payload: String) {
                    // The callback thread is not fixed here; scheduling on the main thread keeps
                    // view calls there, and adding the task to disposables lets onDestroy cancel
                    // pending ones.
                    disposables.add(AndroidSchedulers.mainThread().scheduleDirect { handleEvent(eventName, payload) })
                }
            })
            // Операция, запрошенная до подписки на события заявки, запускается теперь: её исход не теряется.
            pendingOperation?.invoke()
            pendingOperation = null
        })
    }

    private fun handleEvent(eventName: String, payload: String) {
        when (eventName) {
            // Other event names are ignored.
            CertReqEvents.PROCESS_FINISH, CertReqEvents.INSTALL_FINISH -> view?.success()
            // The event payload becomes the error text shown to the user.
            CertReqEvents.READ_FAIL, CertReqEvents.PROCESS_FAIL, CertReqEvents.INSTALL_FAIL -> view?.failed(ErrorString(payload))
        }
    }

    override fun tryOperationAgain(isGenerate: Boolean) {
        val uuid = requestUuid
        if (uuid == null) {
            // Without a request UUID nothing can run, so the error is critical and the view closes
            // the screen.
            view?.failed(CriticalErrorStringRes(R.string.certificate_master_dialog_unknown_error))
            return
        }
        // isGenerate true reads the request and starts generation, false installs. A failing call
        // reaches the view with the throwable's message, or empty text if there is none; success
        // is reported only through events.
        val run: () -> Unit = {
            val operation = if (isGenerate) interactor.readAndStart(uuid) else interactor.install(uuid)
            disposables.add(operation.subscribe({}, { view?.failed(ErrorString(it.message.orEmpty())) }))
            Unit
        }
        // Example: on the first tap, subscription is null, so run is stored; when the first event
        // source arrives it is subscribed first and run is invoked after, so the finish event is
        // not missed.
        if (subscription == null) pendingOperation = run else run()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        subscription?.dispose()
        disposables.dispose()
    }
}
