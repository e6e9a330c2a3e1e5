/*
 * Supplies the objects behind the contractor card screen, ending in a presenter that gets the
 * contractor id, a read command, an error handler and a subscription manager. The read command
 * combines a repository over the notifications controller, a mapper from Notification to a card
 * view model, the same controller provider and an optional notification id. Context and the
 * controller provider come from the parent notification component, while the two ids are bound
 * instances told apart by the named qualifiers below. Each method builds a new object per call;
 * reuse within one component comes from the component's own caching.
 */
package ru.gardetra.sbis.notification.di.contractor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.command.ContractorReadCommand;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorMapper;
import ru.gardetra.sbis.notification.data.repository.contractor.ContractorRepositoryImpl;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardContract;
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;

/**
 * Модуль для зависимостей события контрагента.
 *
 */
@Module
public class ContractorModule {

    /**
     * Both ids share the type NotificationUUID, so without two distinct qualifier names their
     * bindings would be the same key and clash; builder setters and consuming parameters must name
     * the same constant.
     */
    static final String CONTRACTOR_EVENT_UUID = "contractor_event_uuid";
    static final String NOTIFICATION_UUID = "notification_uuid";

    /**
     * The handler's output type is SimpleInformationView.Content, and it needs only the Context
     * taken from the parent component.
     */
    @Provides
    @NonNull
    public ErrorHandler<SimpleInformationView.Content> errorHandler(@NonNull final Context context) {
        return new NotificationStubErrorHandler(context);
    }

    /**
     * The subscriber built here is consumed only by subscriptionManager below, not by the
     * presenter directly.
     */
    @Provides
    @NonNull
    public EventManagerServiceSubscriber eventManagerSubscriber(@NonNull final Context context) {
        return new DefaultEventManagerServiceSubscriber(context);
    }

    /**
     * The mapper turns a raw Notification into a card view model holding ContractorItem, and
     * depends on Context alone.
     */
    @Provides
    @NonNull
    public BaseModelMapper<Notification, NotificationCardVM<ContractorItem>> mapper(@NonNull final Context context) {
        return new ContractorMapper(context);
    }

    /**
     * The repository reaches data only through the controller provider that the parent component
     * exposes.
     */
    @Provides
    @NonNull
    public BaseCRUDRepository<Notification, NotificationUUID> repository(
            @NonNull final DependencyProvider<NotificationsController> notificationControllerProvider) {
        return new ContractorRepositoryImpl(notificationControllerProvider);
    }

    /**
     * The presenter receives the contractor id but not the notification id, which reaches it only
     * indirectly through the read command.
     */
    @Provides
    @NonNull
    public ContractorCardContract.Presenter presenter(
            @Named(CONTRACTOR_EVENT_UUID) @NonNull final NotificationUUID contractorUuid,
            @NonNull final BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID> command,
            @NonNull final ErrorHandler<SimpleInformationView.Content> errorHandler,
            @NonNull final SubscriptionManager subscriptionManager) {
        return new ContractorCardPresenterImpl(contractorUuid, command, errorHandler, subscriptionManager);
    }

    /**
     * The notification id may be null because the builder accepts null for it, and it is passed
     * through unchanged; the controller provider goes both into the repository and straight into
     * the command.
     */
    @Provides
    @NonNull
    public BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID> readCommand(
            @NonNull final BaseCRUDRepository<Notification, NotificationUUID> repository,
            @NonNull final BaseModelMapper<Notification, NotificationCardVM<ContractorItem>> mapper,
            @NonNull final DependencyProvider<NotificationsController> controllerProvider,
            @Nullable @Named(NOTIFICATION_UUID) NotificationUUID notificationUuid) {
        return new ContractorReadCommand(repository, mapper, controllerProvider, notificationUuid);
    }

    /**
     * Wraps the event subscriber so that the presenter works with a SubscriptionManager rather
     * than the subscriber itself.
     */
    @Provides
    @NonNull
    public SubscriptionManager subscriptionManager(
            @NonNull final EventManagerServiceSubscriber eventManagerServiceSubscriber) {
        return new SubscriptionManager(eventManagerServiceSubscriber);
    }
}
