/*
 * Runs the document send-to-contractor flow on the IO scheduler and handles its events and errors
 * on the main thread through the listener. Each event type maps to one listener call: certificate
 * activation, email entry or method finished. The subscription is stored in sendDisposable, and
 * onCleared disposes both holders. The two certificate exception types are silently ignored, while
 * any other error hides the progress dialog, is reported to the listener and is logged.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.cryptography.generated.ActivateCertificateException
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.StartRemoteCertException
import ru.gardetra.sbis.wrhdoc.domain.passage.CertificateActivationDialog
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageEvent
import ru.gardetra.sbis.wrhdoc.domain.passage.EmailDialog
import ru.gardetra.sbis.wrhdoc.domain.passage.MethodFinished
import timber.log.Timber
import java.util.UUID

/**
 * Передача документа контрагенту: электронная подпись.
 */
internal class DocumentSendingBySigningFeature(
    private val documentPassageDataSource: DocumentPassageDataSource,
    private val listener: Listener,
) {

    interface Listener {

        fun progressDialog(existence: Boolean)
        fun hasTimedOut()

        fun onError(throwable: Throwable)

        fun onMethodFinished(goToNextState: Boolean)

        fun activateCertificate(certificate: Certificate)

        fun enterEmail()
    }

    private val sendDisposable = SerialDisposable()
    private val stateDisposable = SerialDisposable()

    fun onCleared() {
        sendDisposable.dispose()
        stateDisposable.dispose()
    }

    /**
     * The flow's disposable is kept in sendDisposable through the imported set extension so that
     * onCleared can end it.
     */
    fun sendDocument(docExtId: String, effectiveEventExtId: UUID?, email: String?) {
        documentPassageDataSource.sendToContractor(docExtId, effectiveEventExtId, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleEvent(it) }, { handleError(it) }
            ).set(sendDisposable)
    }

    private fun handleEvent(event: DocumentPassageEvent) {
        when (event) {
            is CertificateActivationDialog -> listener.activateCertificate(event.certificate)
            is MethodFinished -> listener.onMethodFinished(event.goToNextState)
            // EmailDialog is matched by equality rather than by type check, so it is a single
            // instance.
            EmailDialog -> listener.enterEmail()
        }
    }

    private fun handleError(e: Throwable) {
        // For these two exception types neither the progress dialog nor the listener is notified
        // here.
        when (e) {
            is StartRemoteCertException,
            is ActivateCertificateException -> Unit
            else -> {
                listener.progressDialog(false)
                listener.onError(e)
                Timber.e(e)
            }
        }
    }
}
