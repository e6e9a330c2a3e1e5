/*
 * Connects a stream of screen requests to the business-logic executor, and turns the executor's
 * callbacks back into a stream of actions. bind registers this object as the executor's listener
 * and returns the action stream. Only when that stream is subscribed does it start consuming
 * requests on the IO scheduler, and each request is run to completion with runBlocking. Every
 * listener callback pushes into one shared PublishSubject. Disposing the action stream drops the
 * request subscription.
 */
package ru.gardetra.sbis.edo.passage.domain

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Имплементация непосредственно класса [PassageInteractor], отвечающий за ввод(запросы) и вывод(действия)
 * для класса [PassageExecutor], который содержит бизнес логику.
 *
 * @param executor класс бизнес логики.
 */
internal class PassageInteractorImpl @Inject constructor(
    val executor: PassageExecutor
) : PassageExecutionListener, PassageInteractor {

    /**
     * Shared sink for all listener callbacks. A PublishSubject does not replay, so an action
     * emitted while nobody is subscribed is dropped.
     */
    private val actionSubject = PublishSubject.create<PassageInteractorAction>()

    override fun bind(requests: Observable<PassageInteractorRequest>): Observable<PassageInteractorAction> {
        // The listener is registered before any request can arrive, so the executor can already
        // call back while it handles the first request.
        executor.setup(this)
        // Holds the current request subscription. Setting a new value disposes the previous one,
        // so subscribing again leaves only one active request consumer.
        val actionsDisposable = SerialDisposable()

        return actionSubject
            .doOnSubscribe {
                // Requests start flowing only once someone observes actions, so the callbacks
                // triggered by a request have a subscriber to reach.
                actionsDisposable.set(
                    requests
                        .observeOn(Schedulers.io())
                        .subscribe(::handleRequest)
                )
            }
            .doOnDispose {
                // Setting null disposes the request subscription, so no further requests are
                // handled after the action stream is disposed.
                actionsDisposable.set(null)
            }
    }

    /**
     * Runs on an IO thread and blocks it until the suspending executor call returns. Because the
     * subscriber blocks, requests are handled one at a time in arrival order.
     */
    @WorkerThread
    private fun handleRequest(request: PassageInteractorRequest) = runBlocking {
        when (request) {
            is PassageInteractorRequest.PassageSelected -> {
                executor.execute(
                    passage = request.passage,
                    certificate = request.certificate,
                    comment = request.comment
                )
            }

            is PassageInteractorRequest.Cancel -> {
                when (request.cancellationItem) {
                    is PassageInteractorRequest.CancellationItem.TaskPassage -> {
                        // The entered comment is stored first, and only then is the passage
                        // cancelled.
                        executor.saveComment(comment = request.cancellationItem.comment)
                        executor.cancel()
                    }

                    is PassageInteractorRequest.CancellationItem.DssOperation -> {
                        // Cancelling a MyDSS signing operation affects only that operation; no
                        // comment is saved and the executor's cancel is not called.
                        executor.cancelMyDSSCertificateActivation(
                            operation = request.cancellationItem.operation
                        )
                    }
                }
            }

            is PassageInteractorRequest.StartExecution -> {
                executor.startSinglePassage()
            }
        }
    }

    override fun onCryptographyEvent(): Single<OnCryptographyApiEventEvent> {
        // Nothing runs until the Single is subscribed. It then blocks an IO thread until the
        // executor produces a cryptography event, which becomes the single emitted value.
        return Single
            .fromCallable {
                runBlocking {
                    executor.listenOnCryptographyEvent()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun onExecution() {
        actionSubject.onNext(PassageInteractorAction.Execution)
    }

    override fun onCompleted() {
        actionSubject.onNext(PassageInteractorAction.ExecutionCompleted)
    }

    override fun onCancelled() {
        actionSubject.onNext(PassageInteractorAction.ExecutionCancelled)
    }

    override fun showSigningInfoScreen(
        passage: Passage,
        certificatesProvider: CertificatesProvider,
        attachmentLocalIds: List<Long>
    ) {
        actionSubject.onNext(
            PassageInteractorAction.ShowSigningInfoScreen(
                passage = passage,
                certificatesProvider = certificatesProvider,
                attachmentLocalIds = attachmentLocalIds
            )
        )
    }

    override fun onEmptyRequiredAdditionalFieldsError(ids: List<UUID>) {
        actionSubject.onNext(
            PassageInteractorAction.FillNecessaryAdditionalFields(ids)
        )
    }

    override fun onRegularError(errorMessage: String, errorType: PassageErrorType) {
        actionSubject.onNext(
            PassageInteractorAction.ExecutionFailed(
                errorMessage = errorMessage,
                errorType = errorType
            )
        )
    }

    /**
     * The message is discarded, so subscribers receive only a generic failure action with no
     * detail.
     */
    override fun onUnexpectedException(message: String?) {
        actionSubject.onNext(PassageInteractorAction.ExecutionUnexpectedFailed)
    }

    /**
     * Regular info gives an activation item with the certificate alone, and MyDSSBySMS also
     * carries the operation. MyDSS shows a confirmation screen for the operation instead of an
     * activation dialog.
     */
    override fun showCertificateActivationDialog(info: PassageCertificateActivationInfo) {
        actionSubject.onNext(
            when (info) {
                is PassageCertificateActivationInfo.Regular -> {
                    PassageInteractorAction.ActivateCertificate(
                        activationItem = ActivationItem
                            .CertificateActivationItem(
                                certificate = info.certificate
                            )
                    )
                }

                is PassageCertificateActivationInfo.MyDSSBySMS -> {
                    PassageInteractorAction.ActivateCertificate(
                        activationItem = ActivationItem
                            .CertificateOperationActivationItem(
                                certificate = info.certificate,
                                operation = info.certificateOperation
                            )
                    )
                }

                is PassageCertificateActivationInfo.MyDSS -> {
                    PassageInteractorAction.ShowMyDssConfirmationScreen(
                        operation = info.certificateOperation
                    )
                }
            }
        )
    }

    override fun showPassageSelectionDialog(
        passages: List<Passage>,
        description: String?,
        comment: String?,
        dataFillingAvailability: PassageDataFillingAvailability
    ) {
        actionSubject.onNext(
            PassageInteractorAction.ShowInformation(
                passages = passages,
                description = description,
                comment = comment,
                dataFillingAvailability = dataFillingAvailability
            )
        )
    }
}
