/*
 * Runs notification maintenance on the RxJava io scheduler: clearing the cache, deleting, marking
 * as read, syncing and merging view-model properties. Each public operation wraps a private method
 * in runAsync, which subscribes with an empty completion callback, so the caller returns at once
 * and cannot observe the outcome. The repository supplies cached notifications and stores changes.
 * The service provider is resolved with get() only inside the background work for clearing the
 * cache and syncing.
 */
package ru.gardetra.sbis.notification.data.interactor.notification;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

/**
 * Вспомогательный класс для асинхронного обновления уведомлений.
 * Операции выполняются в фоне, результат не отслеживается.
 */
public class NotificationAsyncUpdateHelper {

    @NonNull
    public final NotificationRepository repository;
    /**
     * The provider is resolved through get() on each clearServiceCache or doSync call, on the io
     * thread rather than the caller's.
     */
    @NonNull
    public final DependencyProvider<NotificationsService> notificationsService;


    public NotificationAsyncUpdateHelper(@NonNull NotificationRepository repository,
                                         @NonNull DependencyProvider<NotificationsService> notificationsService) {
        this.repository = repository;
        this.notificationsService = notificationsService;
    }

    /**
     * Сбрасывает кэш
     */
    public void clearCache() {
        runAsync(this::clearServiceCache);
    }

    /**
     * Удаляет уведомление, если оно есть в кэше
     *
     * @param uuid идентификатор уведомления
     */
    public void delete(@NonNull NotificationUUID uuid) {
        // The delete happens only if the notification is found in the cache at the time the
        // background task runs.
        runAsync(() -> deleteIfCached(uuid));
    }

    /**
     * Помечает уведомление как прочитанное
     *
     * @param uuid идентификатор уведомления
     */
    public void markAsRead(@NonNull NotificationUUID uuid) {
        runAsync(() -> doMarkAsRead(uuid));
    }

    /**
     * Выполняет синхронизацию
     */
    public void sync() {
        runAsync(this::doSync);
    }

    /**
     * Обновляет поле в кэше
     *
     * @param uuid      идентификатор уведомления
     * @param newParams параметры обновления
     */
    public void update(@NonNull NotificationUUID uuid, @NonNull Map<String, Object> newParams) {
        // With no fallback, a notification missing from the cache is left untouched and nothing
        // signals that.
        update(uuid, newParams, null);
    }

    /**
     * Обновляет поле в кэше
     *
     * @param uuid      идентификатор уведомления
     * @param newParams параметры обновления
     * @param fallback  действие, выполняемое, если уведомления нет в кэше
     */
    public void update(@NonNull NotificationUUID uuid, @NonNull Map<String, Object> newParams, @Nullable Runnable fallback) {
        // The fallback, when given, runs on the io thread, not on the caller's thread.
        runAsync(() -> doUpdate(uuid, newParams, fallback));
    }


    private void clearServiceCache() throws Exception {
        notificationsService.get().clearCache();
    }

    /**
     * A notification absent from the cache is not deleted from the repository at all, and the call
     * does nothing.
     */
    private void deleteIfCached(NotificationUUID uuid) throws Exception {
        Notification notification = repository.readFromCache(uuid);
        if (notification != null) {
            repository.delete(uuid);
        }
    }

    private void doMarkAsRead(NotificationUUID uuid) throws Exception {
        repository.markAsRead(uuid);
    }

    private void doSync() throws Exception {
        notificationsService.get().sync();
    }

    /**
     * The method is synchronized on the helper, so concurrent updates run their read, merge and
     * write one at a time. Without this, two updates could read the same old view model and one
     * set of params would be lost.
     */
    private synchronized void doUpdate(NotificationUUID uuid, Map<String, Object> newParams, @Nullable Runnable fallback)
            throws Exception {
        Notification notification = repository.readFromCache(uuid);
        if (notification != null) {
            // requireNonNull throws inside the background action if the cached notification has no
            // view model.
            JsonViewModel viewModel = new JsonViewModel(Objects.requireNonNull(notification.getViewModel()));
            // Keys in newParams replace properties with the same name. For example, {"a":1} merged
            // with {"a":2,"b":3} gives {"a":2,"b":3}.
            viewModel.getProperties().putAll(newParams);
            repository.updateViewModel(uuid, viewModel.toString());
        } else if (fallback != null) {
            fallback.run();
        }
    }

    /**
     * The returned Disposable is dropped, hence the lint suppression, so the work cannot be
     * cancelled. No error consumer is given, so a thrown exception goes to RxJava's global error
     * handler instead of to the caller.
     */
    @SuppressLint("CheckResult")
    public final void runAsync(@NonNull Action action) {
        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION);
    }
}
