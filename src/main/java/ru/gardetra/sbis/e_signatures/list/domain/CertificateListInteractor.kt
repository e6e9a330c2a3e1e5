/*
 * Declares the list, refresh and refresh-event subscription operations on contractor data, each
 * returning an RxJava Single that yields one result or an error.
 */
package ru.gardetra.sbis.e_signatures.list.domain

import io.reactivex.Single
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription

internal interface CertificateListInteractor {
    fun list(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString>
    fun refresh(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString>
    /**
     * The Single yields the Subscription handle returned by registering the callback.
     */
    fun subscribeToRefreshEvents(subscriber: DataRefreshedContractorApiCallback): Single<Subscription>
}
