/*
 * Counts the user's certificates across all contractors returned by ContractorApi, reporting those
 * READY_TO_RENEW as unread and all of them as total. One CounterProvider reads the count on demand
 * and also streams it, emitting once on subscription and again on each data refresh event. Both
 * public providers wrap that same object.
 */
package ru.gardetra.sbis.e_signatures.counter.holder

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.cryptography.generated.ContractorApi
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.e_signatures.counter.notification_counter.NotificationESignsUnreadAndTotalCounterProviderImpl
import ru.gardetra.sbis.e_signatures.counter.notification_counter.NotificationESignsUnreadCounterProviderImpl
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счётчики подписей по сертификатам пользователя: непрочитанные - сертификаты, готовые к продлению,
 * все - все сертификаты пользователя у контрагентов.
 */
internal class DefaultESignsCounterProviderHolder(
    private val contractorApi: () -> ContractorApi = { ContractorApi.instance() }
) : ESignsCounterProviderHolder {

    // contractorApi() is invoked anew on each read, so every count comes from a fresh list call.
    private val certificatesCounter = object : CounterProvider<UnreadAndTotalCounterModel> {

        // Flattens myCertificates of every contractor returned for a default ContractorFilter. For
        // example, contractors with 2 and 1 certificates, one of them READY_TO_RENEW, give unread
        // 1 and total 3.
        override val counter: UnreadAndTotalCounterModel
            get() = contractorApi().list(ContractorFilter()).result.flatMap { it.myCertificates }.let { certificates ->
                UnreadAndTotalCounterModel(certificates.count { it.petitionStatus == PetitionStatus.READY_TO_RENEW }, certificates.size)
            }

        // The observable is cold, so each subscriber gets its own refresh subscription, which
        // setCancellable disposes when that subscriber disposes. The callback is registered before
        // the first emission, so a refresh during the first read still yields another value.
        // subscribeOn(io) moves the subscription work, including the first list call, off the
        // subscriber's thread.
        override val counterEventObservable: Observable<UnreadAndTotalCounterModel> =
            Observable.create<UnreadAndTotalCounterModel> { emitter ->
                val subscription = contractorApi().dataRefreshed().subscribe(object : DataRefreshedContractorApiCallback() {
                    override fun onEvent(data: HashMap<String, String>) {
                        emitter.onNext(counter)
                    }
                })
                emitter.setCancellable { subscription.dispose() }
                emitter.onNext(counter)
            }.subscribeOn(Schedulers.io())
    }

    override val unreadAndTotalCounterProvider = NotificationESignsUnreadAndTotalCounterProviderImpl(certificatesCounter)

    override val unreadCounterProvider = NotificationESignsUnreadCounterProviderImpl(certificatesCounter)
}
