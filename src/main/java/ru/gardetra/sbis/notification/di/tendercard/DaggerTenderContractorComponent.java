/*
 * Assembles, for one notification UUID, the dependency graph that ends in a
 * TenderCardContract.Presenter. TenderContractorModule supplies the repository, the read command
 * and the presenter, and the TenderBaseModule factories supply mapping, error handling and
 * subscriptions. Callers go through builder(), supply the parent NotificationSingletonComponent
 * and the UUID in either order, and call build(), which creates the module; the constructor then
 * calls initialize() once. initialize() stores each provider in a field and passes earlier fields
 * into later factories, so the fields form a dependency chain rather than independent values.
 * DoubleCheck wrapping makes each module-provided object lazy and created at most once per
 * component.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.tender.TenderCardContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTenderContractorComponent implements TenderContractorComponent {
  // Wraps the builder's UUID; the presenter factory reads it from here.
  public Provider<NotificationUUID> uuidProvider;

  // Live view of the parent's controller accessor with no caching of its own; both the repository
  // and the read command draw on it.
  public Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  // Built lazily once; the read command below is its only consumer in this graph.
  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

  public Provider<Context> contextProvider;

  public Provider<TenderMapperFactory> provideMapperFactoryProvider;

  // Used only by the mapper factory; it pulls the parent component's NotificationDependency on
  // demand.
  public Provider<NotificationDependency> notificationDependencyProvider;

  public Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

  // Single cached read command, combining the repository, the mapper and the controller holder.
  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideReadCommandProvider;

  public Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

  public Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

  public Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  public Provider<TenderCardContract.Presenter> providePresenterProvider;

  // A null uuidParam is rejected at once by InstanceFactory.create inside initialize().
  public DaggerTenderContractorComponent(TenderContractorModule tenderContractorModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID uuidParam) {
    initialize(tenderContractorModuleParam, notificationSingletonComponentParam, uuidParam);
  }

  public static TenderContractorComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TenderContractorComponent.Builder {
    public NotificationSingletonComponent component;

    public NotificationUUID uuid;

    public Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(NotificationSingletonComponent component) {
      // Fails fast on null, so a missing parent is reported at the call that passed it.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder contentUuid(NotificationUUID uuid) {
      this.uuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public TenderContractorComponent build() {
      // Fails with IllegalStateException if either setter was skipped; calling build() again makes
      // another, independent component.
      Preconditions.checkBuilderRequirement(uuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(component, NotificationSingletonComponent.class);
      return new DaggerTenderContractorComponent(new TenderContractorModule(), component, uuid);
    }
  }

  // Each of the three nested providers forwards one accessor of the parent component and turns a
  // null result into NullPointerException when get() is called, not during wiring.
  public static final class NotificationsControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent component;

    public NotificationsControllerProvider(NotificationSingletonComponent component) {
      this.component = component;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      return Preconditions.checkNotNullFromComponent(component.getNotificationController());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent component;

    public ContextProvider(NotificationSingletonComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }

  public static final class NotificationDependencyProvider implements Provider<NotificationDependency> {
    public final NotificationSingletonComponent component;

    public NotificationDependencyProvider(NotificationSingletonComponent component) {
      this.component = component;
    }

    @Override
    public NotificationDependency get() {
      return Preconditions.checkNotNullFromComponent(component.getDependency());
    }
  }

  // Runs once, from the constructor. A line that passes a provider field onward must come after
  // the line that assigns it; for example, the presenter wiring needs uuidProvider,
  // provideReadCommandProvider, provideErrorHandlerProvider and provideSubscriptionManagerProvider
  // to be set already.
  public final void initialize(final TenderContractorModule tenderContractorModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID uuidParam) {
    this.uuidProvider = InstanceFactory.create(uuidParam);
    this.notificationsControllerProvider = new NotificationsControllerProvider(notificationSingletonComponentParam);
    this.provideRepositoryProvider = DoubleCheck.provider(TenderContractorModule_ProvideRepositoryFactory.create(tenderContractorModuleParam, notificationsControllerProvider));
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    // The base-module factories receive the contractor module as their module argument, so one
    // module instance serves both sets of bindings.
    this.provideMapperFactoryProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactoryFactory.create(tenderContractorModuleParam, contextProvider));
    this.notificationDependencyProvider = new NotificationDependencyProvider(notificationSingletonComponentParam);
    this.provideMapperProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactory.create(tenderContractorModuleParam, contextProvider, provideMapperFactoryProvider, notificationDependencyProvider));
    this.provideReadCommandProvider = DoubleCheck.provider(TenderContractorModule_ProvideReadCommandFactory.create(tenderContractorModuleParam, provideRepositoryProvider, provideMapperProvider, notificationsControllerProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(TenderBaseModule_ProvideErrorHandlerFactory.create(tenderContractorModuleParam, contextProvider));
    this.provideEventManagerSubscriberProvider = DoubleCheck.provider(TenderBaseModule_ProvideEventManagerSubscriberFactory.create(tenderContractorModuleParam, contextProvider));
    // The subscription manager depends only on the cached event subscriber, so both are built
    // together the first time the manager is requested.
    this.provideSubscriptionManagerProvider = DoubleCheck.provider(TenderBaseModule_ProvideSubscriptionManagerFactory.create(tenderContractorModuleParam, provideEventManagerSubscriberProvider));
    this.providePresenterProvider = DoubleCheck.provider(TenderContractorModule_ProvidePresenterFactory.create(tenderContractorModuleParam, uuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
  }

  @Override
  public TenderCardContract.Presenter getTenderCardPresenter() {
    // The presenter is memoized: repeated calls return one instance for the life of this
    // component.
    return providePresenterProvider.get();
  }
}
