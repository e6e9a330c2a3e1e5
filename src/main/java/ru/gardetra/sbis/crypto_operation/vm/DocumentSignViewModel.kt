/*
 * Drives one document-signing request for a lifecycle owner and reports the plugin's result back
 * to it through a DocumentSignDelegate. At construction it subscribes to the interactor's
 * remote-event source, and each plugin event is moved onto the main thread and mapped to success
 * or a typed error on the current delegate. The owner's ON_CREATE supplies the delegate and starts
 * or cancels signing for the request UUID, at most once per view model. ON_DESTROY drops the
 * delegate, and onCleared disables the plugin subscription and disposes all Rx work.
 */
package ru.gardetra.sbis.crypto_operation.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.crypto_operation.data.DocumentSignInteractor
import ru.gardetra.sbis.crypto_operation.data.DocumentSignInteractorImpl
import ru.gardetra.sbis.crypto_operation.ui.CertificateNotFound
import ru.gardetra.sbis.crypto_operation.ui.CryptoOperationFail
import ru.gardetra.sbis.crypto_operation.ui.CryptoOperationNotFound
import ru.gardetra.sbis.crypto_operation.ui.DocumentSignDelegate
import ru.gardetra.sbis.crypto_operation.ui.provideDocumentSignDelegate
import ru.gardetra.sbis.crypto_operation.ui.RemoteGetDataFail
import ru.gardetra.sbis.crypto_operation.ui.RemoteLoadResultFail
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Вью модель запуска подписания документов
 */
class DocumentSignViewModel : ViewModel(), LifecycleEventObserver {

    /**
     * Set on ON_CREATE and cleared on ON_DESTROY, so an event arriving while no owner is attached
     * is only logged and the result is not delivered.
     */
    private var delegate: DocumentSignDelegate? = null
    /**
     * Collects the remote-event stream, each main-thread hop and each signing call, so that
     * onCleared can dispose them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val interactor: DocumentSignInteractor = DocumentSignInteractorImpl()
    /**
     * Kept so that onCleared can disable it; it is overwritten if the event source emits again.
     */
    private var subscription: Subscription? = null

    /**
     * Действие уже выполнено?
     */
    private var signingRequested = false

    /**
     * Subscribing in init means events can reach handleEvent before any owner has called
     * onStateChanged.
     */
    init {
        interactor.onCryptoMobileRemoteEvent().subscribe { subscribeRemoteEvent(it) }.storeIn(disposables)
    }

    /**
     * Подписка на события плагина
     */
    private fun subscribeRemoteEvent(event: OnCryptoMobileRemoteEventEvent) {
        // The callback does not touch the delegate itself; it schedules handleEvent through an
        // empty Completable observed on the main thread.
        subscription = event.subscribe(object: OnCryptoMobileRemoteEventCallback() {
            override fun onEvent(cryptoMobileRemoteEvent: String, eventMessage: String) {
                Completable.complete()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { handleEvent(cryptoMobileRemoteEvent) }
                        .storeIn(disposables)
            }
        })?.apply {
            // The subscription is enabled only when subscribe returns non-null.
            enable()
        }
    }

    /**
     * Обратная связь от выполненного действия в плагине
     */
    private fun handleEvent(eventData: String) {
        Timber.d("DocSign ${hashCode()} handleEvent - $eventData")
        delegate.apply {
            if (this == null) {
                Timber.d("DocSign ${this@DocumentSignViewModel.hashCode()} EventData: [$eventData] Ссылка на владельца класса не определена")
                return@apply
            }
            // Matching is exact and case-sensitive: CryptoOperationFinish is the only success,
            // four names map to their own error objects, and any other string ends as
            // CryptoOperationFail.
            when (eventData) {
                "CryptoOperationFinish" -> this.doneSuccess()
                "RemoteLoadResultFail" -> this.doneWithError(RemoteLoadResultFail)
                "CryptoOperationNotFound" -> this.doneWithError(CryptoOperationNotFound)
                "CertificateNotFound" -> this.doneWithError(CertificateNotFound)
                "RemoteGetDataFail" -> this.doneWithError(RemoteGetDataFail)
                else -> this.doneWithError(CryptoOperationFail)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_CREATE -> {
                // The delegate is refreshed on every ON_CREATE, so a recreated owner replaces the
                // old reference.
                delegate = source.provideDocumentSignDelegate()
                Timber.d("DocSign ${hashCode()} ON_CREATE $delegate")
                // The flag is set only once a UUID is found, so a missing UUID lets a later
                // ON_CREATE try again, while a recreated owner never sends a second request.
                if (!signingRequested) {
                    delegate?.apply {
                        val uuid = getRequestUUID()
                        Timber.d("DocSign ${this@DocumentSignViewModel.hashCode()} UUID заявки на подписание - $uuid")
                        if (uuid != null) {
                            signingRequested = true
                            // When the user's selection is true, the same UUID is sent to
                            // cancelSigning instead of startSigning.
                            if (getUserSelection()) {
                                interactor.cancelSigning(uuid).subscribe().storeIn(disposables)
                            } else {
                                interactor.startSigning(uuid).subscribe().storeIn(disposables)
                            }
                        }
                    }
                        ?: run { Timber.d("DocSign ${hashCode()} ON_CREATE: Ссылка на owner не определена.")
                    }
                }
            }
            // Only the delegate reference is released; the plugin subscription and pending Rx work
            // stay alive until onCleared.
            Lifecycle.Event.ON_DESTROY -> {
                Timber.d("DocSign ${hashCode()} ON_DESTROY")
                delegate = null
            }
            else -> {}
        }
    }

    /**
     * The plugin subscription is disabled first. Disposing the composite then cancels pending
     * main-thread hops and signing calls, and anything added to it afterwards is disposed
     * immediately.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.disable()
        subscription = null
        disposables.dispose()
    }
}
