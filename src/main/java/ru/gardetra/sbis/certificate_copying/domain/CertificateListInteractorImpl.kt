/*
 * Runs each ContractorApi call on the io scheduler through Single.fromCallable. Nothing calls
 * observeOn, so results arrive on the io thread. The API is created lazily on the first call.
 */
package ru.gardetra.sbis.certificate_copying.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.cryptography.generated.ContractorApi
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация интерактора для работы со списком сертификатов.
 *
 * @param contractorService Провайдер [ContractorApi].
 */
class CertificateListInteractorImpl @Inject constructor(
    private val contractorService: Lazy<ContractorApi>
) : CertificateListInteractor {

    /**
     * The Single is cold, so each subscription makes a new list call.
     */
    override fun list(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString> = Single
        .fromCallable {
            return@fromCallable contractorService.value.list(filter)
        }
        .subscribeOn(Schedulers.io())

    override fun refresh(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString> = Single
        .fromCallable {
            return@fromCallable contractorService.value.refresh(filter)
        }
        .subscribeOn(Schedulers.io())

    override fun subscribeToRefreshEvents(dataRefreshedContractorApiCallback: DataRefreshedContractorApiCallback): Single<Subscription> = Single
        .fromCallable {
            // Each subscription to this Single registers the callback again, so subscribing twice
            // registers it twice. The Single emits the Subscription that the API returns.
            return@fromCallable contractorService.value.dataRefreshed().subscribe(dataRefreshedContractorApiCallback)
        }
        .subscribeOn(Schedulers.io())
}
