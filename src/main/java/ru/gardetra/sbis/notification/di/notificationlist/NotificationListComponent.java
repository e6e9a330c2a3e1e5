package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.BindsInstance;
import dagger.Component;

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;

/**
 * Компонент модуля Лента оповещений.
 */
@Component(
        dependencies = {NotificationSingletonComponent.class},
        modules = {NotificationListModule.class}
)
public interface NotificationListComponent {

    /** @SelfDocumented */
    NotificationListContract.Presenter getPresenter();

    /**
     * Фабрика, предоставляющая экземпляр {@link NotificationListComponent}.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создаёт новый экземпляр {@link NotificationListComponent}.
         *
         * @param notificationSingletonComponent Компонент еденый для всех реализаций модуля Лента оповещений.
         * @param viewConfiguration Кофигурация видимых элементов ленты оповещений.
         * @return Компонент экрана "Лента оповещений".
         */
        NotificationListComponent create(
                @BindsInstance NotificationListViewConfiguration viewConfiguration,
                NotificationSingletonComponent notificationSingletonComponent);
    }
}
