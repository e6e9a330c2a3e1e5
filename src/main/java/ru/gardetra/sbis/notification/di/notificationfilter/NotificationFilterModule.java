/*
 * Provides the feed filter's options interactor. A mapper built from the Context is passed,
 * together with the filter controller provider, into a NotificationFilterInteractor.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.ui.notificationfilter.NotificationFilterInteractor;
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;

/**
 * Зависимости окна фильтра ленты: пункты фильтра и их выбор.
 */
@Module
public class NotificationFilterModule {

    /**
     * Unscoped, so every injection builds a new mapper.
     */
    @Provides
    @NonNull
    public NotificationFilterMapper provideFilterMapper$notification_release(@NonNull Context context) {
        return new NotificationFilterMapper(context);
    }

    /**
     * Also unscoped: each getInteractor() call on the component builds a new interactor with a new
     * mapper. The controller provider and the Context come from the singleton component
     * dependency.
     */
    @Provides
    @NonNull
    public MutableOptionsInteractor<CheckableBottomSheetOption> provideFilterInteractor$notification_release(
            @NonNull DependencyProvider<NotificationsFilterController> filterController,
            @NonNull NotificationFilterMapper filterMapper) {
        return new NotificationFilterInteractor(filterController, filterMapper);
    }
}
