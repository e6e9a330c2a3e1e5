/*
 * Implements the interactor by wrapping each synchronous ContractorApi call in Single.fromCallable
 * on the io scheduler, so nothing runs until subscription and every new subscription repeats the
 * call. Because the ContractorApi is fetched from the DependencyProvider inside the callable, the
 * fetch happens at subscription time and not at construction. An exception from the provider or
 * the API becomes the Single's error.
 */
package ru.gardetra.sbis.e_signatures.list.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.cryptography.generated.ContractorApi
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription

internal class CertificateListInteractorImpl @Inject constructor(
    private val contractorService: DependencyProvider<ContractorApi>
) : CertificateListInteractor {
    override fun list(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString> =
        Single.fromCallable { contractorService.get().list(filter) }.subscribeOn(Schedulers.io())

    override fun refresh(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString> =
        Single.fromCallable { contractorService.get().refresh(filter) }.subscribeOn(Schedulers.io())

    /**
     * subscribeOn moves only the registration call onto io; the thread on which the callback later
     * runs is not set here.
     */
    override fun subscribeToRefreshEvents(dataRefreshedContractorApiCallback: DataRefreshedContractorApiCallback): Single<Subscription> =
        Single.fromCallable { contractorService.get().dataRefreshed().subscribe(dataRefreshedContractorApiCallback) }
            .subscribeOn(Schedulers.io())
}
