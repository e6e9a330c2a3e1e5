/*
 * Implements ContractorComponent by wiring the module's factories into one provider graph per
 * component instance. The builder collects the two ids and the parent notification component, then
 * build creates the component, whose constructor runs initialize once to set every provider field.
 * Context and the controller wrapper are read from the parent on demand through the two nested
 * providers. Each module-backed provider is wrapped in DoubleCheck, so within one component each
 * object is built at most once. A first call to getContractorCardPresenter builds the whole chain;
 * later calls return the same presenter.
 */
package ru.gardetra.sbis.notification.di.contractor;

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
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardContract;

@DaggerGenerated
public final class DaggerContractorComponent implements ContractorComponent {
  /**
   * Hands back the contractor id given to the builder; set once in initialize and never reassigned
   * afterwards.
   */
  public Provider<NotificationUUID> contractorUuidProvider;

  /**
   * Reads the Context from the parent component on each get; this is shared by the mapper, error
   * handler and event subscriber factories.
   */
  public Provider<Context> contextProvider;

  /**
   * Reads the controller wrapper from the parent on each get; shared by the repository and read
   * command factories.
   */
  public Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public Provider<BaseModelMapper<Notification, NotificationCardVM<ContractorItem>>> mapperProvider;

  /**
   * May hold and return null, because the notification id is optional in the builder.
   */
  public Provider<NotificationUUID> notificationUuidProvider;

  public Provider<BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>> readCommandProvider;

  public Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public Provider<EventManagerServiceSubscriber> eventSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The only provider exposed through the component interface; the others exist to feed it.
   */
  public Provider<ContractorCardContract.Presenter> presenterProvider;

  public DaggerContractorComponent(ContractorModule contractorModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID contractorUuidParam, NotificationUUID notificationUuidParam) {

    // Provider fields are filled only here, so they are valid once the constructor returns.
    initialize(contractorModuleParam, notificationSingletonComponentParam, contractorUuidParam, notificationUuidParam);

  }

  public final void initialize(final ContractorModule contractorModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID contractorUuidParam, final NotificationUUID notificationUuidParam) {
    // InstanceFactory.create rejects null, which matches the builder's own null check on the
    // contractor id.
    this.contractorUuidProvider = InstanceFactory.create(contractorUuidParam);
    // These two providers are not cached: every get asks the parent component again, while the
    // cached consumers keep what they received on first use.
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    this.controllerProvider = new ControllerProvider(notificationSingletonComponentParam);
    // Each provider must be assigned before any line that passes it on; moving a line above the
    // one setting its input would hand a null provider to a factory.
    this.repositoryProvider = DoubleCheck.provider(ContractorModule_ProvideRepositoryFactory.create(contractorModuleParam, controllerProvider));
    this.mapperProvider = DoubleCheck.provider(ContractorModule_ProvideMapperFactory.create(contractorModuleParam, contextProvider));
    // createNullable is used because the builder lets the notification id stay null;
    // InstanceFactory.create would throw on it.
    this.notificationUuidProvider = InstanceFactory.createNullable(notificationUuidParam);
    // During the first presenter build this pulls the cached repository and then the uncached
    // controller provider, so the parent's getNotificationController runs twice: once for the
    // repository and once for this command.
    this.readCommandProvider = DoubleCheck.provider(ContractorModule_ProvideReadCommandFactory.create(contractorModuleParam, repositoryProvider, mapperProvider, controllerProvider, notificationUuidProvider));
    // Mapper, error handler and event subscriber each pull the Context separately, so the parent's
    // getContext runs three times while the first presenter is built.
    this.errorHandlerProvider = DoubleCheck.provider(ContractorModule_ProvideErrorHandlerFactory.create(contractorModuleParam, contextProvider));
    this.eventSubscriberProvider = DoubleCheck.provider(ContractorModule_ProvideEventManagerSubscriberFactory.create(contractorModuleParam, contextProvider));
    this.subscriptionManagerProvider = DoubleCheck.provider(ContractorModule_ProvideSubscriptionManagerFactory.create(contractorModuleParam, eventSubscriberProvider));
    // Assigned last because it depends on four providers set above; DoubleCheck makes the
    // presenter a single instance for this component.
    this.presenterProvider = DoubleCheck.provider(ContractorModule_ProvidePresenterFactory.create(contractorModuleParam, contractorUuidProvider, readCommandProvider, errorHandlerProvider, subscriptionManagerProvider));
  }

  /**
   * Entry point for building the component; the builder must receive the contractor id and parent
   * component before build.
   */
  public static ContractorComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ContractorCardContract.Presenter getContractorCardPresenter() {
    // The first call builds the presenter and everything under it; each later call returns that
    // same cached presenter.
    return presenterProvider.get();
  }

  public static final class Builder implements ContractorComponent.Builder {
    /**
     * Required; checked for null when set and for presence in build.
     */
    public NotificationUUID contractorUuid;

    public NotificationSingletonComponent notificationSingletonComponent;

    /**
     * Optional; stays null when notificationUuid is never called or is called with null.
     */
    public NotificationUUID notificationUuid;

    @Override
    public Builder contractorUuid(NotificationUUID contractorUuid) {
      // Passing null throws a NullPointerException here, at the setter, rather than later in
      // build.
      this.contractorUuid = Preconditions.checkNotNull(contractorUuid);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUuid) {
      // No null check here: null is a valid value and leads to the nullable binding in initialize.
      this.notificationUuid = notificationUuid;
      return this;
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      // Passing null throws a NullPointerException at the setter.
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public ContractorComponent build() {
      // Throws an IllegalStateException if the setter for this value was never called, so a
      // component is never built without the contractor id or parent component.
      Preconditions.checkBuilderRequirement(contractorUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build creates a new ContractorModule and component, so two builds share no cached
      // objects apart from what the parent component returns.
      return new DaggerContractorComponent(new ContractorModule(), notificationSingletonComponent, contractorUuid, notificationUuid);
    }
  }

  /**
   * Adapts the parent component's getContext to a Provider so factories can take it as an input.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public Context get() {
      // A null Context from the parent makes checkNotNullFromComponent throw a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
    }
  }

  /**
   * Adapts the parent component's getNotificationController to a Provider of the
   * DependencyProvider wrapper.
   */
  public static final class ControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      // A null wrapper from the parent makes checkNotNullFromComponent throw a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
    }
  }
}
