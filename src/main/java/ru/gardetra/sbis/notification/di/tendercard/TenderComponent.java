/*
 * Declares the tender card component: it installs TenderModule, reads exported bindings from
 * NotificationSingletonComponent, and inherits the contract of TenderBaseComponent.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;

@Component(
    modules = {TenderModule.class},
    dependencies = {NotificationSingletonComponent.class}
)
public interface TenderComponent extends TenderBaseComponent {

    // Both setters must be called before build; the build step throws IllegalStateException if
    // either is missing.
    @Component.Builder
    interface Builder {

        Builder notificationSingletonComponent(NotificationSingletonComponent component);

        @BindsInstance
        Builder contentUuid(@Named("ContentUuid") NotificationUUID contentUuid);

        TenderComponent build();
    }
}
