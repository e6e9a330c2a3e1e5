/*
 * Builds the object graph behind one notification card and hands out its presenter. The builder
 * collects a notification UUID, an optional notification, a priority flag and the singleton
 * component, and build then creates the component, whose initialize links one provider per
 * dependency. Objects owned by the singleton component are fetched through small adapter providers
 * on every request. Card-level objects come from the module's factories and are cached once per
 * component instance. getPresenter is the only exit, and its first call pulls the whole chain of
 * read command, mapper, mapper factory, view pools and pool configs into existence.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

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
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;

/**
 * Each component instance holds its own cached card objects, so two cards built separately share
 * only what the singleton component returns.
 */
@DaggerGenerated
public final class DaggerNotificationCardComponent implements NotificationCardComponent {
  /**
   * Holds the builder's UUID as a fixed instance, so every get returns that same object.
   */
  public Provider<NotificationUUID> uuid;

  /**
   * Not cached here, so each get asks the singleton component again.
   */
  public Provider<NotificationRepository> repository;

  public Provider<Context> context;

  /**
   * Cached value read by both violationPersonViewPool and violatorsViewPoolConfig, so the pool and
   * its config see the same number.
   */
  public Provider<Integer> maxShownViolatorsNumber;

  public Provider<PersonCollageLineViewPool> violationPersonViewPool;

  public Provider<NotificationDependency> dependency;

  public Provider<WorkShiftDayViewPool> workShiftDayViewPool;

  public Provider<ProductItemViewPool> productItemViewPool;

  /**
   * Two providers of the same factory type exist because problem items and company-name items each
   * get their own factory and pool.
   */
  public Provider<LimitedStringListItemViewFactory> problemItemViewFactory;

  public Provider<LimitedStringListItemViewPool> problemItemViewPool;

  public Provider<LimitedStringListItemViewFactory> companyNameItemViewFactory;

  public Provider<LimitedStringListItemViewPool> companyNameItemViewPool;

  public Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfig;

  public Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfig;

  public Provider<Integer> maxShownProductsNumber;

  public Provider<ProductListPoolConfig> productListPoolConfig;

  public Provider<Integer> maxShownProblemNumber;

  public Provider<LimitedStringListPoolConfig> problemListPoolConfig;

  public Provider<Integer> maxShownCompanyNumber;

  public Provider<LimitedStringListPoolConfig> companyNameListPoolConfig;

  public Provider<TenderMapperFactory> tenderMapperFactory;

  public Provider<NotificationFeature> feature;

  public Provider<NotificationIntentFactory> intentFactory;

  public Provider<NotificationIntentActionFactory> intentActionFactory;

  public Provider<AuthAccessActionHandler> authAccessActionHandler;

  public Provider<PriorityNotificationEventDispatcher> priorityEventDispatcher;

  /**
   * One cached number shared by documentItemViewPool and documentListPoolConfig.
   */
  public Provider<Integer> maxShownDocumentsNumber;

  public Provider<DocumentItemViewPool> documentItemViewPool;

  public Provider<DocumentListPoolConfig> documentListPoolConfig;

  /**
   * Both attachment mappers are built from the same cached document pool and document list config.
   */
  public Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapper;

  public Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> jsonAttachmentMapper;

  public Provider<NotificationAsyncUpdateHelper> asyncUpdateHelper;

  public Provider<NotificationMapperFactory> mapperFactory;

  /**
   * Read by both mapper and presenter, so the card's mapping and its presenter agree on the
   * priority mode.
   */
  public Provider<Boolean> asPriority;

  public Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> mapper;

  public Provider<DependencyProvider<NotificationsController>> notificationControllerProvider;

  /**
   * May hold null, because the builder accepts a null notification.
   */
  public Provider<Notification> notification;

  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommand;

  public Provider<ErrorHandler<SimpleInformationView.Content>> errorHandler;

  public Provider<EventManagerServiceSubscriber> eventManagerSubscriber;

  public Provider<SubscriptionManager> subscriptionManager;

  public Provider<PriorityNotificationEventProvider> priorityEventProvider;

  public Provider<NotificationIntentActionRouter> router;

  /**
   * Cached, so every getPresenter call on this component returns one presenter.
   */
  public Provider<NotificationCardContract.Presenter> presenter;

  /**
   * Only links providers: no card object is created until a provider's get is first called.
   */
  public DaggerNotificationCardComponent(NotificationCardModule notificationCardModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID notificationUUIDParamParam,
      Notification notificationParamParam, Boolean asPriorityBooleanParam) {
    initialize(notificationCardModuleParam, notificationSingletonComponentParam, notificationUUIDParamParam, notificationParamParam, asPriorityBooleanParam);

  }

  /**
   * Every factory captures the provider fields passed to it at this moment, so each field must be
   * assigned before any line that uses it. Moving a line above its inputs would hand a null
   * provider to a factory and fail only on the first get.
   */
  public final void initialize(final NotificationCardModule notificationCardModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID notificationUUIDParamParam,
      final Notification notificationParamParam,
      final Boolean asPriorityBooleanParam) {
    // InstanceFactory.create rejects null, and build already demanded a UUID, so this never sees
    // null.
    this.uuid = InstanceFactory.create(notificationUUIDParamParam);
    this.repository = new RepositoryProvider(notificationSingletonComponentParam);
    this.context = new ContextProvider(notificationSingletonComponentParam);
    // DoubleCheck makes the factory run at most once per component; later gets return the cached
    // result.
    this.maxShownViolatorsNumber = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownViolatorsNumberFactory.create(notificationCardModuleParam, context));
    this.violationPersonViewPool = DoubleCheck.provider(NotificationCardModule_ProvideViolationPersonViewPoolFactory.create(notificationCardModuleParam, context, maxShownViolatorsNumber));
    this.dependency = new NotificationDependencyProvider(notificationSingletonComponentParam);
    this.workShiftDayViewPool = DoubleCheck.provider(NotificationCardModule_ProvideWorkShiftDayViewPoolFactory.create(notificationCardModuleParam, context));
    this.productItemViewPool = DoubleCheck.provider(NotificationCardModule_ProvideProductItemViewPoolFactory.create(notificationCardModuleParam, context));
    this.problemItemViewFactory = DoubleCheck.provider(NotificationCardModule_ProvideProblemItemViewFactoryFactory.create(notificationCardModuleParam, context));
    // Takes the cached factory provider instead of the context, so the pool creates items through
    // that single factory.
    this.problemItemViewPool = DoubleCheck.provider(NotificationCardModule_ProvideProblemItemViewPoolFactory.create(notificationCardModuleParam, problemItemViewFactory));
    this.companyNameItemViewFactory = DoubleCheck.provider(NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory.create(notificationCardModuleParam, context));
    this.companyNameItemViewPool = DoubleCheck.provider(NotificationCardModule_ProvideCompanyNameItemViewPoolFactory.create(notificationCardModuleParam, companyNameItemViewFactory));
    // Uses the same cached violator limit as violationPersonViewPool above.
    this.violatorsViewPoolConfig = DoubleCheck.provider(NotificationCardModule_ProvideViolatorsViewPoolConfigFactory.create(notificationCardModuleParam, maxShownViolatorsNumber));
    this.workShiftDayViewPoolConfig = DoubleCheck.provider(NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory.create(notificationCardModuleParam));
    this.maxShownProductsNumber = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownProductsNumberFactory.create(notificationCardModuleParam, context));
    this.productListPoolConfig = DoubleCheck.provider(NotificationCardModule_ProvideProductListPoolConfigFactory.create(notificationCardModuleParam, maxShownProductsNumber));
    this.maxShownProblemNumber = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownProblemNumberFactory.create(notificationCardModuleParam, context));
    this.problemListPoolConfig = DoubleCheck.provider(NotificationCardModule_ProvideProblemListPoolConfigFactory.create(notificationCardModuleParam, maxShownProblemNumber));
    this.maxShownCompanyNumber = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownCompanyNumberFactory.create(notificationCardModuleParam, context));
    this.companyNameListPoolConfig = DoubleCheck.provider(NotificationCardModule_ProvideCompanyNameListPoolConfigFactory.create(notificationCardModuleParam, maxShownCompanyNumber));
    this.tenderMapperFactory = DoubleCheck.provider(NotificationCardModule_ProvideTenderMapperFactoryFactory.create(notificationCardModuleParam, context));
    // Feature and intent factory come straight from the singleton component and are left
    // unwrapped, so they are looked up on each get.
    this.feature = new FeatureProvider(notificationSingletonComponentParam);
    this.intentFactory = new IntentFactoryProvider(notificationSingletonComponentParam);
    // Needs dependency, feature and intentFactory, which is why those three are assigned first.
    this.intentActionFactory = DoubleCheck.provider(NotificationCardModule_ProvideNotificationIntentActionFactoryFactory.create(notificationCardModuleParam, context, dependency, feature, intentFactory));
    this.authAccessActionHandler = new AuthAccessActionHandlerProvider(notificationSingletonComponentParam);
    this.priorityEventDispatcher = new PriorityEventDispatcherProvider(notificationSingletonComponentParam);
    this.maxShownDocumentsNumber = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownDocumentsNumberFactory.create(notificationCardModuleParam, context));
    // The document limit is fetched once and feeds both this pool and the config on the next line.
    this.documentItemViewPool = DoubleCheck.provider(NotificationCardModule_ProvideDocumentItemViewPoolFactory.create(notificationCardModuleParam, context, maxShownDocumentsNumber));
    this.documentListPoolConfig = DoubleCheck.provider(NotificationCardModule_ProvideDocumentListConfigFactory.create(notificationCardModuleParam, maxShownDocumentsNumber));
    this.arrayAttachmentMapper = DoubleCheck.provider(NotificationCardModule_ProvideArrayAttachmentMapperFactory.create(notificationCardModuleParam, context, documentItemViewPool, documentListPoolConfig));
    this.jsonAttachmentMapper = DoubleCheck.provider(NotificationCardModule_ProvideJsonAttachmentMapperFactory.create(notificationCardModuleParam, context, documentItemViewPool, documentListPoolConfig));
    // Like the other singleton-backed providers, this one is passed to both mapperFactory and
    // presenter, and each get fetches the helper from the singleton component.
    this.asyncUpdateHelper = new AsyncUpdateHelperProvider(notificationSingletonComponentParam);
    // Consumes almost every provider assigned above, which fixes the order of those earlier lines.
    this.mapperFactory = DoubleCheck.provider(NotificationCardModule_ProvideMapperFactoryFactory.create(notificationCardModuleParam, context, violationPersonViewPool, dependency, workShiftDayViewPool, productItemViewPool, problemItemViewPool, companyNameItemViewPool, violatorsViewPoolConfig, workShiftDayViewPoolConfig, productListPoolConfig, problemListPoolConfig, companyNameListPoolConfig, tenderMapperFactory, intentActionFactory, authAccessActionHandler, priorityEventDispatcher, arrayAttachmentMapper, jsonAttachmentMapper, asyncUpdateHelper));
    // The builder boxes the flag with Boolean.valueOf, so the value is never null here.
    this.asPriority = InstanceFactory.create(asPriorityBooleanParam);
    // Takes both asPriority and mapperFactory, so it has to come after them.
    this.mapper = DoubleCheck.provider(NotificationCardModule_ProvideMapperFactory.create(notificationCardModuleParam, context, mapperFactory, asPriority, dependency));
    this.notificationControllerProvider = new NotificationControllerProvider(notificationSingletonComponentParam);
    // createNullable is used because the notification is optional, so this provider's get may
    // return null.
    this.notification = InstanceFactory.createNullable(notificationParamParam);
    // Joins repository, mapper, controller wrapper and the optional notification into one cached
    // read command.
    this.readCommand = DoubleCheck.provider(NotificationCardModule_ProvideReadCommandFactory.create(notificationCardModuleParam, repository, mapper, notificationControllerProvider, notification));
    this.errorHandler = DoubleCheck.provider(NotificationCardModule_ProvideErrorHandlerFactory.create(notificationCardModuleParam, context));
    this.eventManagerSubscriber = DoubleCheck.provider(NotificationCardModule_ProvideEventManagerSubscriberFactory.create(notificationCardModuleParam, context));
    // Built on top of the cached event manager subscriber, so it comes after that line.
    this.subscriptionManager = DoubleCheck.provider(NotificationCardModule_ProvideSubscriptionManagerFactory.create(notificationCardModuleParam, eventManagerSubscriber));
    this.priorityEventProvider = new PriorityEventProviderProvider(notificationSingletonComponentParam);
    // Depends only on the module.
    this.router = DoubleCheck.provider(NotificationCardModule_ProvideRouterFactory.create(notificationCardModuleParam));
    // Assigned last because it depends on readCommand, errorHandler, subscriptionManager,
    // asyncUpdateHelper, asPriority, priorityEventProvider and router.
    this.presenter = DoubleCheck.provider(NotificationCardModule_ProvidePresenterFactory.create(notificationCardModuleParam, uuid, readCommand, errorHandler, subscriptionManager, asyncUpdateHelper, asPriority, priorityEventProvider, router));

  }

  @Override
  public NotificationCardContract.Presenter getPresenter() {
    // The first call creates the presenter and, through it, the cached read command, mapper,
    // mapper factory, pools and configs. A second call returns the same presenter without
    // rebuilding anything.
    return presenter.get();
  }

  /**
   * Each call gives a new, empty builder. Build needs UUID, priority flag and singleton component;
   * notification is optional.
   */
  public static NotificationCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return this for chaining and only store values until build. Calling a setter twice
   * keeps the last value.
   */
  public static final class Builder implements NotificationCardComponent.Builder {
    public NotificationSingletonComponent notificationSingletonComponentParam;

    public NotificationUUID notificationUUIDParamParam;

    public Notification notificationParamParam;

    public Boolean asPriorityBooleanParam;

    public Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponentParam) {
      // Throws NullPointerException at once on null instead of failing later in build.
      this.notificationSingletonComponentParam = Preconditions.checkNotNull(notificationSingletonComponentParam);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUUIDParam) {
      // Fails on null here, so build's UUID check only catches a setter that was never called.
      this.notificationUUIDParamParam = Preconditions.checkNotNull(notificationUUIDParam);
      return this;
    }

    @Override
    public Builder notification(Notification notificationParam) {
      // No null check: a null or never-set notification reaches the component as null.
      this.notificationParamParam = notificationParam;
      return this;
    }

    @Override
    public Builder asPriority(boolean asPriorityBooleanParam) {
      // Boolean.valueOf never returns null, so this check always passes. Its effect is to make the
      // field non-null, which lets asPriority(false) still satisfy build.
      this.asPriorityBooleanParam = Preconditions.checkNotNull(Boolean.valueOf(asPriorityBooleanParam));
      return this;
    }

    @Override
    public NotificationCardComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. Checks run
      // in this order, so a builder missing both UUID and singleton component reports
      // NotificationUUID first.
      Preconditions.checkBuilderRequirement(notificationUUIDParamParam, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(asPriorityBooleanParam, Boolean.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponentParam, NotificationSingletonComponent.class);
      // A new module is created for every build, so module instances are never shared between
      // components.
      return new DaggerNotificationCardComponent(new NotificationCardModule(), notificationSingletonComponentParam, notificationUUIDParamParam, notificationParamParam, asPriorityBooleanParam);
    }
  }

  /**
   * Adapts the singleton component's repository getter to a Provider without caching.
   */
  public static final class RepositoryProvider implements Provider<NotificationRepository> {
    public final NotificationSingletonComponent componentParam;

    public RepositoryProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public NotificationRepository get() {
      // Throws NullPointerException if the singleton component returns null.
      return Preconditions.checkNotNullFromComponent(componentParam.getNotificationRepository());
    }
  }

  /**
   * Context source for most module factories above; each get calls the singleton getter again.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent componentParam;

    public ContextProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(componentParam.getContext());
    }
  }

  /**
   * Supplies the dependency used by the intent action factory, the mapper factory and the mapper.
   */
  public static final class NotificationDependencyProvider implements Provider<NotificationDependency> {
    public final NotificationSingletonComponent componentParam;

    public NotificationDependencyProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public NotificationDependency get() {
      // Rejects a null dependency from the singleton component with NullPointerException.
      return Preconditions.checkNotNullFromComponent(componentParam.getDependency());
    }
  }

  /**
   * Read only by the intent action factory.
   */
  public static final class FeatureProvider implements Provider<NotificationFeature> {
    public final NotificationSingletonComponent componentParam;

    public FeatureProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public NotificationFeature get() {
      return Preconditions.checkNotNullFromComponent(componentParam.getNotificationFeature());
    }
  }

  /**
   * Read only by the intent action factory, together with the feature.
   */
  public static final class IntentFactoryProvider implements Provider<NotificationIntentFactory> {
    public final NotificationSingletonComponent componentParam;

    public IntentFactoryProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public NotificationIntentFactory get() {
      return Preconditions.checkNotNullFromComponent(componentParam.getNotificationIntentFactory());
    }
  }

  /**
   * Passed only to the mapper factory.
   */
  public static final class AuthAccessActionHandlerProvider implements Provider<AuthAccessActionHandler> {
    public final NotificationSingletonComponent componentParam;

    public AuthAccessActionHandlerProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public AuthAccessActionHandler get() {
      return Preconditions.checkNotNullFromComponent(componentParam.getAuthAccessActionHandler());
    }
  }

  /**
   * Passed only to the mapper factory.
   */
  public static final class PriorityEventDispatcherProvider implements Provider<PriorityNotificationEventDispatcher> {
    public final NotificationSingletonComponent componentParam;

    public PriorityEventDispatcherProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public PriorityNotificationEventDispatcher get() {
      return Preconditions.checkNotNullFromComponent(componentParam.getPriorityNotificationEventDispatcher());
    }
  }

  /**
   * The same adapter instance is shared by the mapper factory and the presenter.
   */
  public static final class AsyncUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
    public final NotificationSingletonComponent componentParam;

    public AsyncUpdateHelperProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public NotificationAsyncUpdateHelper get() {
      return Preconditions.checkNotNullFromComponent(componentParam.getUpdateHelper());
    }
  }

  /**
   * Returns the DependencyProvider wrapper itself, which readCommand receives unchanged.
   */
  public static final class NotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent componentParam;

    public NotificationControllerProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      // Rejects a null wrapper with NullPointerException, as the other adapters do.
      return Preconditions.checkNotNullFromComponent(componentParam.getNotificationController());
    }
  }

  /**
   * Used only by the presenter.
   */
  public static final class PriorityEventProviderProvider implements Provider<PriorityNotificationEventProvider> {
    public final NotificationSingletonComponent componentParam;

    public PriorityEventProviderProvider(NotificationSingletonComponent componentParamParam) {
      this.componentParam = componentParamParam;
    }

    @Override
    public PriorityNotificationEventProvider get() {
      // Like every adapter here, this asks the singleton component on each get and rejects null
      // with NullPointerException.
      return Preconditions.checkNotNullFromComponent(componentParam.getPriorityNotificationEventProvider());
    }
  }
}
