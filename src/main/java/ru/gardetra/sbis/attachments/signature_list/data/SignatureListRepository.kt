/*
 * Serves signature list data by forwarding each request to the SignInfo controller taken from the
 * provider. list, refresh and the subscription each call get() anew, and nothing is cached here.
 */
package ru.gardetra.sbis.attachments.signature_list.data

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий списка подписей: запросы к контроллеру подписей [SignInfo].
 */
internal class SignatureListRepository @Inject constructor(
    private val signInfoProvider: DependencyProvider<SignInfo>
) : BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback> {

    /**
     * list and refresh take the same filter and return the controller's raw page type, which
     * SignatureListVMMapper turns into view models.
     */
    override fun list(filter: SignFilter): ListResultOfSignDataMapOfStringString =
        signInfoProvider.get().list(filter)

    override fun refresh(filter: SignFilter): ListResultOfSignDataMapOfStringString =
        signInfoProvider.get().refresh(filter)

    /**
     * The caller owns the returned Subscription.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedSignInfoCallback): Subscription =
        signInfoProvider.get().dataRefreshed().subscribe(callback)
}
