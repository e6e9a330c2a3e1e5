/*
 * Serves the access-rights list straight from the rights API: each list or refresh call gets an
 * instance through the provider and queries it with the given filter. Refresh-event subscriptions
 * are accepted but always get the shared empty subscription.
 */
package ru.gardetra.sbis.attachments.access.list.data

import javax.inject.Inject

import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.generated.AccessRightsResult
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.platform.generated.Subscription

internal class AccessRightsListRepository
@Inject constructor(
    private val rightsProvider: DependencyProvider<RightsApi>
) : ListRepository<AccessRightsResult, AccessRightsFilter> {

    override fun list(filter: AccessRightsFilter): AccessRightsResult =
        rightsProvider.get().getAccessRights(filter)

    override fun refresh(filter: AccessRightsFilter): AccessRightsResult = list(filter)

    override fun setDataRefreshCallback(callback: DataRefreshCallback) = subscribeDataRefreshedEvent(callback)

    // The callback is not kept, so no refresh event reaches it from here.
    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallback): Subscription = EmptySubscription
}
