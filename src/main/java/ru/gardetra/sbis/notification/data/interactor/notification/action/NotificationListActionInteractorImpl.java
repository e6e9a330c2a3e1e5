/*
 * Exposes list-level notification actions as Completables backed by the repository. The bulk
 * operations (read all, read earlier than, delete all) go through runAction with a ResultAction
 * that turns an unsuccessful NotificationsActionResult into a LoadDataException. Single delete and
 * mark-as-read wrap plain repository calls. Every Completable is composed with BaseInteractor's
 * background schedulers, and because fromAction is lazy, nothing runs until a subscriber arrives.
 */
package ru.gardetra.sbis.notification.data.interactor.notification.action;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import ru.gardetra.sbis.common.exceptions.LoadDataException;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.BaseInteractor;
import ru.gardetra.sbis.notices.generated.NotificationsActionResult;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

/**
 * Реализация интерактора для действий над списком нотификаций
 */

public class NotificationListActionInteractorImpl extends BaseInteractor
        implements NotificationListActionInteractor {

    @NonNull
    public final NotificationRepository repository;

    public NotificationListActionInteractorImpl(@NonNull NotificationRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable readAllNotifications() {
        return runAction(new ResultAction() {
            @Override
            @NonNull
            public NotificationsActionResult execute() {
                return repository.readAll(null);
            }
        });
    }

    @Override
    public Completable readEarlierThan(@NonNull NotificationUUID uuid) {
        return runAction(new ResultAction() {
            @Override
            @NonNull
            public NotificationsActionResult execute() {
                return repository.readAllFromUuid(uuid);
            }
        });
    }

    @Override
    @NonNull
    public Completable deleteNotification(@NonNull NotificationUUID uuid) {
        // Unlike the bulk actions, no result object is checked here. Only an exception thrown by
        // repository.delete makes the Completable fail.
        return Completable.fromAction(() -> doDelete(uuid)).compose(getCompletableBackgroundSchedulers());
    }

    @Override
    @NonNull
    public Completable markAsRead(@NonNull NotificationUUID uuid) {
        // This goes straight to the repository, with no cache check, unlike the async helper's
        // delete path.
        return Completable.fromAction(() -> doMarkAsRead(uuid)).compose(getCompletableBackgroundSchedulers());
    }

    @Override
    @NonNull
    public Completable deleteAllNotifications() {
        return runAction(new ResultAction() {
            @Override
            @NonNull
            public NotificationsActionResult execute() {
                return repository.deleteAll(null);
            }
        });
    }

    private void doDelete(NotificationUUID uuid) throws Exception {
        repository.delete(uuid);
    }

    private void doMarkAsRead(NotificationUUID uuid) throws Exception {
        repository.markAsRead(uuid);
    }

    @NonNull
    public final Completable runAction(@NonNull ResultAction action) {
        return Completable.fromAction(action)
                .compose(getCompletableBackgroundSchedulers());
    }

    /**
     * Действие, бросающее {@link LoadDataException}, если результат операции неуспешен.
     */
    public abstract static class ResultAction implements Action {
        /**
         * Each bulk action implements this to call the repository and return its result. It must
         * not return null, because run dereferences the result.
         */
        @NonNull
        public abstract NotificationsActionResult execute();

        @Override
        public void run() {
            final NotificationsActionResult result = execute();

            // A successful result completes normally, whatever its message. On failure, a
            // non-empty errorMsg becomes the exception text; for example, result false with
            // errorMsg "" throws LoadDataException with Type.DEFAULT.
            if (!result.getResult()) {
                if (!result.getErrorMsg().isEmpty()) {
                    throw new LoadDataException(result.getErrorMsg());
                }
                throw new LoadDataException(LoadDataException.Type.DEFAULT);
            }
        }
    }
}
