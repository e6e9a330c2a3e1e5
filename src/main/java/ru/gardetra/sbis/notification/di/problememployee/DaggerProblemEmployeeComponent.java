/*
 * Wires the dependencies behind ProblemEmployeeContract.Presenter and hands the presenter out
 * through getCardPresenter. Builder collects a NotificationSingletonComponent and a
 * NotificationUUID, and build() pairs them with a fresh ProblemEmployeeModule before initialize
 * links the providers. Controller access feeds the repository; context and dependency feed the
 * mapper; repository, mapper and controller feed the read command; context feeds the error handler
 * and event subscriber, which feeds the subscription manager. The uuid, read command, error
 * handler and subscription manager feed the presenter, while three nested providers pull their
 * values from the singleton component.
 */
package ru.gardetra.sbis.notification.di.problememployee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeContract;

@DaggerGenerated
public final class DaggerProblemEmployeeComponent implements ProblemEmployeeComponent {
  /**
   * Wraps the uuid given to the builder, so every get() returns that same instance.
   */
  public Provider<NotificationUUID> uuid;

  public Provider<DependencyProvider<NotificationsController>> notificationControllerProvider;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public Provider<Context> contextProvider;

  public Provider<NotificationDependency> notificationDependencyProvider;

  public Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommandProvider;

  public Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<ProblemEmployeeContract.Presenter> presenterProvider;

  /**
   * Holds no state beyond the provider fields; all wiring is done by initialize.
   */
  public DaggerProblemEmployeeComponent(ProblemEmployeeModule problemEmployeeModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID notificationUuidParam) {
    initialize(problemEmployeeModuleParam, notificationSingletonComponentParam, notificationUuidParam);

  }

  public static ProblemEmployeeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory gets the current value of the fields passed to create, so every provider must be
   * assigned before any line that uses it; moving a line above its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ProblemEmployeeModule problemEmployeeModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID notificationUuidParam) {
    this.uuid = InstanceFactory.create(notificationUuidParam);
    // Not wrapped in DoubleCheck, so each get() asks the singleton component again.
    this.notificationControllerProvider = new NotificationControllerProvider(notificationSingletonComponentParam);
    // DoubleCheck builds the repository on its first get() and returns that same instance for the
    // rest of this component's life.
    this.repositoryProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideRepositoryFactory.create(problemEmployeeModuleParam, notificationControllerProvider));
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    this.notificationDependencyProvider = new NotificationDependencyProvider(notificationSingletonComponentParam);
    // Context and dependency are only read when the mapper is first built; after that the cached
    // mapper is reused.
    this.mapperProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideMapperFactory.create(problemEmployeeModuleParam, contextProvider, notificationDependencyProvider));
    this.readCommandProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideReadCommandFactory.create(problemEmployeeModuleParam, repositoryProvider, mapperProvider, notificationControllerProvider));
    this.errorHandlerProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideErrorHandlerFactory.create(problemEmployeeModuleParam, contextProvider));
    this.eventManagerSubscriberProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideEventManagerSubscriberFactory.create(problemEmployeeModuleParam, contextProvider));
    this.subscriptionManagerProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideSubscriptionManagerFactory.create(problemEmployeeModuleParam, eventManagerSubscriberProvider));
    // The presenter comes last: its first get() triggers the read command, error handler and
    // subscription manager, which in turn build the repository, mapper and subscriber once each.
    this.presenterProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvidePresenterFactory.create(problemEmployeeModuleParam, uuid, readCommandProvider, errorHandlerProvider, subscriptionManagerProvider));
  }

  @Override
  public ProblemEmployeeContract.Presenter getCardPresenter() {
    // Repeated calls return the same presenter because presenterProvider is DoubleCheck-wrapped.
    return presenterProvider.get();
  }

  /**
   * Setters may be called in any order, and a later call replaces the earlier value.
   */
  public static final class Builder implements ProblemEmployeeComponent.Builder {
    public NotificationSingletonComponent notificationSingletonComponent;

    public NotificationUUID notificationUuid;

    @Override
    public Builder notificationSingletonComponent(NotificationSingletonComponent component) {
      // Null is rejected at once with NullPointerException instead of waiting for build().
      this.notificationSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUuid) {
      this.notificationUuid = Preconditions.checkNotNull(notificationUuid);
      return this;
    }

    @Override
    public ProblemEmployeeComponent build() {
      // A setter that was never called makes build throw IllegalStateException naming the missing
      // type; the uuid is checked first, so when both are missing the uuid is reported.
      Preconditions.checkBuilderRequirement(notificationUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build creates its own ProblemEmployeeModule, so no module is shared between
      // components.
      return new DaggerProblemEmployeeComponent(new ProblemEmployeeModule(), notificationSingletonComponent, notificationUuid);
    }
  }

  /**
   * Adapts getNotificationController of the singleton component to Provider; a null from the
   * component becomes a NullPointerException.
   */
  public static final class NotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
    }
  }

  /**
   * Returns the singleton component's Context on each call, failing with NullPointerException if
   * it is null.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
    }
  }

  /**
   * Reads getDependency from the singleton component on every call and rejects null the same way.
   */
  public static final class NotificationDependencyProvider implements Provider<NotificationDependency> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public NotificationDependency get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
    }
  }
}
