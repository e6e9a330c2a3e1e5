/*
 * Adapts a NotificationsController to the NotificationRepository interface, fetching the
 * controller through the provider inside every forwarding method. Each id-based method splits a
 * NotificationUUID into its uuid and sync type for the controller call. Failure handling differs
 * by method: update rethrows SbisException unchecked, read and delete turn any exception into null
 * or false, and the other methods let exceptions reach the caller. The provider is the only state
 * held.
 */
package ru.gardetra.sbis.notification.data.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import ru.gardetra.sbis.CXX.SbisException;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationListFilter;
import ru.gardetra.sbis.notices.generated.NotificationsActionResult;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.platform.generated.Subscription;

import unnamed.DataRefreshCallbackHelper;

public class NotificationRepositoryImpl implements NotificationRepository {

    /**
     * The sole dependency; final, so every call in this class goes through the same provider.
     */
    @NonNull
    public final DependencyProvider<NotificationsController> controllerProvider;

    public NotificationRepositoryImpl(@NonNull DependencyProvider<NotificationsController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Subscription setDataRefreshCallback(Object o) {
        // Registration is handed to DataRefreshCallbackHelper along with this repository, and the
        // Subscription it returns is passed back unchanged.
        return DataRefreshCallbackHelper.register(this, o);
    }

    @Override
    public Notification create() {
        // Always throws, so callers of the repository interface must not use create here.
        throw new UnsupportedOperationException("Controller does not support the create operation");
    }

    @Override
    public Notification update(@NonNull Notification notification) {
        // The argument is returned only when the controller update succeeded. A failure
        // raised as SbisException is passed on to the caller wrapped in a RuntimeException.
        try {
            controllerProvider.get().update(notification);
        } catch (SbisException e) {
            throw new RuntimeException(e);
        }
        return notification;
    }

    @Override
    public Notification read(@NonNull NotificationUUID id) {
        try {
            // Any exception, not only SbisException, yields null, so a null result cannot tell a
            // missing notification from a failed read.
            return controllerProvider.get().readT(id.getUuid(), id.getSyncType());
        } catch (Exception ignore) {
            return null;
        }
    }

    @Override
    public Notification readFromCache(@NonNull NotificationUUID id) {
        // Unlike read, nothing is caught here, so controller exceptions propagate to the caller.
        return controllerProvider.get().readRefreshT(id.getUuid(), id.getSyncType());
    }

    @Override
    public boolean delete(@NonNull NotificationUUID id) {
        try {
            return controllerProvider.get().deleteT(id.getUuid(), id.getSyncType());
        } catch (Exception exception) {
            // Boolean.FALSE is unboxed to false, so a failure looks the same as a delete that
            // reported nothing removed.
            return Boolean.FALSE;
        }
    }

    @NonNull
    @Override
    public ListResultOfNotificationMapOfStringString list(@NonNull NotificationListFilter notificationListFilter) {
        return controllerProvider.get().list(notificationListFilter);
    }

    @NonNull
    @Override
    public ListResultOfNotificationMapOfStringString refresh(@NonNull NotificationListFilter notificationListFilter) {
        return controllerProvider.get().refresh(notificationListFilter);
    }

    @NonNull
    @Override
    public Subscription subscribeDataRefreshedEvent(@NonNull DataRefreshedCallback callback) {
        return controllerProvider.get().dataRefreshed().subscribe(callback);
    }

    @NonNull
    @Override
    public NotificationsActionResult deleteAll(@Nullable Date timeToDeleteNotifications) {
        // A null date is forwarded as is; the controller decides what null means.
        return controllerProvider.get().deleteAll(timeToDeleteNotifications);
    }

    @NonNull
    @Override
    public NotificationsActionResult readAll(@Nullable Date timeToReadNotifications) {
        // The repository's readAll maps onto the controller's markAsReadAll.
        return controllerProvider.get().markAsReadAll(timeToReadNotifications);
    }

    @NonNull
    @Override
    public NotificationsActionResult readAllFromUuid(@NonNull NotificationUUID id) {
        // Returns the controller's action result directly; exceptions are not caught.
        return controllerProvider.get().markAsReadAllByGuidT(id.getUuid(), id.getSyncType());
    }

    @Override
    public void markAsRead(@NonNull NotificationUUID id) {
        // Returns nothing, so a caller learns of failure only through a thrown exception.
        controllerProvider.get().markAsReadT(id.getUuid(), id.getSyncType());
    }

    @Override
    public void updateViewModel(@NonNull NotificationUUID id, @NonNull String viewModel) {
        // The view model string is forwarded together with both parts of the id.
        controllerProvider.get().updateViewModel(id.getUuid(), id.getSyncType(), viewModel);
    }
}
