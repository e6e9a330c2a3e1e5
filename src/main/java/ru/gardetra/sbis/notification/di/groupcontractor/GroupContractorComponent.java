/*
 * Declares the component that yields the group-contractor card presenter, taking shared
 * dependencies from NotificationSingletonComponent and its own bindings from
 * GroupContractorModule.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;

@Component(
        dependencies = {
                NotificationSingletonComponent.class
        },
        modules = {
                GroupContractorModule.class
        }
)
public interface GroupContractorComponent {

    GroupContractorCardContract.Presenter getGroupContractorCardPresenter();

    @Component.Builder
    interface Builder {
        Builder notificationSingletonComponent(NotificationSingletonComponent component);
        @BindsInstance Builder contractorUuid(@Named("group_contractor_event_uuid") NotificationUUID contractorUuid);
        GroupContractorComponent build();
    }
}
