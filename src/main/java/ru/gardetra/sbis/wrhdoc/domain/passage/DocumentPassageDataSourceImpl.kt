/*
 * Wraps the callback-based passage controller in an Observable of passage events. Each
 * subscription runs emitPassageEvents synchronously inside Observable.create. That method builds a
 * listener whose certificate and contractor-email callbacks emit their events and raise a flag. It
 * then calls the controller's sendToContractor, emits MethodFinished carrying that flag, and
 * completes. The controller is resolved lazily once per instance from the inventory document
 * type's controller.
 */
package ru.gardetra.sbis.wrhdoc.domain.passage

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.SigningInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.warehouse.docs.generated.Controller
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import timber.log.Timber

/**
 * @property passage контроллер прохождения документа.
 */
internal class DocumentPassageDataSourceImpl : DocumentPassageDataSource {
    /**
     * Resolved on first use through PassageProvider and then reused by every later subscription on
     * this instance.
     */
    private val passage by lazy(PassageProvider)

    @Suppress("detekt.SwallowedException")
    private fun emitPassageEvents(
        stateUuid: UUID?,
        docExtId: String,
        operationMethod: String?,
        emitter: ObservableEmitter<DocumentPassageEvent>,
    ) {
        // The flag is read only after the controller call returns, so MethodFinished reflects only
        // callbacks made before sendToContractor returned.
        var goToNextState = false
        // After the subscriber disposes, events are dropped and logged instead of emitted.
        fun emitEvent(event: DocumentPassageEvent) {
            if (!emitter.isDisposed) {
                emitter.onNext(event)
            } else {
                logListenerDisposed()
            }
        }
        val uiPassageListener = object : UiPassageListener() {
            override fun drawPassagesInfo(passagesInfo: PassagesInfo) = Unit

            override fun drawSigningInfoDialog(info: SigningInfo) = false

            override fun drawCertificateActivationDialog(certificate: Certificate) {
                goToNextState = true
                emitEvent(CertificateActivationDialog(certificate))
            }

            override fun drawDssCertificateActivationDialog(certOperation: CertificateOperation) = Unit

            override fun drawContractorEmailDialog() {
                goToNextState = true
                emitEvent(EmailDialog)
            }

            override fun handleNecessaryAddFields(fieldsIds: ArrayList<UUID>): Unit = Unit
            override fun afterPassageExecute(passage: Passage) = Unit
        }

        // The controller takes stateUuid before docExtId, the reverse of the public method's
        // order, with null passed as the third argument.
        passage.sendToContractor(
            stateUuid,
            docExtId,
            null,
            operationMethod,
            uiPassageListener,
        )
        // Emitted after every call that returns, even when no dialog event came first, in which
        // case goToNextState is false. If the call throws, Observable.create turns that into
        // onError and this event is not sent.
        emitEvent(MethodFinished(goToNextState))
        emitter.onComplete()
    }

    override fun sendToContractor(
        docExtId: String,
        stateUuid: UUID?,
        operationMethod: String?,
    ): Observable<DocumentPassageEvent> =
        Observable.create { emitter: ObservableEmitter<DocumentPassageEvent> ->
            emitPassageEvents(stateUuid, docExtId, operationMethod, emitter)
        }

    /**
     * Serves as the lazy initializer for passage.
     */
    private object PassageProvider : () -> IPassage {
        override fun invoke(): IPassage =
            Controller.instance(DocumentTypeMapper.unMatchDocumentType(DocumentType.INVENTORY)).passage()
    }
}

private fun logListenerDisposed() {
    Timber.e("UiPassageListener Disposed")
}
