/*
 * Plugs the notification repository and a mapper into the generic list command. List results
 * become paged lists of binding items, with NotificationListFilter as the filter and
 * DataRefreshedCallback as the refresh callback type.
 */
package ru.gardetra.sbis.notification.data.command

import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString
import ru.gardetra.sbis.notices.generated.NotificationListFilter
import ru.gardetra.sbis.notification.data.repository.NotificationRepository

/**
 * Declares no members of its own, so everything NotificationListCommand requires comes from
 * BaseListCommand or the interface itself.
 */
internal class NotificationListCommandImpl
constructor(
    repository: NotificationRepository,
    mapper: Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>
) : BaseListCommand<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>, NotificationListFilter, DataRefreshedCallback?>(
    repository,
    mapper
), NotificationListCommand
