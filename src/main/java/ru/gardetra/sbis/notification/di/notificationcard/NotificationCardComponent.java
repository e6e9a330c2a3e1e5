package ru.gardetra.sbis.notification.di.notificationcard;

import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;

/**
 * Компонент, отвечающий за внедрение зависимостей карточки уведомления.
 */
@Component(
        modules = NotificationCardModule.class,
        dependencies = NotificationSingletonComponent.class
)
public interface NotificationCardComponent {

    /**
     * Билдер.
     */
    @Component.Builder
    interface Builder {

        /**
         * @param uuid идентификатор уведомления.
         */
        @BindsInstance
        Builder notificationUuid(@Named("NotificationUuid") NotificationUUID uuid);

        /**
         * @param notification объект уведомления.
         */
        @BindsInstance
        Builder notification(@Nullable Notification notification);

        /**
         * @param asPriority открывается ли карточка уведомления как приоритетное.
         */
        @BindsInstance
        Builder asPriority(@Named("NotificationPriority") boolean asPriority);

        /**
         * @param component синглтон компонент
         */
        Builder notificationSingletonComponent(NotificationSingletonComponent component);

        /**
         * @return Готовый компонент карточки уведомления.
         */
        NotificationCardComponent build();
    }

    /**
     * @return Инстанс презентера карточки уведомления - {@link NotificationCardContract.Presenter}
     */
    NotificationCardContract.Presenter getPresenter();
}
