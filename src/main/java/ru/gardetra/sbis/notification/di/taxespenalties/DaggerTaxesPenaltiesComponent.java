/*
 * Assembles the taxes-and-penalties card presenter and everything it needs for one notification.
 * The builder takes the singleton notification component and the card's NotificationUUID. build()
 * passes them, with a new TaxesPenaltiesModule, to the constructor, which runs initialize once to
 * wire the providers together. Context, dependency and controller come from the singleton
 * component through small adapter providers. The repository, mapper, read command, error handler,
 * subscriber, subscription manager and presenter are each wrapped in DoubleCheck, so each is built
 * at most once per component, on first use.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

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
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaxesPenaltiesComponent implements TaxesPenaltiesComponent {
  // Memoized presenter; after the first getCardPresenter it holds the single presenter for this
  // component.
  public Provider<TaxesPenaltiesContract.Presenter> cardPresenter;

  public Provider<NotificationUUID> notificationUuid;

  // Assigned inside the repository line of initialize and read again for the read command, so both
  // receive the same adapter object.
  public Provider<DependencyProvider<NotificationsController>> notificationsControllerProvider;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> repository;

  // Not memoized: every get() asks the singleton component for its Context, so the mapper, error
  // handler and subscriber each trigger one request when first built.
  public Provider<Context> context;

  public Provider<NotificationDependency> notificationDependency;

  public Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapper;

  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommand;

  public Provider<ErrorHandler<SimpleInformationView.Content>> errorHandler;

  public Provider<EventManagerServiceSubscriber> eventManagerSubscriber;

  public Provider<SubscriptionManager> subscriptionManager;

  public DaggerTaxesPenaltiesComponent(TaxesPenaltiesModule taxesPenaltiesModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID notificationUuidParam) {

    initialize(taxesPenaltiesModuleParam, notificationSingletonComponentParam, notificationUuidParam);

  }

  public static TaxesPenaltiesComponent.Builder builder() {
    return new ComponentBuilder();
  }

  public final void initialize(final TaxesPenaltiesModule taxesPenaltiesModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID notificationUuidParam) {

    // InstanceFactory wraps the fixed UUID. The builder has already rejected null, so the
    // presenter gets exactly the value given to the builder.
    this.notificationUuid = InstanceFactory.create(notificationUuidParam);
    // Order matters because each create call captures the provider references it is given at that
    // moment. Every field must be assigned before the line that uses it; moving this line below
    // the read command would hand that factory a null controller provider. The assignment inside
    // the argument both stores the controller adapter and passes it.
    this.repository = DoubleCheck.provider(TaxesPenaltiesModule_ProvideRepositoryFactory.create(taxesPenaltiesModuleParam, notificationsControllerProvider = new NotificationsControllerProvider(notificationSingletonComponentParam)));
    this.context = new ContextProvider(notificationSingletonComponentParam);
    this.notificationDependency = new NotificationDependencyProvider(notificationSingletonComponentParam);
    this.mapper = DoubleCheck.provider(TaxesPenaltiesModule_ProvideMapperFactory.create(taxesPenaltiesModuleParam, context , notificationDependency));
    // Takes the memoized repository and mapper, so the command gets the single per-component
    // repository and mapper.
    this.readCommand = DoubleCheck.provider(TaxesPenaltiesModule_ProvideReadCommandFactory.create(taxesPenaltiesModuleParam, repository, mapper, notificationsControllerProvider));
    this.errorHandler = DoubleCheck.provider(TaxesPenaltiesModule_ProvideErrorHandlerFactory.create(taxesPenaltiesModuleParam, context));
    this.eventManagerSubscriber = DoubleCheck.provider(TaxesPenaltiesModule_ProvideEventManagerSubscriberFactory.create(taxesPenaltiesModuleParam, context));
    // Depends on the memoized subscriber, so the manager is built around the one subscriber this
    // component creates.
    this.subscriptionManager = DoubleCheck.provider(TaxesPenaltiesModule_ProvideSubscriptionManagerFactory.create(taxesPenaltiesModuleParam, eventManagerSubscriber));
    // Assigned last because it needs four providers set above. Two getCardPresenter calls on one
    // component return the same object, while two components built for different UUIDs get
    // separate presenters.
    this.cardPresenter = DoubleCheck.provider(TaxesPenaltiesModule_ProvidePresenterFactory.create(taxesPenaltiesModuleParam, notificationUuid, readCommand, errorHandler, subscriptionManager));
  }

  @Override
  public TaxesPenaltiesContract.Presenter getCardPresenter() {
    // The first call runs the chain: presenter, then read command, then repository and mapper,
    // then the singleton component. Later calls return the cached presenter without touching any
    // of them.
    return cardPresenter.get();
  }

  // Collects the two required inputs; each setter rejects null at once with NullPointerException
  // and returns the builder for chaining.
  public static final class ComponentBuilder implements TaxesPenaltiesComponent.Builder {
    public NotificationSingletonComponent notificationSingletonComponent;

    public NotificationUUID notificationUuid;

    public ComponentBuilder() {}

    @Override
    public ComponentBuilder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public ComponentBuilder notificationUuid(NotificationUUID notificationUuid) {
      this.notificationUuid = Preconditions.checkNotNull(notificationUuid);
      return this;
    }

    @Override
    public TaxesPenaltiesComponent build() {
      // A missing input fails here with IllegalStateException rather than later inside a provider;
      // the UUID is checked first.
      Preconditions.checkBuilderRequirement(notificationUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build creates a new module and a new component, so two built components share nothing
      // memoized.
      return new DaggerTaxesPenaltiesComponent(new TaxesPenaltiesModule(), notificationSingletonComponent, notificationUuid
        );
    }
  }

  // Adapter that reads the singleton component on every get() and turns a null Context into
  // NullPointerException through checkNotNullFromComponent.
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

  // Same pattern for the NotificationDependency the mapper needs.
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

  // Same pattern for the controller dependency shared by the repository and the read command.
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
