/*
 * Builds the object graph behind the tender card presenter for one notification. The Builder
 * collects the parent NotificationSingletonComponent and the content UUID, then build() creates a
 * fresh TenderModule and runs initialize(). initialize() wires a chain of providers: the
 * controller holder feeds the repository, and the context feeds the mapper factory, mapper, error
 * handler and event subscriber. Those in turn feed the read command, the subscription manager and
 * finally the presenter. Every module-backed provider is wrapped in DoubleCheck, so each of those
 * objects is created at most once per component instance, and only when first requested through
 * getTenderCardPresenter() or a field.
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
public final class DaggerTenderComponent implements TenderComponent {
  // Fixed-value provider for the UUID given to the builder; every get() returns that same object.
  public Provider<NotificationUUID> uuidProvider;

  // Reads the controller holder from the parent component on each get(); the repository factory
  // and the read-command factory both use it.
  public Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideNotificationTenderRepositoryProvider;

  // Not cached here: each get() asks the parent component again, and four factories below depend
  // on it.
  public Provider<Context> contextProvider;

  public Provider<TenderMapperFactory> provideMapperFactoryProvider;

  public Provider<NotificationDependency> notificationDependencyProvider;

  public Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideTenderReadCommandProvider;

  public Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

  public Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

  public Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  // Memoized presenter; its first get() can trigger creation of the read command, error handler
  // and subscription manager wired into it.
  public Provider<TenderCardContract.Presenter> providePresenterProvider;

  // All wiring happens in initialize(); no module method runs until some provider's get() is
  // called.
  public DaggerTenderComponent(TenderModule tenderModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID uuidParam) {
    initialize(tenderModuleParam, notificationSingletonComponentParam, uuidParam);
  }

  public static TenderComponent.Builder builder() {
    return new Builder();
  }

  // Mutable holder for the two required inputs; the setters may be called in any order, and a
  // later call replaces an earlier value.
  public static final class Builder implements TenderComponent.Builder {
    public NotificationSingletonComponent component;

    public NotificationUUID uuid;

    public Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(NotificationSingletonComponent component) {
      // Null is rejected at set time with NullPointerException, so build() only has to check that
      // each setter was called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder contentUuid(NotificationUUID uuid) {
      this.uuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public TenderComponent build() {
      // Throws IllegalStateException naming the missing type if contentUuid or
      // notificationSingletonComponent was never called; the UUID is checked first.
      Preconditions.checkBuilderRequirement(uuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(component, NotificationSingletonComponent.class);
      // A new TenderModule per build, so two components from the same builder share the parent
      // component and the UUID but no cached objects.
      return new DaggerTenderComponent(new TenderModule(), component, uuid);
    }
  }

  // Bridges the parent component's controller accessor into a Provider; the check throws
  // NullPointerException at get() time if the parent returns null.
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

  // Order matters: each create call captures the provider fields as they are at that moment, so a
  // field must be assigned before any line that passes it on, and moving a line above its inputs
  // would hand a null provider to the factory.
  public final void initialize(final TenderModule tenderModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID uuidParam) {
    this.uuidProvider = InstanceFactory.create(uuidParam);
    this.notificationsControllerProvider = new NotificationsControllerProvider(notificationSingletonComponentParam);
    // Example of the caching: the first request for the repository calls the module once, and
    // later reads through this provider return that same repository.
    this.provideNotificationTenderRepositoryProvider = DoubleCheck.provider(TenderModule_ProvideNotificationTenderRepositoryFactory.create(tenderModuleParam, notificationsControllerProvider));
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    this.provideMapperFactoryProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactoryFactory.create(tenderModuleParam, contextProvider));
    this.notificationDependencyProvider = new NotificationDependencyProvider(notificationSingletonComponentParam);
    // The mapper takes the context both directly and through the mapper factory, and both resolve
    // through the same ContextProvider.
    this.provideMapperProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactory.create(tenderModuleParam, contextProvider, provideMapperFactoryProvider, notificationDependencyProvider));
    this.provideTenderReadCommandProvider = DoubleCheck.provider(TenderModule_ProvideTenderReadCommandFactory.create(tenderModuleParam, provideNotificationTenderRepositoryProvider, provideMapperProvider, notificationsControllerProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(TenderBaseModule_ProvideErrorHandlerFactory.create(tenderModuleParam, contextProvider));
    this.provideEventManagerSubscriberProvider = DoubleCheck.provider(TenderBaseModule_ProvideEventManagerSubscriberFactory.create(tenderModuleParam, contextProvider));
    this.provideSubscriptionManagerProvider = DoubleCheck.provider(TenderBaseModule_ProvideSubscriptionManagerFactory.create(tenderModuleParam, provideEventManagerSubscriberProvider));
    // Last in the chain because it consumes the UUID, read-command, error-handler and
    // subscription-manager providers assigned above.
    this.providePresenterProvider = DoubleCheck.provider(TenderModule_ProvidePresenterFactory.create(tenderModuleParam, uuidProvider, provideTenderReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
  }

  @Override
  public TenderCardContract.Presenter getTenderCardPresenter() {
    // Returns the same presenter on every call for this component instance; a different UUID needs
    // a new component.
    return providePresenterProvider.get();
  }
}
