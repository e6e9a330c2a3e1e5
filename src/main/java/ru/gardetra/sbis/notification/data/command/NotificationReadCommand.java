/*
 * Reads a notification and maps it to a card view model. When a Notification object is supplied up
 * front, read emits it mapped and never touches the repository; otherwise it defers to the base
 * command's read by uuid. The shorter constructor gives a command that always goes through the
 * base read, unless the field is set later.
 */
package ru.gardetra.sbis.notification.data.command;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

/**
 * Команда чтения уведомлений. Если уведомление передано заранее, возвращает его без обращения к репозиторию.
 */
public class NotificationReadCommand extends BaseNotificationReadCommand<NotificationCardVM<UniversalBindingItem>> {

    /**
     * This field is public and mutable, so it can also be set or cleared after construction. While
     * it is non-null it takes precedence over any uuid passed to read.
     */
    @Nullable
    public Notification notification;

    public NotificationReadCommand(@NonNull BaseCRUDRepository<Notification, NotificationUUID> repository,
                                   @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
                                   @NonNull DependencyProvider<NotificationsController> controllerProvider) {
        super(repository, mapper, controllerProvider);
    }

    public NotificationReadCommand(@NonNull BaseCRUDRepository<Notification, NotificationUUID> repository,
                                   @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
                                   @NonNull DependencyProvider<NotificationsController> controllerProvider,
                                   @Nullable Notification notification) {
        // Delegating to the three-argument constructor keeps the base setup in one place before
        // the preset notification is stored.
        this(repository, mapper, controllerProvider);
        this.notification = notification;
    }

    @NonNull
    @Override
    public Observable<NotificationCardVM<UniversalBindingItem>> read(@NonNull NotificationUUID uuid) {
        // A preset notification wins, and the uuid argument is then ignored. The result is a
        // single-item Observable mapped through getMapper(false). A null notification falls back
        // to the base read(uuid).
        return notification != null
                ? Observable.just(notification).map(getMapper(false))
                : super.read(uuid);
    }
}
