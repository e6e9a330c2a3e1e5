package ru.gardetra.sbis.notification.data.command

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Команда чтения карточки группы событий контрагента; прочитанное уведомление отмечается прочитанным.
 */
internal class GroupContractorReadCommand(
    repository: BaseCRUDRepository<Notification, NotificationUUID>,
    mapper: Function<Notification, NotificationCardVM<GroupContractorItem>>,
    controller: DependencyProvider<NotificationsController>
) : BaseNotificationReadCommand<NotificationCardVM<GroupContractorItem>>(repository, mapper, controller)
