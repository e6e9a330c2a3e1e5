package ru.gardetra.sbis.notification.di.tendercard;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;

/**
 * Компонент для внедрения зависимостей, не имеющих отношения к разметке отображения карточки тендера.
 * <p>
 * Родительский компонент {@link TenderBaseComponent}
 * </p>
 */
@Component(modules = TenderNotificationModule.class, dependencies = NotificationSingletonComponent.class)
public interface TenderNotificationComponent extends TenderBaseComponent {

    /**
     * build() fails with IllegalStateException if contentUuid or notificationSingletonComponent
     * was not set, since both are required.
     */
    @Component.Builder
    interface Builder {

        /**
         * Bound under "ContentUuid", the name createPresenter requests. Renaming one side breaks
         * the graph.
         */
        @BindsInstance
        Builder contentUuid(@Named("ContentUuid") NotificationUUID val);

        /**
         * Required component dependency that the graph takes its shared dependencies from.
         */
        Builder notificationSingletonComponent(NotificationSingletonComponent controller);

        TenderNotificationComponent build();
    }
}
