/*
 * Implements DocumentSignInteractor on top of the CryptoMobileRemote singleton. Each method wraps
 * its remote call in an Rx source subscribed on the io scheduler, so no call runs until something
 * subscribes. Operation UUIDs are passed as their string form.
 */
package ru.gardetra.sbis.crypto_operation.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.crypto.generated.CryptoMobileRemote
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class DocumentSignInteractorImpl : BaseInteractor(), DocumentSignInteractor {

    /**
     * fromAction completes when the remote call returns, and any exception it throws is delivered
     * through onError.
     */
    override fun startSigning(operationId: UUID): Completable =
        Completable.fromAction { initRemoteOperation(operationId) }.subscribeOn(Schedulers.io())

    /**
     * fromCallable emits the one value the remote call returns and then completes, so each
     * subscription yields a single item rather than an ongoing stream.
     */
    override fun onCryptoMobileRemoteEvent(): Observable<OnCryptoMobileRemoteEventEvent> =
        Observable.fromCallable { observeRemoteEvents() }.subscribeOn(Schedulers.io())

    override fun cancelSigning(operationId: UUID): Completable =
        Completable.fromAction { cancelRemoteOperation(operationId) }.subscribeOn(Schedulers.io())

    /**
     * The private helpers look up CryptoMobileRemote.instance() at call time, inside the deferred
     * action.
     */
    companion object {
        private fun initRemoteOperation(operationId: UUID) =
            CryptoMobileRemote.instance().initRemoteCryptoOperation(operationId.toString())

        private fun observeRemoteEvents() =
            CryptoMobileRemote.instance().onCryptoMobileRemoteEvent()

        private fun cancelRemoteOperation(operationId: UUID) =
            CryptoMobileRemote.instance().cancelRemoteCryptoOperation(operationId.toString())
    }
}
