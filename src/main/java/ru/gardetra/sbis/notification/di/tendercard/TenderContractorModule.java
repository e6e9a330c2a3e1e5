/*
 * Adds the contractor tender card on top of the shared providers it inherits. It builds a
 * repository on the NotificationsController provider, then a read command that joins that
 * repository with the inherited mapper. Last comes a presenter that takes the read command, error
 * handler, subscription manager and content UUID. Data therefore moves from repository to read
 * command, where it is mapped to NotificationCardVM, and on to the presenter. The two @Named
 * qualifiers keep this repository and command apart from other bindings of the same generic types.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import javax.inject.Named;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.command.NotificationReadCommand;
import ru.gardetra.sbis.notification.data.repository.contractor.ContractorRepositoryImpl;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.tender.TenderCardContract;
import ru.gardetra.sbis.notification.ui.tender.TenderCardPresenterImpl;

/**
 * Даггер модуль с провайдерами, для контрагента.
 *
 */
@Module
class TenderContractorModule extends TenderBaseModule {

    /**
     * The contractor component's builder takes no module instance, so the component needs this
     * public no-argument constructor to create the module itself.
     */
    public TenderContractorModule() {}

    /**
     * The UUID comes from the builder's contentUuid binding and the command from readCommand
     * below. errorHandler and subscriptionManager come from TenderBaseModule, so each presenter
     * gets new instances of both.
     */
    @Provides
    @NonNull
    public TenderCardContract.Presenter presenter(
            @Named("ContentUuid") @NonNull NotificationUUID uuid,
            @Named("NOTIFICATION_CONTRACT_COMMAND") @NonNull BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> readObservableCommand,
            @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
            @NonNull SubscriptionManager subscriptionManager) {

        return new TenderCardPresenterImpl(uuid, readObservableCommand, errorHandler, subscriptionManager);
    }

    /**
     * The qualifier string must match the presenter parameter exactly; any difference leaves the
     * command unresolved and the graph fails to build.
     */
    @Provides
    @Named("NOTIFICATION_CONTRACT_COMMAND")
    public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> readCommand(
            @Named("NOTIFICATION_CONTRACT_REPOSITORY") @NonNull BaseCRUDRepository<Notification, NotificationUUID> repository,
            @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
            @NonNull DependencyProvider<NotificationsController> controllerProvider) {

        return new NotificationReadCommand(repository, mapper, controllerProvider);
    }

    /**
     * ContractorRepositoryImpl receives the DependencyProvider rather than a
     * NotificationsController; that binding is not provided in this module or its parent.
     */
    @Provides
    @Named("NOTIFICATION_CONTRACT_REPOSITORY")
    public BaseCRUDRepository<Notification, NotificationUUID> repository(
            @NonNull DependencyProvider<NotificationsController> controllerProvider) {
        return new ContractorRepositoryImpl(controllerProvider);
    }
}
