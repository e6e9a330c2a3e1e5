/*
 * Wires the notification list screen by turning a NotificationListModule, a
 * NotificationSingletonComponent and a NotificationListViewConfiguration into a graph of providers
 * whose end point is the list presenter. The constructor runs initialize once, and initialize only
 * builds provider objects. No real object is created until getPresenter calls presenter.get(),
 * which pulls each dependency through the chain on demand. Module-backed providers are wrapped in
 * DoubleCheck, so each builds its value at most once per component instance and every consumer in
 * that instance shares it. Values owned by the singleton component come through small nested
 * Provider classes that call its getters on every get() and reject nulls.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListUiFilter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;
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
 * The fields below hold providers, not values; they are public and non-final and are filled only
 * by initialize, so they stay null until the constructor has run it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationListComponent implements NotificationListComponent {
    // Re-read from the singleton component on each get(); mapperFactory is its only consumer.
    public Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcher;

    // Wraps the exact configuration passed to Factory.create; listFilter and the presenter both
    // read it.
    public Provider<NotificationListViewConfiguration> listViewConfiguration;

    // Not cached here: each get() asks the singleton component again, and many of the module
    // factories in initialize take their values from this context.
    public Provider<Context> contextProvider;

    // Fed to notificationIntentActionFactory, mapperFactory and the presenter.
    public Provider<NotificationDependency> dependencyProvider;

    // Computed from the context the first time it is needed and then reused, so
    // violationPersonViewPool and violatorsViewConfig always see the same number.
    public Provider<Integer> maxShownViolatorsNumber;

    public Provider<Integer> maxViolationsOnScreen;

    // Sized from maxShownViolatorsNumber and maxViolationsOnScreen; mapperFactory is its only
    // consumer.
    public Provider<PersonCollageLineViewPool> violationPersonViewPool;

    // Shared by workShiftDayViewPool and workShiftDayViewPoolConfig, so the pool and its config
    // agree.
    public Provider<Integer> maxWorkShiftOnScreen;

    public Provider<WorkShiftDayViewPool> workShiftDayViewPool;

    // Shared with maxSalePointNotificationsOnScreen by productItemViewPool and
    // productListPoolConfig.
    public Provider<Integer> maxShownProducts;

    public Provider<Integer> maxSalePointNotificationsOnScreen;

    public Provider<ProductItemViewPool> productItemViewPool;

    // Same type as companyNameItemViewFactory but built by a different module method through a
    // separate provider, so the two never share an instance.
    public Provider<LimitedStringListItemViewFactory> problemItemViewFactory;

    public Provider<Integer> maxShownProblems;

    // Read by four consumers: both problem and company-name view pools and both of their configs.
    // Changing how it is computed affects all four lists.
    public Provider<Integer> maxProblemEmployeeNotificationsOnScreen;

    public Provider<LimitedStringListItemViewPool> problemItemViewPool;

    public Provider<LimitedStringListItemViewFactory> companyNameItemViewFactory;

    public Provider<Integer> maxShownCompany;

    // Built from companyNameItemViewFactory rather than from the context directly.
    public Provider<LimitedStringListItemViewPool> companyNameItemViewPool;

    public Provider<ViolatorsViewPoolConfig> violatorsViewConfig;

    public Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfig;

    public Provider<ProductListPoolConfig> productListPoolConfig;

    // Same type as companyNameListPoolConfig; the two stay distinct because each has its own
    // provider and module method.
    public Provider<LimitedStringListPoolConfig> problemListPoolConfig;

    public Provider<LimitedStringListPoolConfig> companyNameListPoolConfig;

    // Built from the context and passed only to mapperFactory.
    public Provider<TenderMapperFactory> tenderMapperFactory;

    public Provider<NotificationFeature> notificationFeature;

    public Provider<NotificationIntentFactory> notificationIntentFactory;

    // Shared by mapperFactory and the presenter, so both use one action factory per component.
    public Provider<NotificationIntentActionFactory> notificationIntentActionFactory;

    public Provider<AuthAccessActionHandler> authAccessActionHandler;

    public Provider<Integer> maxShownDocumentsNumber;

    public Provider<Integer> maxDocumentNotificationsOnScreen;

    // Shared by both attachment mappers together with documentListPoolConfig.
    public Provider<DocumentItemViewPool> documentItemViewPool;

    public Provider<DocumentListPoolConfig> documentListPoolConfig;

    // Same type as jsonAttachmentMapper; both receive the same document pool and config but come
    // from different module methods.
    public Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapper;

    public Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> jsonAttachmentMapper;

    // Re-read from the singleton component on each get(); used by mapperFactory and the presenter.
    public Provider<NotificationAsyncUpdateHelper> asyncUpdateHelper;

    // The single mapper factory of this component; viewPoolManager, listMapper and
    // singleNotificationMapper all receive this one instance.
    public Provider<NotificationMapperFactory> mapperFactory;

    public Provider<NotificationViewPoolManager> viewPoolManager;

    // Converts one list result from the notification service into a page of binding items;
    // listCommand is its only consumer.
    public Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> listMapper;

    // Joins the repository with listMapper to load pages of the list.
    public Provider<NotificationListCommand> listCommand;

    // Built only from the view configuration passed at creation.
    public Provider<NotificationListUiFilter> listFilter;

    public Provider<EventManagerServiceSubscriber> eventManagerSubscriber;

    // Depends on eventManagerSubscriber, which must exist before this provider is created.
    public Provider<SubscriptionManager> subscriptionManager;

    public Provider<NetworkUtils> networkUtilsProvider;

    public Provider<StringProvider> stringProvider;

    // Gets its texts through stringProvider.
    public Provider<NotificationListErrorMessageProvider> errorMessageProvider;

    public Provider<ScrollHelper> scrollHelper;

    public Provider<NotificationListActionInteractor> actionInteractor;

    // Maps one Notification to one binding item and feeds readCommand.
    public Provider<Function<Notification, UniversalBindingItem>> singleNotificationMapper;

    public Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommand;

    // Needs nothing but the module, so its first get() has no upstream work.
    public Provider<SelectionHelper<BaseNotificationVM>> selectionHelper;

    public Provider<NotificationRepository> repositoryProvider;

    public Provider<NotificationReadOptionMapper> readOptionMapper;

    // The value is itself a DependencyProvider; filterCommand receives it and decides when to
    // obtain the controller.
    public Provider<DependencyProvider<NotificationsFilterController>> filterControllerProvider;

    public Provider<NotificationFilterCommand> filterCommand;

    public Provider<NotificationIntentActionRouter> intentActionRouter;

    // End point of the graph; its factory takes seventeen providers besides the module.
    public Provider<NotificationListContract.Presenter> presenter;

    // Parameter order here is module, singleton component, view configuration, which differs from
    // the order in Factory.create.
    public DaggerNotificationListComponent(NotificationListModule notificationListModule,
        NotificationSingletonComponent notificationSingletonComponent,
        NotificationListViewConfiguration notificationListViewConfigurationParam) {
      // Must complete before getPresenter is called, because every provider field is null until
      // then.
      initialize(notificationListModule, notificationSingletonComponent, notificationListViewConfigurationParam);

    }

    // Each call returns a new Factory; the Factory keeps no state, so any instance works.
    public static NotificationListComponent.Factory factory() {
      return new Factory();
    }

    // Calling this a second time would assign fresh providers to every field, so later get() calls
    // would build new instances instead of the cached ones.
    @SuppressWarnings("unchecked")
    public final void initialize(final NotificationListModule notificationListModule,
        final NotificationSingletonComponent notificationSingletonComponent,
        final NotificationListViewConfiguration notificationListViewConfigurationParam) {
      // Each create call below keeps the field values it receives at that moment, so every field
      // must be assigned above any line that passes it; moving a line up would hand a null
      // provider to its consumer.
      this.repositoryProvider = new RepositoryProvider(notificationSingletonComponent);
      this.priorityNotificationEventDispatcher = new PriorityEventDispatcherProvider(notificationSingletonComponent);
      // Every get() returns the same configuration object; Factory.create has already rejected
      // null.
      this.listViewConfiguration = InstanceFactory.create(notificationListViewConfigurationParam);
      this.contextProvider = new ContextProvider(notificationSingletonComponent);
      this.dependencyProvider = new NotificationDependencyProvider(notificationSingletonComponent);
      // DoubleCheck caches the first result, so the context is read once for this number, and
      // later gets and all consumers reuse it.
      this.maxShownViolatorsNumber = DoubleCheck.provider(NotificationListModule_ProvideMaxShownViolatorsNumberFactory.create(notificationListModule, contextProvider));
      this.maxViolationsOnScreen = DoubleCheck.provider(NotificationListModule_ProvideMaxViolationsOnScreenFactory.create(notificationListModule, contextProvider));
      // Placed after the two limits it is sized from, because it receives their provider fields.
      this.violationPersonViewPool = DoubleCheck.provider(NotificationListModule_ProvideViolationPersonViewPoolFactory.create(notificationListModule, contextProvider, maxShownViolatorsNumber, maxViolationsOnScreen));
      this.maxWorkShiftOnScreen = DoubleCheck.provider(NotificationListModule_ProvideMaxWorkShiftOnScreenFactory.create(notificationListModule, contextProvider));
      this.workShiftDayViewPool = DoubleCheck.provider(NotificationListModule_ProvideWorkShiftDayViewPoolFactory.create(notificationListModule, contextProvider, maxWorkShiftOnScreen));
      this.maxShownProducts = DoubleCheck.provider(NotificationListModule_ProvideMaxShownProductsFactory.create(notificationListModule, contextProvider));
      this.maxSalePointNotificationsOnScreen = DoubleCheck.provider(NotificationListModule_ProvideMaxSalePointNotificationsOnScreenFactory.create(notificationListModule, contextProvider));
      this.productItemViewPool = DoubleCheck.provider(NotificationListModule_ProvideProductItemViewPoolFactory.create(notificationListModule, contextProvider, maxShownProducts, maxSalePointNotificationsOnScreen));
      this.problemItemViewFactory = DoubleCheck.provider(NotificationListModule_ProvideProblemItemViewFactoryFactory.create(notificationListModule, contextProvider));
      this.maxShownProblems = DoubleCheck.provider(NotificationListModule_ProvideMaxShownProblemsFactory.create(notificationListModule, contextProvider));
      this.maxProblemEmployeeNotificationsOnScreen = DoubleCheck.provider(NotificationListModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory.create(notificationListModule, contextProvider));
      // Unlike the product and violator pools, this pool gets a view factory instead of the
      // context.
      this.problemItemViewPool = DoubleCheck.provider(NotificationListModule_ProvideProblemItemViewPoolFactory.create(notificationListModule, problemItemViewFactory, maxShownProblems, maxProblemEmployeeNotificationsOnScreen));
      this.companyNameItemViewFactory = DoubleCheck.provider(NotificationListModule_ProvideCompanyNameItemViewFactoryFactory.create(notificationListModule, contextProvider));
      this.maxShownCompany = DoubleCheck.provider(NotificationListModule_ProvideMaxShownCompanyFactory.create(notificationListModule, contextProvider));
      this.companyNameItemViewPool = DoubleCheck.provider(NotificationListModule_ProvideCompanyNameItemViewPoolFactory.create(notificationListModule, companyNameItemViewFactory, maxShownCompany, maxProblemEmployeeNotificationsOnScreen));
      // The config receives the same cached limits as violationPersonViewPool, so pool and config
      // cannot disagree.
      this.violatorsViewConfig = DoubleCheck.provider(NotificationListModule_ProvideViolatorsViewConfigFactory.create(notificationListModule, maxShownViolatorsNumber, maxViolationsOnScreen));
      this.workShiftDayViewPoolConfig = DoubleCheck.provider(NotificationListModule_ProvideWorkShiftDayViewPoolConfigFactory.create(notificationListModule, maxWorkShiftOnScreen));
      this.productListPoolConfig = DoubleCheck.provider(NotificationListModule_ProvideProductListPoolConfigFactory.create(notificationListModule, maxShownProducts, maxSalePointNotificationsOnScreen));
      this.problemListPoolConfig = DoubleCheck.provider(NotificationListModule_ProvideProblemListPoolConfigFactory.create(notificationListModule, maxShownProblems, maxProblemEmployeeNotificationsOnScreen));
      this.companyNameListPoolConfig = DoubleCheck.provider(NotificationListModule_ProvideCompanyNameListPoolConfigFactory.create(notificationListModule, maxShownCompany, maxProblemEmployeeNotificationsOnScreen));
      this.tenderMapperFactory = DoubleCheck.provider(NotificationListModule_ProvideTenderMapperFactoryFactory.create(notificationListModule, contextProvider));
      // These two singleton-backed providers are assigned here because the next line passes them
      // on.
      this.notificationFeature = new NotificationFeatureProvider(notificationSingletonComponent);
      this.notificationIntentFactory = new IntentFactoryProvider(notificationSingletonComponent);
      // Combines the context, dependency, feature and intent factory into one cached action
      // factory.
      this.notificationIntentActionFactory = DoubleCheck.provider(NotificationListModule_ProvideNotificationIntentActionFactoryFactory.create(notificationListModule, contextProvider, dependencyProvider, notificationFeature, notificationIntentFactory));
      this.authAccessActionHandler = new AuthAccessActionHandlerProvider(notificationSingletonComponent);
      this.maxShownDocumentsNumber = DoubleCheck.provider(NotificationListModule_ProvideMaxShownDocumentsNumberFactory.create(notificationListModule, contextProvider));
      this.maxDocumentNotificationsOnScreen = DoubleCheck.provider(NotificationListModule_ProvideMaxDocumentNotificationsOnScreenFactory.create(notificationListModule, contextProvider));
      this.documentItemViewPool = DoubleCheck.provider(NotificationListModule_ProvideDocumentItemViewPoolFactory.create(notificationListModule, contextProvider, maxShownDocumentsNumber, maxDocumentNotificationsOnScreen));
      // Takes the same two cached limits as documentItemViewPool.
      this.documentListPoolConfig = DoubleCheck.provider(NotificationListModule_ProvideDocumentListViewConfigFactory.create(notificationListModule, maxShownDocumentsNumber, maxDocumentNotificationsOnScreen));
      // Both attachment mappers share the document pool and config built on the two lines above.
      this.arrayAttachmentMapper = DoubleCheck.provider(NotificationListModule_ProvideArrayAttachmentMapperFactory.create(notificationListModule, contextProvider, documentItemViewPool, documentListPoolConfig));
      this.jsonAttachmentMapper = DoubleCheck.provider(NotificationListModule_ProvideJsonAttachmentMapperFactory.create(notificationListModule, contextProvider, documentItemViewPool, documentListPoolConfig));
      this.asyncUpdateHelper = new AsyncUpdateHelperProvider(notificationSingletonComponent);
      // Join point for every pool, config and mapper above; all nineteen inputs must already be
      // assigned, which is why this line follows all of them.
      this.mapperFactory = DoubleCheck.provider(NotificationListModule_ProvideMapperFactoryFactory.create(notificationListModule, contextProvider, dependencyProvider, violationPersonViewPool, workShiftDayViewPool, productItemViewPool, problemItemViewPool, companyNameItemViewPool, violatorsViewConfig, workShiftDayViewPoolConfig, productListPoolConfig, problemListPoolConfig, companyNameListPoolConfig, tenderMapperFactory, notificationIntentActionFactory, authAccessActionHandler, priorityNotificationEventDispatcher, arrayAttachmentMapper, jsonAttachmentMapper, asyncUpdateHelper));
      // Placed after mapperFactory because it receives that provider.
      this.viewPoolManager = DoubleCheck.provider(NotificationListModule_ProvideViewPoolManagerFactory.create(notificationListModule, contextProvider, mapperFactory));
      this.listMapper = DoubleCheck.provider(NotificationListModule_ProvideListMapperFactory.create(notificationListModule, mapperFactory, viewPoolManager));
      // Also needs repositoryProvider, which was assigned first in this method.
      this.listCommand = DoubleCheck.provider(NotificationListModule_ProvideListCommandFactory.create(notificationListModule, repositoryProvider, listMapper));
      this.listFilter = DoubleCheck.provider(NotificationListModule_ProvideNotificationListFilterFactory.create(notificationListModule, listViewConfiguration));
      this.eventManagerSubscriber = DoubleCheck.provider(NotificationListModule_ProvideEventManagerSubscriberFactory.create(notificationListModule, contextProvider));
      // Follows eventManagerSubscriber because it receives that provider.
      this.subscriptionManager = DoubleCheck.provider(NotificationListModule_ProvideSubscriptionManagerFactory.create(notificationListModule, eventManagerSubscriber));
      this.networkUtilsProvider = new NetworkUtilsProvider(notificationSingletonComponent);
      this.stringProvider = new StringProviderSource(notificationSingletonComponent);
      // Uses the singleton-backed stringProvider assigned on the line above.
      this.errorMessageProvider = DoubleCheck.provider(NotificationListModule_ProvideErrorMessageProviderFactory.create(notificationListModule, stringProvider));
      this.scrollHelper = new ScrollHelperProvider(notificationSingletonComponent);
      this.actionInteractor = DoubleCheck.provider(NotificationListModule_ProvideActionInteractorFactory.create(notificationListModule, repositoryProvider));
      // Reuses the shared mapperFactory, so single-item and list mapping come from one factory.
      this.singleNotificationMapper = DoubleCheck.provider(NotificationListModule_ProvideSingleNotificationMapperFactory.create(notificationListModule, mapperFactory));
      // Uses the same repository as listCommand and actionInteractor.
      this.readCommand = DoubleCheck.provider(NotificationListModule_ProvideReadCommandFactory.create(notificationListModule, repositoryProvider, singleNotificationMapper));
      this.selectionHelper = DoubleCheck.provider(NotificationListModule_ProvideSelectionHelperFactory.create(notificationListModule));
      this.readOptionMapper = DoubleCheck.provider(NotificationListModule_ProvideNotificationReadOptionMapperFactory.create(notificationListModule, contextProvider));
      this.filterControllerProvider = new FilterControllerProvider(notificationSingletonComponent);
      // Follows filterControllerProvider because it receives that provider.
      this.filterCommand = DoubleCheck.provider(NotificationListModule_ProvideNotificationFilterCommandFactory.create(notificationListModule, filterControllerProvider));
      this.intentActionRouter = DoubleCheck.provider(NotificationListModule_ProvideRouterFactory.create(notificationListModule));
      // Assigned last because it reads seventeen of the fields above; nothing is built until the
      // first get().
      this.presenter = DoubleCheck.provider(NotificationListModule_ProvidePresenterFactory.create(notificationListModule, listCommand, listFilter, subscriptionManager, networkUtilsProvider, errorMessageProvider, scrollHelper, notificationIntentActionFactory, asyncUpdateHelper, actionInteractor, readCommand, selectionHelper, readOptionMapper, filterCommand, listViewConfiguration, intentActionRouter, dependencyProvider, viewPoolManager));
    }

    @Override
    public NotificationListContract.Presenter getPresenter() {
      // The first call builds the presenter and everything it needs; later calls return that same
      // presenter, since the provider is wrapped in DoubleCheck.
      return presenter.get();
    }

    // Implements the component's factory interface; create takes the configuration first and the
    // singleton component second.
    public static final class Factory implements NotificationListComponent.Factory {
      public Factory() {}

      @Override
      public NotificationListComponent create(NotificationListViewConfiguration notificationListViewConfiguration,
          NotificationSingletonComponent notificationSingletonComponent) {
        // A null argument throws NullPointerException here, before any module or provider is
        // created.
        Preconditions.checkNotNull(notificationListViewConfiguration);
        Preconditions.checkNotNull(notificationSingletonComponent);
        // A new NotificationListModule is made for every component, and the arguments are
        // reordered to match the constructor.
        return new DaggerNotificationListComponent(new NotificationListModule(), notificationSingletonComponent, notificationListViewConfiguration);
      }
    }

    // Adapts the singleton component's repository getter to a Provider so module factories can
    // take it; this provider caches nothing.
    public static final class RepositoryProvider implements Provider<NotificationRepository> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public RepositoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationRepository get() {
        // checkNotNullFromComponent throws NullPointerException if the singleton component returns
        // null, so a missing repository fails at first use, not at creation.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationRepository());
      }
    }

    // Feeds only mapperFactory; the dispatcher is fetched again on each get().
    public static final class PriorityEventDispatcherProvider implements Provider<PriorityNotificationEventDispatcher> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public PriorityEventDispatcherProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public PriorityNotificationEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getPriorityNotificationEventDispatcher());
      }
    }

    // Supplies the context used by many of the module factories; each get() goes back to the
    // singleton component.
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

    // Exposes the singleton component's getDependency result to the action factory, mapper factory
    // and presenter.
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

    // Needed only by the intent action factory built in initialize.
    public static final class NotificationFeatureProvider implements Provider<NotificationFeature> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public NotificationFeatureProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationFeature get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationFeature());
      }
    }

    // Paired with NotificationFeatureProvider as inputs to the intent action factory.
    public static final class IntentFactoryProvider implements Provider<NotificationIntentFactory> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public IntentFactoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationIntentFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationIntentFactory());
      }
    }

    // Consumed only by mapperFactory.
    public static final class AuthAccessActionHandlerProvider implements Provider<AuthAccessActionHandler> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public AuthAccessActionHandlerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public AuthAccessActionHandler get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getAuthAccessActionHandler());
      }
    }

    // Reads getUpdateHelper, and the result goes to both mapperFactory and the presenter.
    public static final class AsyncUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public AsyncUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }

    // Passed straight to the presenter without going through a module method.
    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public NetworkUtilsProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNetworkUtils());
      }
    }

    // Its only consumer is the error message provider.
    public static final class StringProviderSource implements Provider<StringProvider> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public StringProviderSource(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getStringProvider());
      }
    }

    // Passed straight to the presenter, like NetworkUtilsProvider.
    public static final class ScrollHelperProvider implements Provider<ScrollHelper> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public ScrollHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getScrollHelper());
      }
    }

    // Returns the DependencyProvider itself, not a controller; filterCommand receives it as is.
    public static final class FilterControllerProvider implements Provider<DependencyProvider<NotificationsFilterController>> {
      public final NotificationSingletonComponent notificationSingletonComponent;

      public FilterControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsFilterController> get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getFilterController());
      }
    }
  }
