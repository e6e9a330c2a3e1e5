/*
 * Declares how to construct each object the group-contractor card needs, from the tender mappers
 * through the repository and read command up to the presenter. Each method's parameters are other
 * bindings of this module, the named contractor UUID, or the Context and controller holder
 * supplied by the singleton component. Together they form a chain that ends in presenter(). Every
 * method returns a new object; reuse comes only from the caching wrapper the component puts around
 * each one. All results are marked @NonNull, and a null return is turned into a
 * NullPointerException by the matching provider factory.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.command.GroupContractorReadCommand;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.contractor.GroupContractorMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.repository.contractor.ContractorRepositoryImpl;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;

@Module
public class GroupContractorModule {

    @Provides
    @NonNull
    public TenderMapperFactory tenderMapperFactory(@NonNull Context context) {
        return new TenderMapperFactory(context, false);
    }

    /**
     * Receives the TenderMapperFactory built by the method above, together with the same Context
     * binding.
     */
    @Provides
    @NonNull
    public ContractorTenderDataMapper tenderDataMapper(@NonNull TenderMapperFactory tenderMapperFactory, @NonNull Context context) {
        return new ContractorTenderDataMapper(tenderMapperFactory, context);
    }

    /**
     * Bound under the BaseModelMapper type typed from Notification to NotificationCardVM of
     * GroupContractorItem, which is the exact type readCommand requests.
     */
    @Provides
    @NonNull
    public BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> mapper(
            @NonNull Context context,
            @NonNull ContractorTenderDataMapper tenderDataMapper
    ) {
        return new GroupContractorMapper(context, tenderDataMapper);
    }

    /**
     * The repository and the read command each take the controller holder. Because the component's
     * provider for it is uncached, they obtain it through separate calls.
     */
    @Provides
    @NonNull
    public BaseCRUDRepository<Notification, NotificationUUID> repository(@NonNull DependencyProvider<NotificationsController> notificationController) {
        return new ContractorRepositoryImpl(notificationController);
    }

    /**
     * Combines the repository, the mapper and the controller holder; within one component the
     * repository and mapper passed in are the cached instances.
     */
    @Provides
    @NonNull
    public BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> readCommand(
            @NonNull BaseCRUDRepository<Notification, NotificationUUID> repository,
            @NonNull BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> mapper,
            @NonNull DependencyProvider<NotificationsController> notificationController
    ) {
        return new GroupContractorReadCommand(repository, mapper, notificationController);
    }

    @Provides
    @NonNull
    public ErrorHandler<SimpleInformationView.Content> errorHandler(@NonNull Context context) {
        return new NotificationStubErrorHandler(context);
    }

    @Provides
    @NonNull
    public EventManagerServiceSubscriber eventManagerSubscriber(@NonNull Context context) {
        return new DefaultEventManagerServiceSubscriber(context);
    }

    /**
     * Wraps the event subscriber from the method above; both rest only on Context.
     */
    @Provides
    @NonNull
    public SubscriptionManager subscriptionManager(@NonNull EventManagerServiceSubscriber eventManagerSubscriber) {
        return new SubscriptionManager(eventManagerSubscriber);
    }

    /**
     * The UUID parameter must carry the group_contractor_event_uuid name to match the builder's
     * bound instance; an unnamed NotificationUUID binding would not satisfy it.
     */
    @Provides
    @NonNull
    public GroupContractorCardContract.Presenter presenter(
            @Named("group_contractor_event_uuid") @NonNull NotificationUUID uuid,
            @NonNull BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> readCommand,
            @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
            @NonNull SubscriptionManager subscriptionManager
    ) {
        // The constructor takes subscriptionManager before errorHandler, the reverse of this
        // method's parameter order.
        return new GroupContractorCardPresenterImpl(uuid, readCommand, subscriptionManager, errorHandler);
    }
}
