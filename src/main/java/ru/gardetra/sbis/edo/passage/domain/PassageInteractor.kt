/*
 * Interactor contract: bind maps a stream of screen requests to a stream of actions, and
 * onCryptographyEvent yields one cryptography event.
 */
package ru.gardetra.sbis.edo.passage.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent

internal interface PassageInteractor {

    fun bind(requests: Observable<PassageInteractorRequest>): Observable<PassageInteractorAction>

    fun onCryptographyEvent(): Single<OnCryptographyApiEventEvent>
}
