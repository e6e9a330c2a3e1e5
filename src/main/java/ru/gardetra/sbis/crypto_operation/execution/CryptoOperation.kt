/*
 * Runs one signing operation by linking two streams from DocumentSignInteractorImpl: the remote
 * event stream, which yields a platform subscription, and the signing request itself. Signing is
 * started only once that subscription exists, so start() either signs at once or parks the call in
 * deferredStart for subscribeRemoteEvents to run. The first handled event name is mapped to one of
 * the three callbacks, after which the subscription is disabled and all Rx work is disposed; a
 * signing error takes the same teardown path.
 */
package ru.gardetra.sbis.crypto_operation.execution

import android.annotation.SuppressLint

import androidx.annotation.VisibleForTesting

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.data.DocumentSignInteractorImpl
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс для выполнения крипто операций.
 */
internal class CryptoOperation(
    private val operationId: UUID,
    private val onSuccess: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onFailed: (messageId: Int) -> Unit
) {

    /**
     * Assigned on each remote event and null until then; when it is non-null, start() signs
     * immediately.
     */
    private var subscription: Subscription? = null
    /**
     * Holds a start() request made before the subscription existed; subscribeRemoteEvents runs it
     * after enabling the subscription.
     */
    private var deferredStart: (() -> Unit)? = null
    /**
     * Shared by the event stream, the signing call and the main-thread handlers, so one dispose()
     * stops all of them.
     */
    private val disposables = CompositeDisposable()
    private val interactor = lazy { DocumentSignInteractorImpl() }

    init {
        getInteractor().onCryptoMobileRemoteEvent().subscribe(::onRemoteEvent).storeIn(disposables)
    }

    /**
     * Synchronized with subscribeRemoteEvents, so a start cannot fall between the subscription
     * being set and deferredStart being checked.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun start() {
        subscription?.let { startSigning() } ?: run { deferredStart = ::startSigning }
    }

    private fun startSigning() {
        getInteractor().startSigning(operationId)
            .subscribe(::doNothing, ::onSigningError)
            .storeIn(disposables)
    }

    private fun onRemoteEvent(event: OnCryptoMobileRemoteEventEvent) {
        subscribeRemoteEvents(event)
    }

    private fun doNothing() {
        // There is nothing to do
    }

    /**
     * A failed signing request is reported with the generic operation-failure message, then torn
     * down the same way as after a remote event.
     */
    private fun onSigningError(error: Throwable) {
        error.safeThrow()
        // Ошибка открытия или подписания документа
        onFailed(R.string.cryptoopr_error_operation_fail)
        subscription?.disable()
        disposables.dispose()
    }

    @Synchronized
    private fun subscribeRemoteEvents(event: OnCryptoMobileRemoteEventEvent) {
        this.subscription = event.subscribe(object : OnCryptoMobileRemoteEventCallback() {
            override fun onEvent(cryptoMobileRemoteEvent: String, eventMessage: String) {
                // Passing through an empty Completable moves the handling onto the Android main
                // thread.
                Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // After dispose, any handler later added to the disposed composite is
                        // disposed at once, so the first event handled decides the outcome.
                        handleEvent(cryptoMobileRemoteEvent)
                        subscription?.disable()
                        disposables.dispose()
                    }
                    .storeIn(disposables)
            }
        })
        // The subscription is enabled before deferredStart runs, so the signing request is sent
        // only once events can be received.
        subscription?.enable()
        deferredStart?.invoke()
    }

    @VisibleForTesting
    fun getInteractor(): DocumentSignInteractorImpl = interactor.value

    /**
     * For example, "CertificateNotFound" calls onFailed with the certificate-not-found string,
     * while "UserCanceled" calls onCancelled.
     */
    private fun handleEvent(cryptoMobileRemoteEvent: String) {
        when (cryptoMobileRemoteEvent) {
            "CryptoOperationFinish" -> onSuccess()
            "UserCanceled" -> onCancelled()
            "CertificateNotFound" -> onFailed(R.string.cryptoopr_error_certificate_not_found)
            "CryptoOperationNotFound" -> onFailed(R.string.cryptoopr_error_operation_not_found)
            "CryptoOperationFail" -> onFailed(R.string.cryptoopr_error_operation_fail)
            "RemoteGetDataFail" -> onFailed(R.string.cryptoopr_error_get_data_fail)
            "RemoteLoadResultFail" -> onFailed(R.string.cryptoopr_error_result_load_fail)
            else -> {
                // An unknown event name is reported as a failed operation.
                IllegalStateException("Unexpected event $cryptoMobileRemoteEvent.").safeThrow()
                // Any unknown name falls back to the generic failure message.
                onFailed(R.string.cryptoopr_error_operation_fail)
            }
        }
    }
}
