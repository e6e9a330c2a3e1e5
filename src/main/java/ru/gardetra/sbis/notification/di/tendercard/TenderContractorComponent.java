/*
 * Declares the contractor variant of the tender card component: it installs
 * TenderContractorModule, depends on NotificationSingletonComponent, and extends
 * TenderBaseComponent.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;

@Component(
    modules = {TenderContractorModule.class},
    dependencies = {NotificationSingletonComponent.class}
)
public interface TenderContractorComponent extends TenderBaseComponent {

    // build throws IllegalStateException unless both the singleton component and the content UUID
    // were set.
    @Component.Builder
    interface Builder {

        Builder notificationSingletonComponent(NotificationSingletonComponent component);

        /**
         * TenderContractorModule's presenter takes this value through the same ContentUuid
         * qualifier; a null argument throws NullPointerException.
         */
        @BindsInstance
        Builder contentUuid(@Named("ContentUuid") NotificationUUID contentUuid);

        TenderContractorComponent build();
    }
}
