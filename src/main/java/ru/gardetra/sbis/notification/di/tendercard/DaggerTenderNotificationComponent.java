/*
 * Produces the tender card presenter for a single notification UUID. It wires the
 * TenderNotificationModule bindings for the repository, read command and presenter together with
 * the shared TenderBaseModule bindings for the mapper factory, mapper, error handler, event
 * subscriber and subscription manager. State lives in twelve provider fields filled once by
 * initialize(). The parent NotificationSingletonComponent supplies the controller holder, the
 * Android Context and the NotificationDependency through three small adapter classes that call it
 * on every request. DoubleCheck caches every object that comes from a module method, so one
 * component hands out one presenter, one read command and so on, each created the first time it is
 * needed.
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
public final class DaggerTenderNotificationComponent implements TenderNotificationComponent {
  // Holds the UUID the presenter is built for; it is fixed for the life of the component.
  public Provider<NotificationUUID> uuidProvider;

  public Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

  // Not memoized, so every consumer call reads the Context from the parent component again.
  public Provider<Context> contextProvider;

  public Provider<TenderMapperFactory> provideMapperFactoryProvider;

  public Provider<NotificationDependency> notificationDependencyProvider;

  // Cached conversion function from Notification to the card view model; the read command receives
  // it.
  public Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideReadCommandProvider;

  // Cached error handler, built from the Context alone.
  public Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

  public Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

  public Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  public Provider<TenderCardContract.Presenter> providePresenterProvider;

  // Only delegates to initialize(); callers normally reach it through builder().build(), which has
  // already validated both inputs.
  public DaggerTenderNotificationComponent(TenderNotificationModule tenderNotificationModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID uuidParam) {
    initialize(tenderNotificationModuleParam, notificationSingletonComponentParam, uuidParam);
  }

  public static TenderNotificationComponent.Builder builder() {
    return new Builder();
  }

  // Has two setters and build(); build() always supplies a fresh TenderNotificationModule, so
  // callers cannot pass a module of their own.
  public static final class Builder implements TenderNotificationComponent.Builder {
    public NotificationSingletonComponent component;

    public NotificationUUID uuid;

    public Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(NotificationSingletonComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder contentUuid(NotificationUUID uuid) {
      // Storing through checkNotNull means a null UUID throws here rather than at build time.
      this.uuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public TenderNotificationComponent build() {
      // If a setter was never called, its field is still null and this throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(uuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(component, NotificationSingletonComponent.class);
      return new DaggerTenderNotificationComponent(new TenderNotificationModule(), component, uuid);
    }
  }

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

  // Calls the parent's getContext() on each get(); a null from the parent becomes a
  // NullPointerException.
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

  // Assignment order follows the dependencies, since create() takes a field's current value: a
  // provider is always set before any factory that receives it. Swapping the repository and
  // read-command lines, for instance, would give the read-command factory a null repository
  // provider.
  public final void initialize(final TenderNotificationModule tenderNotificationModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID uuidParam) {
    this.uuidProvider = InstanceFactory.create(uuidParam);
    this.notificationsControllerProvider = new NotificationsControllerProvider(notificationSingletonComponentParam);
    this.provideRepositoryProvider = DoubleCheck.provider(TenderNotificationModule_ProvideRepositoryFactory.create(tenderNotificationModuleParam, notificationsControllerProvider));
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    this.provideMapperFactoryProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactoryFactory.create(tenderNotificationModuleParam, contextProvider));
    this.notificationDependencyProvider = new NotificationDependencyProvider(notificationSingletonComponentParam);
    // The mapper needs the NotificationDependency adapter assigned on the line above, in addition
    // to the context and the cached mapper factory.
    this.provideMapperProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactory.create(tenderNotificationModuleParam, contextProvider, provideMapperFactoryProvider, notificationDependencyProvider));
    // The read command combines the cached repository and mapper with the uncached controller
    // adapter, which is also the repository's input.
    this.provideReadCommandProvider = DoubleCheck.provider(TenderNotificationModule_ProvideReadCommandFactory.create(tenderNotificationModuleParam, provideRepositoryProvider, provideMapperProvider, notificationsControllerProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(TenderBaseModule_ProvideErrorHandlerFactory.create(tenderNotificationModuleParam, contextProvider));
    this.provideEventManagerSubscriberProvider = DoubleCheck.provider(TenderBaseModule_ProvideEventManagerSubscriberFactory.create(tenderNotificationModuleParam, contextProvider));
    this.provideSubscriptionManagerProvider = DoubleCheck.provider(TenderBaseModule_ProvideSubscriptionManagerFactory.create(tenderNotificationModuleParam, provideEventManagerSubscriberProvider));
    // Final link: the presenter factory is given the UUID provider and three cached collaborators.
    this.providePresenterProvider = DoubleCheck.provider(TenderNotificationModule_ProvidePresenterFactory.create(tenderNotificationModuleParam, uuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
  }

  @Override
  public TenderCardContract.Presenter getTenderCardPresenter() {
    // The first call creates the presenter and whatever it pulls in; later calls return that same
    // presenter.
    return providePresenterProvider.get();
  }
}
