package ru.gardetra.sbis.notification.data.interactor.notification.action;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;

/**
 * Действия над уведомлениями ленты: прочтение и удаление.
 */
public interface NotificationListActionInteractor {

    /** Отметить прочитанными все уведомления. */
    Completable readAllNotifications();

    /** Отметить прочитанными уведомления, начиная с {@code uuid} и раньше. */
    Completable readEarlierThan(@NonNull NotificationUUID uuid);

    /** Удалить уведомление. */
    Completable deleteNotification(@NonNull NotificationUUID uuid);

    /** Отметить уведомление прочитанным. */
    Completable markAsRead(@NonNull NotificationUUID uuid);

    /** Удалить все уведомления. */
    Completable deleteAllNotifications();
}
