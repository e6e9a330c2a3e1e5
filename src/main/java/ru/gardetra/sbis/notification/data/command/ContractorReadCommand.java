/*
 * Reads notifications into contractor card view models by passing the repository, mapper and
 * controller provider to the base read command. It keeps an optional notification id that decides
 * whether the base class's after-fetch processing is applied at all.
 */
package ru.gardetra.sbis.notification.data.command;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

/**
 * Команда чтения уведомлений по контрагентам.
 */
public class ContractorReadCommand extends BaseNotificationReadCommand<NotificationCardVM<ContractorItem>> {

    /**
     * Null means no particular notification was given, which switches off the after-fetch
     * processor below.
     */
    @Nullable
    public final NotificationUUID notificationUuid;

    public ContractorReadCommand(@NonNull BaseCRUDRepository<Notification, NotificationUUID> repository,
                                 @NonNull Function<Notification, NotificationCardVM<ContractorItem>> mapper,
                                 @NonNull DependencyProvider<NotificationsController> controllerProvider,
                                 @Nullable NotificationUUID uuid) {
        super(repository, mapper, controllerProvider);
        notificationUuid = uuid;
    }

    @Nullable
    @Override
    public Function<Notification, Notification> getAfterFetchProcessor(boolean fetchFull) {
        // With a null id this returns null instead of the base processor, so fetched notifications
        // pass on unprocessed. With an id set, the choice for the given fetchFull flag is left to
        // the base class.
        return notificationUuid != null ? super.getAfterFetchProcessor(fetchFull) : null;
    }
}
