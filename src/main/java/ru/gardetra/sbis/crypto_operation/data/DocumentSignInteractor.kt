/*
 * Contract for signing a remote crypto operation: start and cancel by UUID as Completables, plus
 * an Observable of remote crypto events.
 */
package ru.gardetra.sbis.crypto_operation.data

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent

internal interface DocumentSignInteractor {
    fun startSigning(operationId: UUID): Completable
    fun onCryptoMobileRemoteEvent(): Observable<OnCryptoMobileRemoteEventEvent>
    fun cancelSigning(operationId: UUID): Completable
}
