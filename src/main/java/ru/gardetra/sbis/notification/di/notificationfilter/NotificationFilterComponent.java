package ru.gardetra.sbis.notification.di.notificationfilter;

import dagger.Component;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;

/**
 * Компонент окна фильтра ленты уведомлений.
 */
@Component(modules = NotificationFilterModule.class, dependencies = NotificationSingletonComponent.class)
public interface NotificationFilterComponent {

    /** Пункты фильтра и их выбор. */
    MutableOptionsInteractor<CheckableBottomSheetOption> getInteractor();
}
