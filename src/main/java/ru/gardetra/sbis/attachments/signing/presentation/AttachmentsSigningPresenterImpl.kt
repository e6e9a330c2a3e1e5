package ru.gardetra.sbis.attachments.signing.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.ChooseCertException
import ru.gardetra.sbis.attachments.signature.generated.UiSignListener
import ru.gardetra.sbis.attachments.signing.R
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_activation.confirmation.ConfirmationType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.ActivateCertificateException
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Время ожидания перед отображением прогресс диалога
 */
private const val DEBOUNCE_TIME: Long = 200

/**
 * Presenter for dealing with attachments signing business logic.
 *
 * Process could be handled through signing state, where every state leads to decision of what to do next.
 * Each of those states may be requested from outside to initiate transition to some specific state
 * through [AttachmentsSigningPresenterImpl.emitState].
 *
 * @property blObjectName             в/без НТД или в/без НТЧ
 * @property attachmentCloudRedactionIds список идентификаторов редакции вложений в облаке для разных типов документов:
 *                                       например, может быть список состоящих из UUID основного документа и UUID НТД, НТЧ
 * @property interactor               интерактор для передачи команды на проведение подписания
 * @property resourceProvider         Provider resources
 */
internal class AttachmentsSigningPresenterImpl @Inject constructor(
        private val blObjectName: String,
        private val attachmentCloudRedactionIds: List<String>,
        private val interactor: AttachmentsSigningInteractor,
        private val resourceProvider: ResourceProvider,
        private val skipSignedCheck: Boolean
) : AttachmentsSigningPresenter {

    private var dssSubscription: Subscription? = null
    private var view: AttachmentsSigningView? = null
    private var stateDeferred = false
    /**
     * The last state is kept so that restoreState and the guards can read it later. Its value is
     * null until the first emission.
     */
    private val signingState = BehaviorSubject.create<SigningState>()
    /**
     * Progress titles are debounced by DEBOUNCE_TIME. For example, titles sent at 0 ms and 150 ms
     * show only the second one, at 350 ms. A short operation never flashes the dialog.
     */
    private val progressDialogSubject = PublishSubject.create<Int>()
    private var disposables = CompositeDisposable()
    private val controllerSignProcessListener = object : UiSignListener {
        override fun drawCertificateChooseDialog(certificates: java.util.ArrayList<Certificate>) {
            // Диалоги выбора сертификата отключены
        }

        override fun drawDssCertificateActivationDialog(operation: CertificateOperation) {
            // Skip while a MyDSS confirmation or an activation dialog is already in progress, so
            // that repeated callbacks from the sign process cannot open a second dialog.
            if (state !is SigningState.MyDssConfirmationRequired && state !is SigningState.ActivationStarted) {
                val certificate = operation.certificates.firstOrNull { item -> item.keyType == CertKeyType.DSS }
                val confirmationTypes = ConfirmationType.values()
                // The operation's error message carries the confirmation type. Locale.ROOT keeps
                // the lowercasing the same on every device locale, so a Turkish locale cannot
                // change how "I" is lowercased.
                val confirmationType = confirmationTypes.find { it.type == operation.errorMsg?.lowercase(Locale.ROOT) }
                if (certificate != null && confirmationType != null) {
                    // Confirmation types other than SMS and MYDSS emit no state at all.
                    when (confirmationType) {
                        ConfirmationType.SMS -> emitState(
                            SigningState.ActivationRequired(
                                ActivationItem.CertificateOperationActivationItem(certificate, operation)
                            )
                        )
                        ConfirmationType.MYDSS -> emitState(SigningState.MyDssConfirmationRequired(operation))
                        else -> Unit
                    }
                } else {
                    emitState(
                        SigningState.Error(
                            resourceProvider.getString(R.string.attachments_signing_service_unavailable)
                        )
                    )
                }
            }
        }

        override fun drawCertificateActivationDialog(certificate: Certificate) {
            emitState(SigningState.ActivationRequired(ActivationItem.CertificateActivationItem(certificate)))
        }
    }

    private val state: SigningState?
        get() = signingState.value

    init {
        // Debounce emits on a background scheduler, so the result is moved to the main thread
        // before the view is touched.
        progressDialogSubject
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onCompleteHideProgress() }
            .subscribe { titleRes -> showProgress(titleRes) }
            .storeIn(disposables)
        // States can be emitted from controller callbacks on any thread. They are handled only on
        // the main thread, in emission order.
        subscribeToSigningState()
        // Every cryptography event replaces dssSubscription with a new subscription.
        interactor.onCryptographyEvent()
            .subscribeOn(Schedulers.io())
            .subscribe(::createDssSubscription)
            .storeIn(disposables)
    }

    override fun onActivationComplete(activationItem: ActivationItem) {
        emitState(SigningState.ActivationSuccess(activationItem))
    }

    override fun onActivationCanceled(activationItem: ActivationItem) {
        // An operation item must cancel its DSS operation before closing. Only after that succeeds
        // is ActivationClosed emitted, and a failed cancel goes through handleError.
        if (activationItem is ActivationItem.CertificateOperationActivationItem) {
            interactor
                .cancelDssCertificateOperation(activationItem.operation)
                .subscribe({ onActivationCancelled(it) }, { onActivationCancelError(it) })
                .storeIn(disposables)
        } else {
            emitState(SigningState.ActivationClosed)
        }
    }

    /**
     * Действия при закрытии диалога ввода кода подтверждения
     * во время подтверждения сертификата.
     */
    private fun onActivationCancelled(result: Boolean) {
        // Запрос на отмену успешно завершился
        emitState(SigningState.ActivationClosed)
    }

    private fun onActivationCancelError(error: Throwable) {
        handleError(error)
    }

    override fun onSigningCanceled() {
        emitState(SigningState.ActivationClosed)
    }

    override fun attachView(view: AttachmentsSigningView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable immediately disposes anything added later, so this
        // presenter cannot run a new subscription after onDestroy.
        disposables.dispose()
        dssSubscription = null
    }

    override fun onMyDssConfirmationCanceled(operation: CertificateOperation) {
        interactor.cancelDssCertificateOperation(operation)
            .subscribe({ onDssCancelled(it) }, { onDssCancelError(it) })
            .storeIn(disposables)
    }

    /**
     * Действия при закрытии диалога ожидания подтверждения
     * в мобильном приложении СБИС во время подтверждения сертификата
     */
    private fun onDssCancelled(result: Boolean) {
        // Запрос на отмену успешно завершился
        emitState(SigningState.MyDssConfirmationCanceled)
    }

    private fun onDssCancelError(error: Throwable) {
        handleError(error)
    }

    override fun onMyDssConfirmationError(message: String) {
        emitState(SigningState.Error(message))
    }

    /**
     * Handle error that occurred during attachments signing process.
     * Emit success when needed to handle already signed situation. Emit error in other cases.
     */
    private fun handleAttachmentException(attachmentException: AttachmentException) {
        // The error code is compared with the enum ordinal, so the order of
        // AttachmentExceptionStatus must match the codes. With skipSignedCheck, "already signed by
        // user" is shown as an error instead of success.
        if (skipSignedCheck || attachmentException.errorCode != AttachmentExceptionStatus.IS_SIGNED_BY_USER.ordinal) {
            emitState(SigningState.Error(attachmentException.errorUserMessage))
        } else {
            emitState(SigningState.Completed)
        }
    }

    /**
     * Handle error that occurred during attachments signing process
     */
    private fun handleError(it: Throwable) {
        when (it) {
            is NetworkException -> {
                emitState(SigningState.Error(it.errorUserMessage))
            }
            is ChooseCertException -> {
                emitState(SigningState.Error(it.errorUserMessage))
            }
            is CryptoException -> {
                emitState(SigningState.Error(it.errorUserMessage))
            }
            is AttachmentException -> {
                handleAttachmentException(it)
            }
            is DssConfirmationException -> {
                // Only the low byte of the code is compared with 104 and 105.
                val errorCode = it.errorCode.toByte()
                // Для этих кодов ошибка пользователю не показывается
                if (errorCode == 105.toByte() || errorCode == 104.toByte()) {
                    // Events are re-enabled only while the MyDSS confirmation is still pending. In
                    // any other state they stay as they are.
                    if (state is SigningState.MyDssConfirmationRequired) {
                        // Подписка на события при неудачной или отмененой попытке подтверждения
                        dssSubscription?.enable()
                    }
                } else {
                    emitState(SigningState.Error(it.errorUserMessage))
                }
            }
            is ActivateCertificateException -> {
                // Ошибка активации сертификата не обрабатывается
            }
            // Все прочие ошибки
            else -> {
                Timber.e(it)
                emitState(
                    SigningState.Error(
                        resourceProvider.getString(R.string.attachments_signing_service_unavailable)
                    )
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun viewIsResumed() {
        // An error that has already been shown is not replayed on resume, and the activation
        // dialog handles its own flow. A deferred error is still replayed.
        if (state !is SigningState.ActivationStarted && (state !is SigningState.Error || stateDeferred)) {
            restoreState()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun viewIsPaused() {
        // Отключаем подписку на события, пока экран на паузе
        if (this.state is SigningState.MyDssConfirmationRequired) {
            // Events are disabled only while waiting for MyDSS confirmation. Handling for codes
            // 104 and 105 turns them back on.
            dssSubscription?.disable()
        }
    }

    private fun hideProgressOnTimeout() {
        view?.hideProgressDialog()
    }

    private fun showProgress(titleRes: Int) {
        view?.let {
            // A zero title means "hide". Progress is also kept hidden while the activation or
            // MyDSS dialog is on screen, so a late debounced title cannot cover it.
            if (titleRes == 0 ||
                signingState.value == SigningState.ActivationStarted ||
                signingState.value is SigningState.MyDssConfirmationRequired
            ) {
                it.hideProgressDialog()
            } else {
                it.showProgressDialog(titleRes)
            }
        }
    }

    /**
     * Отправляет команду на отображение диалога активации сертификата.
     */
    private fun showActivationDialog(activationItem: ActivationItem) {
        val currentView = view
        if (currentView != null) {
            // ActivationStarted is emitted before the dialog opens. Because it is delivered
            // through the main-thread queue, it is handled after this call returns. It blocks
            // further DSS activation callbacks and progress display.
            emitState(SigningState.ActivationStarted)
            currentView.hideProgressDialog()
            currentView.showActivatingPinCodeDialog(activationItem)
        } else {
            // There is no view to show the dialog on. The state stays in signingState and is
            // replayed by restoreState on the next resume.
            markStateDeferred()
        }
    }

    private fun showMyDssConfirmation(operation: CertificateOperation) {
        val currentView = view
        if (currentView != null) {
            currentView.hideProgressDialog()
            currentView.showMyDssConfirmationDialog(operation)
        } else {
            // Deferred the same way as the activation dialog. The MyDSS state itself is restarted
            // by restoreState rather than replayed.
            markStateDeferred()
        }
    }

    /**
     * Начать процедуру подписания вложений документа
     *
     * @param  certificate подписываемый сертификат в случае подписания после его подтверждения
     */
    private fun startSigning(certificate: Certificate?) {
        // The loading progress appears only for a fresh signing run. Signing after activation
        // passes a certificate and shows no progress.
        if (certificate == null) {
            progressDialogSubject.onNext(R.string.attachments_signing_certificate_data_loading)
        }
        interactor
            .signAttachments(blObjectName, attachmentCloudRedactionIds, certificate, controllerSignProcessListener)
            .subscribe({ onSigningCompleted(it) }, { onSigningError(it) })
            .storeIn(disposables)
    }

    private fun subscribeToSigningState() {
        signingState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleSignState(it) }
            .storeIn(disposables)
    }

    private fun showSignDone() {
        val currentView = view
        if (currentView != null) {
            currentView.hideProgressDialog()
            currentView.hideMyDssConfirmationDialog()
            currentView.onAttachmentsSignDone()
        } else {
            markStateDeferred()
        }
    }

    private fun showSigningError(message: String? = null) {
        val currentView = view
        if (currentView != null) {
            // A null or blank message fails the signing without showing any error text.
            if (message?.isNotBlank() == true) currentView.showErrorMessage(message)
            currentView.hideProgressDialog()
            currentView.hideMyDssConfirmationDialog()
            currentView.onAttachmentsSignFailed()
        } else {
            markStateDeferred()
        }
    }

    /**
     * Действие в ответ на подписание вложений
     */
    private fun onSigningCompleted(result: Boolean) {
        // Завершить операцию подписания вложений
        signingState.onNext(SigningState.Completed)
    }

    /**
     * Действие в ответ в случае возникновения ошибки при подписании вложений
     */
    private fun onSigningError(error: Throwable) {
        handleError(error)
    }

    /**
     * Подписывается на события криптографии
     * (обрабатываются OnDSSOperationComplete и OnDSSOperationCancel)
     */
    private fun createDssSubscription(event: OnCryptographyApiEventEvent) {
        dssSubscription = event.subscribe(object : OnCryptographyApiEventCallback() {
            override fun onEvent(cryptographyApiEventName: String, operationData: HashMap<String, String>) {
                // Cryptography events are ignored unless a MyDSS confirmation is pending. Complete
                // restarts signing, and cancel becomes an error.
                if (state is SigningState.MyDssConfirmationRequired) {
                    when (cryptographyApiEventName) {
                        "OnDSSOperationComplete" ->
                            emitState(SigningState.PerformingStarted)

                        "OnDSSOperationCancel" -> {
                            emitState(
                                SigningState.Error(
                                    resourceProvider.getString(R.string.attachments_signing_operation_canceled)
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    private fun handleSignState(state: SigningState) {
        when (state) {
            is SigningState.ActivationSuccess -> startSigning(state.activationItem.certificate)
            is SigningState.ActivationRequired -> showActivationDialog(state.activationItem)
            is SigningState.SigningClosed -> showSigningError()
            is SigningState.ActivationStarted -> {
            }
            is SigningState.MyDssConfirmationRequired -> showMyDssConfirmation(state.operation)
            is SigningState.MyDssConfirmationCanceled -> showSigningError()
            is SigningState.PerformingStarted -> startSigning(null)
            is SigningState.ActivationClosed -> showSigningError()
            is SigningState.Completed -> showSignDone()
            is SigningState.Error -> showSigningError(state.errorMessage)
        }
    }

    /**
     * Try to recover the state according to which signing process was interrupted (e.g. when application
     * was in background).
     * If there was no previous state - start signing process.
     * If the last known state was waiting for some user actions - restore it to where we can continue the process.
     */
    private fun restoreState() {
        // Order matters. The hasValue check must come first, because the deferred branch
        // dereferences the value with "!!".
        when {
            // Не было, бывает при первом создании контрола
            !signingState.hasValue() -> emitState(SigningState.PerformingStarted)
            // A pending MyDSS confirmation is not replayed directly. Signing is restarted without
            // a certificate, so the controller reports the current state again through
            // controllerSignProcessListener.
            signingState.value is SigningState.MyDssConfirmationRequired -> startSigning(null)

            // Восстановление "потерянного" состояния
            stateDeferred -> {
                stateDeferred = false
                handleSignState(signingState.value!!)
            }
        }
    }

    /**
     * Send signing state to the handler to process.
     */
    private fun emitState(state: SigningState) {
        signingState.onNext(state)
    }

    /**
     * Mark current signing state as deferred, that means it was neither handled not skipped and should be processed
     * at app restoration time.
     */
    private fun markStateDeferred() {
        stateDeferred = true
    }

    /**
     * Commands executing on completion of showing progress dialog
     */
    private fun onCompleteHideProgress() {
        hideProgressOnTimeout()
    }
}
