package ru.gardetra.sbis.notification.data.command

import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Команда чтения карточки уведомления о проблемном сотруднике; прочитанное уведомление отмечается прочитанным.
 */
internal class ProblemEmployeeReadCommand(
    repository: BaseCRUDRepository<Notification, NotificationUUID>,
    mapper: Function<Notification, NotificationCardVM<UniversalBindingItem>>,
    controller: DependencyProvider<NotificationsController>
) : BaseNotificationReadCommand<NotificationCardVM<UniversalBindingItem>>(repository, mapper, controller)
