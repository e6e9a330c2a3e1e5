/*
 * Builds the objects behind the group-contractor notification card and hands out its presenter. A
 * caller goes through builder() and supplies the contractor UUID and the
 * NotificationSingletonComponent. build() then creates a fresh GroupContractorModule, and
 * initialize wires one provider per binding in dependency order. Context and the notifications
 * controller holder are fetched from the singleton component on every request. Every module
 * binding is wrapped in DoubleCheck, so each is built at most once per component instance and is
 * then shared downstream. getGroupContractorCardPresenter builds the whole chain lazily on its
 * first call.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupContractorComponent implements GroupContractorComponent {
  // Wraps the UUID handed to the builder; every get() returns that same object.
  public Provider<NotificationUUID> uuidProvider;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  public Provider<Context> contextProvider;

  public Provider<TenderMapperFactory> tenderMapperFactoryProvider;

  public Provider<ContractorTenderDataMapper> tenderDataMapperProvider;

  public Provider<BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>>> mapperProvider;

  public Provider<BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID>> readCommandProvider;

  public Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  // Cached presenter provider. Its first get() builds the read command, error handler and
  // subscription manager, and through them the repository, mappers and event subscriber.
  public Provider<GroupContractorCardContract.Presenter> presenterProvider;

  // build() passes arguments it has just null-checked or freshly created; all wiring is done in
  // initialize.
  public DaggerGroupContractorComponent(GroupContractorModule groupContractorModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID contractorUuidParam) {

    initialize(groupContractorModuleParam, notificationSingletonComponentParam, contractorUuidParam);

  }

  // Each call returns a new, empty builder, so separate components never share a UUID or cached
  // objects.
  public static GroupContractorComponent.Builder builder() {
    return new ComponentBuilder();
  }

  // The assignment order follows the dependencies. Each create call captures the current value of
  // the provider fields it is given, so a provider must be assigned before any later line passes
  // it on. For example, assigning the repository provider before the controller provider would
  // give the repository factory a null provider, which fails on its first get().
  @SuppressWarnings("unchecked")
  public final void initialize(final GroupContractorModule groupContractorModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID contractorUuidParam) {
    this.uuidProvider = InstanceFactory.create(contractorUuidParam);
    this.notificationsControllerProvider = new NotificationsControllerProvider(notificationSingletonComponentParam);
    // With DoubleCheck, the first get() builds the repository and later calls return the cached
    // one. It uses double-checked locking, so concurrent first calls still build a single
    // instance.
    this.repositoryProvider = DoubleCheck.provider(GroupContractorModule_ProvideRepositoryFactory.create(groupContractorModuleParam, notificationsControllerProvider));
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    // The tender mapper factory and the data mapper both take Context from the same uncached
    // ContextProvider. The data mapper receives the one cached TenderMapperFactory.
    this.tenderMapperFactoryProvider = DoubleCheck.provider(GroupContractorModule_ProvideTenderMapperFactoryFactory.create(groupContractorModuleParam, contextProvider));
    this.tenderDataMapperProvider = DoubleCheck.provider(GroupContractorModule_ProvideTenderMapperFactory.create(groupContractorModuleParam, tenderMapperFactoryProvider, contextProvider));
    this.mapperProvider = DoubleCheck.provider(GroupContractorModule_ProvideMapperFactory.create(groupContractorModuleParam, contextProvider, tenderDataMapperProvider));
    // The read command and the repository both draw from notificationsControllerProvider, which
    // asks the singleton component again on every get().
    this.readCommandProvider = DoubleCheck.provider(GroupContractorModule_ProvideReadCommandFactory.create(groupContractorModuleParam, repositoryProvider, mapperProvider, notificationsControllerProvider));
    this.errorHandlerProvider = DoubleCheck.provider(GroupContractorModule_ProvideErrorHandlerFactory.create(groupContractorModuleParam, contextProvider));
    this.eventManagerSubscriberProvider = DoubleCheck.provider(GroupContractorModule_ProvideEventManagerSubscriberFactory.create(groupContractorModuleParam, contextProvider));
    this.subscriptionManagerProvider = DoubleCheck.provider(GroupContractorModule_ProvideSubscriptionManagerFactory.create(groupContractorModuleParam, eventManagerSubscriberProvider));
    // The UUID reaches the presenter through uuidProvider, which corresponds to the named
    // qualifier on the builder and on the module's presenter method.
    this.presenterProvider = DoubleCheck.provider(GroupContractorModule_ProvidePresenterFactory.create(groupContractorModuleParam, uuidProvider, readCommandProvider, errorHandlerProvider, subscriptionManagerProvider));
  }

  // Repeated calls on one component return the same presenter; getting a different presenter
  // requires building a new component.
  @Override
  public GroupContractorCardContract.Presenter getGroupContractorCardPresenter() {
    return presenterProvider.get();
  }

  // Collects the two required inputs. Each build() call makes a separate component with its own
  // cached objects.
  public static final class ComponentBuilder implements GroupContractorComponent.Builder {
    public NotificationUUID uuid;

    public NotificationSingletonComponent component;

    public ComponentBuilder() {}

    @Override
    public ComponentBuilder contractorUuid(NotificationUUID contractorUuid) {
      // A null UUID is rejected here with a NullPointerException, not later at build().
      this.uuid = Preconditions.checkNotNull(contractorUuid);
      return this;
    }

    @Override
    public ComponentBuilder notificationSingletonComponent(NotificationSingletonComponent notificationSingletonComponent) {
      this.component = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public GroupContractorComponent build() {
      // Throws IllegalStateException if either setter was never called; the UUID is checked first.
      Preconditions.checkBuilderRequirement(uuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(component, NotificationSingletonComponent.class);
      // The builder has no setter for the module, so a new GroupContractorModule is created for
      // each component.
      return new DaggerGroupContractorComponent(new GroupContractorModule(), 
          component, uuid);
    }
  }

  // Adapts the singleton component's context accessor to a Provider. It holds no cache, so every
  // get() calls getContext() again.
  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public Context get() {
      // A null context fails here with a NullPointerException, before it can reach a module method
      // that declares the parameter @NonNull.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
    }
  }

  // Follows the same pattern as ContextProvider, for the notifications controller holder, and also
  // does no caching.
  public static final class NotificationsControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationsControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
    }
  }
}
