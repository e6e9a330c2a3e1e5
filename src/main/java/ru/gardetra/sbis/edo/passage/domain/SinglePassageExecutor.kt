/*
 * Runs a single document passage through the IPassage controller and relays its UI callbacks and
 * errors to a PassageExecutionListener. The executor passes itself as the UiPassageListener into
 * selectAndExecute, so the draw, handle and afterPassageExecute callbacks arrive while runPassage
 * is still running on Dispatchers.Default. Both controllers are created lazily from their
 * factories and shared by every call. The listener is only read through safe calls, so setup must
 * come before starting a passage or every notification is silently dropped.
 */
package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.ui.utils.safeThrow as safeThrowAttachment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.message_panel.PassageAttachmentsInteractor
import ru.gardetra.sbis.edo.passage.passage_signing_info.PassageSigningInfoCertificatesProvider
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.PassageException
import ru.gardetra.sbis.mobile.docflow.generated.PassageWarningException
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.SigningInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.PhaseType

@Parcelize
internal class SinglePassageExecutor(
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val cryptographyApiFactory: ControllerFactory<CryptographyApi>,
    private val ids: PassageDocumentIds,
    private val passageUuid: UUID?
) : UiPassageListener(), PassageExecutor {
    private var listener: PassageExecutionListener? = null

    /**
     * Created once on first access and then reused by start, execute, cancel, saveComment and the
     * callbacks.
     */
    private val passageApi by lazy {
        iPassageFactory.createController()
    }

    private val cryptographyApi by lazy {
        cryptographyApiFactory.createController()
    }

    override fun setup(executionListener: PassageExecutionListener) {
        listener = executionListener
    }

    /**
     * Passes only the document ids and passageUuid; passage, certificate and additionalData all
     * stay null.
     */
    override suspend fun startSinglePassage() {
        runPassage(passageApi)
    }

    override suspend fun execute(passage: Passage, certificate: Certificate?, additionalData: String?) {
        runPassage(passageApi, passage, certificate, additionalData)
    }

    @DelicateCoroutinesApi
    override suspend fun cancel() {
        // Launched in GlobalScope, so the suspending call returns at once and the outcome reaches
        // the caller only through the listener.
        GlobalScope.launch(Dispatchers.Default) {
            val cancelled = try {
                passageApi.cancelOperation(ids.id, ids.activeEventId)
            } catch (throwable: Throwable) {
                listener?.onUnexpectedException()
                CommonUtils.handleException(throwable)
                return@launch
            }
            // A false result goes to safeThrow without notifying the listener, so the UI hears
            // nothing in that case.
            if (cancelled) {
                listener?.onCancelled()
            } else {
                safeThrow(IllegalStateException("Passage cancel was not success"))
            }
        }
    }

    @DelicateCoroutinesApi
    override suspend fun cancelMyDSSCertificateActivation(operation: CertificateOperation) {
        cancelMyDSSCertificateActivation(cryptographyApi, operation)
    }

    @IgnoredOnParcel
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor by lazy {
        // Built on first access with the same factory and ids as the executor; being ignored on
        // parcel, it is rebuilt after restore.
        PassageAttachmentsInteractor(EdoPassagePlugin.addAttachmentsUseCase.get(), iPassageFactory, ids)
    }

    @DelicateCoroutinesApi
    override suspend fun saveComment(comment: String) {
        withContext(Dispatchers.Default) {
            try {
                // Without an activeEventId nothing is saved, and any failure is only passed to
                // handleException, so the caller never learns whether the comment was stored.
                ids.activeEventId?.let { passageApi.saveCommentary(ids.id, it, comment) }
            } catch (throwable: Throwable) {
                CommonUtils.handleException(throwable)
            }
        }
    }

    override fun drawCertificateActivationDialog(certificate: Certificate) {
        listener?.showCertificateActivationDialog(PassageCertificateActivationInfo.Regular(certificate))
    }

    override fun drawContractorEmailDialog() {
        // мы не запрашиваем e-mail
        safeThrowAttachment(NotImplementedError())
    }

    override fun drawDssCertificateActivationDialog(certificateOperation: CertificateOperation) {
        // A null result means the operation could not be mapped to activation info, and the
        // listener is told of an unexpected error instead of seeing a dialog.
        val passageCertificateActivationInfo =
            PassageCertificateActivationInfo.createFromOperation(certificateOperation)
        if (passageCertificateActivationInfo != null) {
            listener?.showCertificateActivationDialog(passageCertificateActivationInfo)
        } else {
            listener?.onUnexpectedException()
        }
    }

    override fun drawPassagesInfo(info: PassagesInfo) {
        // Only the first passage decides. If its source phase is START, filling is Unavailable; an
        // empty list yields null, which is not START, so filling is Available.
        val fromPhaseType = info.passages.firstOrNull()?.fromPhaseRec?.type
        val fillingAvailable = if (fromPhaseType != PhaseType.START) {
            PassageDataFillingAvailability.Available(
                isCanAttachFiles = info.event?.event?.state != DocState.AWAITING_SIGNING
            )
        } else {
            PassageDataFillingAvailability.Unavailable
        }
        listener?.showPassageSelectionDialog(
            passages = info.passages,
            existingComment = info.comment,
            existingCorrectionComment = info.event?.event?.comment,
            fillingAvailability = fillingAvailable
        )
    }

    override fun drawSigningInfoDialog(info: SigningInfo): Boolean {
        listener?.showSigningInfoScreen(
            passage = info.passage,
            certificatesProvider = PassageSigningInfoCertificatesProvider(
                iPassageFactory = iPassageFactory,
                documentId = info.docCloudId,
                documentVersion = info.eventCloudId,
                passage = info.passage
            ),
            attachmentLocalIds = info.localAttachIds
        )
        // Reports the dialog as handled even when no listener is set.
        return true
    }

    override fun afterPassageExecute(passage: Passage) {
        // Fired from inside selectAndExecute, so it can reach the listener before runPassage
        // returns.
        listener?.onCompleted()
    }

    override fun handleNecessaryAddFields(fieldsIds: ArrayList<UUID>) {
        listener?.onEmptyRequiredAdditionalFieldsError(fieldsIds)
    }

    /**
     * Runs the controller call on Dispatchers.Default and hands its event back to the suspended
     * caller.
     */
    override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent =
        withContext(Dispatchers.Default) {
            cryptographyApi.onCryptographyApiEvent()
        }

    /**
     * Выполняет переход и сообщает слушателю об ошибках выполнения.
     */
    private suspend fun runPassage(
        api: IPassage,
        passage: Passage? = null,
        certificate: Certificate? = null,
        additionalData: String? = null
    ) {
        try {
            // Called on the caller's context before the switch to Dispatchers.Default, so the UI
            // can show progress first.
            listener?.onExecution()
            withContext(Dispatchers.Default) {
                // Passing this as the listener routes the controller's callbacks back into the
                // draw and handle methods above while the call runs.
                api.selectAndExecute(
                    ids.id,
                    ids.activeEventId,
                    passage,
                    certificate,
                    additionalData,
                    passageUuid,
                    this@SinglePassageExecutor
                )
            }
        } catch (networkException: NetworkException) {
            listener?.onRegularError(
                message = networkException.errorUserMessage,
                errorType = PassageErrorType.ERROR_NOT_INTERNET
            )
        } catch (passageWarningException: PassageWarningException) {
            listener?.onRegularError(
                message = passageWarningException.errorUserMessage,
                errorType = PassageErrorType.WARNING
            )
        } catch (passageException: PassageException) {
            listener?.onRegularError(message = passageException.errorUserMessage, errorType = PassageErrorType.ERROR)
        } catch (dssConfirmationException: DssConfirmationException) {
            // The code is cut to its low eight bits before comparing, so, for example, 361 becomes
            // 105 and is suppressed just like 105.
            val errorCode = dssConfirmationException.errorCode.toByte()
            //Если пользователь отменил переподтверждение операции ничего не делаем.
            if (errorCode != 105.toByte() &&
                errorCode != 104.toByte()
            ) {
                listener?.onRegularError(
                    message = dssConfirmationException.errorUserMessage,
                    errorType = PassageErrorType.ERROR
                )
            }
        } catch (throwable: Throwable) {
            // Any other failure both notifies the listener and goes to handleException, and it is
            // not rethrown to the caller.
            listener?.onUnexpectedException()
            CommonUtils.handleException(throwable)
        }
    }
}
