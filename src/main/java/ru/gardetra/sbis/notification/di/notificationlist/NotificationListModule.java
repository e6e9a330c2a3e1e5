/*
 * Wires the notification list screen for Dagger: each provider method builds one collaborator, and
 * Dagger fills its parameters from other methods here or from the component that installs the
 * module. Data runs from NotificationRepository through two commands into
 * NotificationListPresenterImpl: a paged list command using NotificationListMapper, and a
 * single-item read command using NotificationSingleMapper. Both mappers and the view pool manager
 * depend on NotificationMapperFactory, which gathers every view pool, its matching pool config and
 * the two attachment mappers. Pool sizes and configs come from the @Named int providers near the
 * end, which read integer resources from the Context. No method carries a scope annotation, so
 * Dagger calls a method again for each request of its type.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import javax.inject.Named;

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
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommandImpl;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractorImpl;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationListMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperViewPoolManager;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationSingleMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentArrayVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentJsonVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListUiFilter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapperImpl;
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
 * Модуль di для создания компонентов, реализующих экран списка уведомлений.
 */
@Module
public class NotificationListModule {

    /**
     * The Context is handed straight to NotificationReadOptionMapperImpl; providePresenter is the
     * only consumer of this binding in the module.
     */
    @NonNull
    @Provides
    public NotificationReadOptionMapper provideReadOptionMapper(@NonNull Context context) {
        return new NotificationReadOptionMapperImpl(context);
    }

    /**
     * Collects every list-screen collaborator for the presenter. Types such as NetworkUtils,
     * ScrollHelper, NotificationAsyncUpdateHelper and NotificationListViewConfiguration are not
     * provided here and must be bound by the installing component.
     */
    @NonNull
    @Provides
    public NotificationListContract.Presenter providePresenter(
            @NonNull NotificationListCommand notificationListCommand,
            @NonNull NotificationListUiFilter uiFilter,
            @NonNull SubscriptionManager subscriptionManager,
            @NonNull NetworkUtils networkUtils,
            @NonNull NotificationListErrorMessageProvider mErrorMessageProvider,
            @NonNull ScrollHelper scrollHelper,
            @NonNull NotificationIntentActionFactory notificationIntentActionFactory,
            @NonNull NotificationAsyncUpdateHelper notificationAsyncUpdateHelper,
            @NonNull NotificationListActionInteractor notificationListActionInteractor,
            @NonNull BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> notificationReadCommand,
            @NonNull SelectionHelper<BaseNotificationVM> selectionHelper,
            @NonNull NotificationReadOptionMapper readOptionMapper,
            @NonNull NotificationFilterCommand notificationFilterCommand,
            @NonNull NotificationListViewConfiguration notificationListViewConfiguration,
            @NonNull NotificationIntentActionRouter notificationIntentActionRouter,
            @NonNull NotificationDependency dependency,
            @NonNull NotificationViewPoolManager notificationViewPoolManager) {
        // Arguments must follow the NotificationListPresenterImpl constructor order, which differs
        // from this parameter list: notificationFilterCommand goes seventh, right after
        // scrollHelper. From NotificationDependency only getReportingEventProvider() is passed on,
        // not the dependency itself.
        return new NotificationListPresenterImpl(notificationListCommand,
                uiFilter,
                subscriptionManager,
                networkUtils,
                mErrorMessageProvider,
                scrollHelper,
                notificationFilterCommand,
                notificationIntentActionFactory,
                notificationAsyncUpdateHelper,
                notificationListActionInteractor,
                notificationReadCommand,
                selectionHelper,
                readOptionMapper,
                notificationListViewConfiguration,
                notificationIntentActionRouter,
                dependency.getReportingEventProvider(),
                notificationViewPoolManager);
    }

    @NonNull
    @Provides
    @Named("PROBLEMS_ITEM_VIEW_FACTORY")
    public LimitedStringListItemViewFactory provideProblemsItemViewFactory(@NonNull Context context) {
        return new LimitedStringListItemViewFactory(context, R.style.NotificationProblemListItemTextStyle);
    }

    /**
     * The factory is looked up by the PROBLEMS_ITEM_VIEW_FACTORY name, so renaming either
     * qualifier requires renaming the other, or Dagger will fail to resolve the binding.
     */
    @NonNull
    @Provides
    @Named("PROBLEMS_VIEW_POOL")
    public LimitedStringListItemViewPool provideProblemsViewPool(
            @Named("PROBLEMS_ITEM_VIEW_FACTORY")
            @NonNull LimitedStringListItemViewFactory itemViewFactory,
            @Named("MAX_SHOWN_PROBLEM_NUMBER")
            int mMaxShownProblemNumber,
            @Named("MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxProblemEmployeeNotificationsOnScreenNumber) {
        // The initial size is the number of problem rows one notification can show times the
        // number of such notifications that fit on screen; with, say, 3 and 4 the pool starts with
        // 12 views.
        final int initialPoolItemsNumber = mMaxShownProblemNumber * mMaxProblemEmployeeNotificationsOnScreenNumber;
        return new LimitedStringListItemViewPool(itemViewFactory, initialPoolItemsNumber);
    }

    @NonNull
    @Provides
    @Named("PROBLEMS_VIEW_POOL_CONFIG")
    public LimitedStringListPoolConfig provideProblemsViewPoolConfig(
            @Named("MAX_SHOWN_PROBLEM_NUMBER")
            int mMaxShownProblemNumber,
            @Named("MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxProblemEmployeeNotificationsOnScreenNumber) {
        return new LimitedStringListPoolConfig(mMaxShownProblemNumber, mMaxProblemEmployeeNotificationsOnScreenNumber);
    }

    /**
     * Unlike the string-list pools, the product pool gets the Context and builds its own views
     * instead of going through a separate item factory.
     */
    @NonNull
    @Provides
    public ProductItemViewPool provideProductItemViewPool(@NonNull Context context,
                                                            @Named("MAX_SHOWN_PRODUCTS_NUMBER")
                                                            int mMaxShownProductsNumber,
                                                            @Named("MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER")
                                                            int mMaxSalePointNotificationsOnScreenNumber) {
        // Products shown per sale-point notification times sale-point notifications on screen; for
        // example 5 and 2 give 10 initial views.
        final int initialPoolItemsNumber = mMaxShownProductsNumber * mMaxSalePointNotificationsOnScreenNumber;
        return new ProductItemViewPool(context, initialPoolItemsNumber);
    }

    /**
     * Same two limits as provideProductItemViewPool, so the config describes the pool it is paired
     * with in NotificationMapperFactory.
     */
    @NonNull
    @Provides
    public ProductListPoolConfig provideProductListPoolConfig(
            @Named("MAX_SHOWN_PRODUCTS_NUMBER")
            int mMaxShownProductsNumber,
            @Named("MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxSalePointNotificationsOnScreenNumber) {
        return new ProductListPoolConfig(mMaxShownProductsNumber, mMaxSalePointNotificationsOnScreenNumber);
    }

    /**
     * BaseReadCommand pairs the repository with the Notification-to-UniversalBindingItem function
     * from provideSingleMapper; the presenter sees it only as BaseReadObservableCommand keyed by
     * NotificationUUID.
     */
    @NonNull
    @Provides
    public BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> provideReadCommand(
            @NonNull NotificationRepository repository,
            @NonNull Function<ru.gardetra.sbis.notices.generated.Notification, UniversalBindingItem> mapper) {
        return new BaseReadCommand<>(repository, mapper);
    }

    /**
     * Built without arguments; providePresenter is its only consumer here.
     */
    @NonNull
    @Provides
    public NotificationIntentActionRouter provideIntentActionRouter() {
        return new NotificationIntentActionRouter();
    }

    /**
     * The constructor flag is fixed to false; the resulting helper is used by the presenter to
     * track BaseNotificationVM items.
     */
    @NonNull
    @Provides
    public SelectionHelper<BaseNotificationVM> provideSelectionHelper() {
        return new SelectionHelper<>(false);
    }

    /**
     * Converts one generated Notification for the read command. Unlike the list mapper it receives
     * no view pool manager, only the mapper factory and a false flag.
     */
    @NonNull
    @Provides
    public Function<ru.gardetra.sbis.notices.generated.Notification, UniversalBindingItem> provideSingleMapper(
            @NonNull NotificationMapperFactory mapperFactory) {
        return new NotificationSingleMapper(mapperFactory, false);
    }

    /**
     * The subscriber comes from provideEventManagerServiceSubscriber, which builds a
     * DefaultEventManagerServiceSubscriber from the Context.
     */
    @NonNull
    @Provides
    public SubscriptionManager provideSubscriptionManager(@NonNull EventManagerServiceSubscriber subscriber) {
        return new SubscriptionManager(subscriber);
    }

    /**
     * Requested by NotificationMapperFactory only through Lazy, so this method runs when that
     * factory first calls get(), not when the factory itself is built.
     */
    @NonNull
    @Provides
    public TenderMapperFactory provideTenderMapperFactory(@NonNull Context context) {
        return new TenderMapperFactory(context);
    }

    /**
     * Exposed under the NotificationViewPoolManager interface; both the list mapper and the
     * presenter request it, and because the binding is unscoped each request builds its own
     * instance with its own mapper factory.
     */
    @NonNull
    @Provides
    public NotificationViewPoolManager provideViewPoolManager(@NonNull Context context,
                                                              @NonNull NotificationMapperFactory mapperFactory) {
        return new NotificationMapperViewPoolManager(context, mapperFactory);
    }

    /**
     * The VIOLATION_PERSON_VIEW_POOL name is what NotificationMapperFactory asks for; the pool is
     * sized by violators per notification and violations on screen.
     */
    @NonNull
    @Provides
    @Named("VIOLATION_PERSON_VIEW_POOL")
    public PersonCollageLineViewPool provideViolationPersonViewPool(
            @NonNull Context context,
            @Named("MAX_SHOWN_VIOLATORS_NUMBER")
            int mMaxShownViolatorsNumber,
            @Named("MAX_VIOLATIONS_ON_SCREEN_NUMBER")
            int mMaxViolationsOnScreenNumber) {
        // For example 4 violators shown and 3 violations on screen give 12 initial views.
        final int initialPoolItemsNumber = mMaxShownViolatorsNumber * mMaxViolationsOnScreenNumber;
        return new PersonCollageLineViewPool(context, initialPoolItemsNumber);
    }

    /**
     * Shares its two limits with provideViolationPersonViewPool so the config and pool describe
     * the same capacity.
     */
    @NonNull
    @Provides
    public ViolatorsViewPoolConfig provideViolatorsViewPoolConfig(
            @Named("MAX_SHOWN_VIOLATORS_NUMBER")
            int mMaxShownViolatorsNumber,
            @Named("MAX_VIOLATIONS_ON_SCREEN_NUMBER")
            int mMaxViolationsOnScreenNumber) {
        return new ViolatorsViewPoolConfig(mMaxShownViolatorsNumber, mMaxViolationsOnScreenNumber);
    }

    @NonNull
    @Provides
    public WorkShiftDayViewPool provideWorkShiftDayViewPool(@NonNull Context context,
                                                            @Named("MAX_WORK_SHIFTS_ON_SCREEN_NUMBER")
                                                            int mMaxWorkShiftsOnScreenNumber) {
        final int initialRecordsNumberPerDay = context.getResources()
                .getInteger(R.integer.notification_max_shown_work_shift_days_number);
        // For example 7 days per record and 2 work shifts on screen give 14 initial day views.
        final int initialPoolItemsNumber = initialRecordsNumberPerDay * mMaxWorkShiftsOnScreenNumber;
        return new WorkShiftDayViewPool(context, initialPoolItemsNumber);
    }

    /**
     * Holds only the on-screen count; the days-per-record resource used for the pool size is not
     * part of it.
     */
    @NonNull
    @Provides
    public WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig(
            @Named("MAX_WORK_SHIFTS_ON_SCREEN_NUMBER")
            int mMaxWorkShiftsOnScreenNumber) {
        return new WorkShiftDayViewPoolConfig(mMaxWorkShiftsOnScreenNumber);
    }

    /**
     * Shares the NotificationRepository binding with the list and read commands; the presenter
     * receives the result as its action interactor.
     */
    @NonNull
    @Provides
    public NotificationListActionInteractor provideActionInteractor(
            @NonNull NotificationRepository notificationRepository) {
        return new NotificationListActionInteractorImpl(notificationRepository);
    }

    /**
     * The array and JSON attachment mappers have the same generic type, so the
     * ARRAY_ATTACHMENT_MAPPER and JSON_ATTACHMENT_MAPPER names keep them apart; both draw document
     * views from a DocumentItemViewPool and size with DocumentListPoolConfig.
     */
    @NonNull
    @Provides
    @Named("ARRAY_ATTACHMENT_MAPPER")
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
            @NonNull Context context,
            @NonNull DocumentItemViewPool documentItemViewPool,
            @NonNull DocumentListPoolConfig mDocumentListPoolConfig) {
        return new NotificationAttachmentArrayVMMapper(context, documentItemViewPool, mDocumentListPoolConfig);
    }

    /**
     * Company-name counterpart of provideProblemsItemViewFactory, applying
     * NotificationCompanyNameListItemTextStyle instead.
     */
    @NonNull
    @Provides
    @Named("COMPANY_NAME_ITEM_VIEW_FACTORY")
    public LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(@NonNull Context context) {
        return new LimitedStringListItemViewFactory(context, R.style.NotificationCompanyNameListItemTextStyle);
    }

    /**
     * Reuses the problem-employee on-screen limit rather than a separate company count for
     * notifications; only the per-notification count differs from the problems pool.
     */
    @NonNull
    @Provides
    @Named("COMPANY_NAME_VIEW_POOL")
    public LimitedStringListItemViewPool provideCompanyNameViewPool(
            @Named("COMPANY_NAME_ITEM_VIEW_FACTORY")
            @NonNull LimitedStringListItemViewFactory itemViewFactory,
            @Named("MAX_SHOWN_COMPANY_NUMBER")
            int mMaxShownCompanyNumber,
            @Named("MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxProblemEmployeeNotificationsOnScreenNumber) {
        // With 2 companies shown and 4 notifications on screen the pool starts with 8 views.
        final int initialPoolItemsNumber = mMaxShownCompanyNumber * mMaxProblemEmployeeNotificationsOnScreenNumber;
        return new LimitedStringListItemViewPool(itemViewFactory, initialPoolItemsNumber);
    }

    /**
     * Named so NotificationMapperFactory can tell it from the problems config of the same type.
     */
    @NonNull
    @Provides
    @Named("COMPANY_NAME_VIEW_POOL_CONFIG")
    public LimitedStringListPoolConfig provideCompanyNameViewPoolConfig(
            @Named("MAX_SHOWN_COMPANY_NUMBER")
            int mMaxShownCompanyNumber,
            @Named("MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxProblemEmployeeNotificationsOnScreenNumber) {
        return new LimitedStringListPoolConfig(mMaxShownCompanyNumber, mMaxProblemEmployeeNotificationsOnScreenNumber);
    }

    /**
     * Requested by both attachment mappers; since the binding is unscoped, each of them receives a
     * separately built pool.
     */
    @NonNull
    @Provides
    public DocumentItemViewPool provideDocumentItemViewPool(
            @NonNull Context context,
            @Named("MAX_SHOWN_DOCUMENTS_NUMBER")
            int mMaxShownDocumentsNumber,
            @Named("MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxDocumentNotificationsOnScreenNumber) {
        // Documents shown per notification times document notifications on screen; 3 and 5 would
        // give 15 initial views.
        final int initialPoolItemsNumber = mMaxShownDocumentsNumber * mMaxDocumentNotificationsOnScreenNumber;
        return new DocumentItemViewPool(context, initialPoolItemsNumber);
    }

    /**
     * Same two limits as the document pool, passed to both attachment mappers.
     */
    @NonNull
    @Provides
    public DocumentListPoolConfig provideDocumentListPoolConfig(
            @Named("MAX_SHOWN_DOCUMENTS_NUMBER")
            int mMaxShownDocumentsNumber,
            @Named("MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER")
            int mMaxDocumentNotificationsOnScreenNumber) {
        return new DocumentListPoolConfig(mMaxShownDocumentsNumber, mMaxDocumentNotificationsOnScreenNumber);
    }

    /**
     * Error texts are resolved through the injected StringProvider; the presenter is the only
     * consumer here.
     */
    @NonNull
    @Provides
    public NotificationListErrorMessageProvider provideErrorMessageProvider(@NonNull StringProvider stringProvider) {
        return new NotificationListErrorMessageProvider(stringProvider);
    }

    /**
     * The only EventManagerServiceSubscriber bound in this module; it feeds
     * provideSubscriptionManager.
     */
    @NonNull
    @Provides
    public EventManagerServiceSubscriber provideEventManagerServiceSubscriber(@NonNull Context context) {
        return new DefaultEventManagerServiceSubscriber(context);
    }

    /**
     * JSON counterpart of provideArrayAttachmentMapper, taking the same kinds of pool and config.
     */
    @NonNull
    @Provides
    @Named("JSON_ATTACHMENT_MAPPER")
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(
            @NonNull Context context,
            @NonNull DocumentItemViewPool documentItemViewPool,
            @NonNull DocumentListPoolConfig documentListPoolConfig) {
        return new NotificationAttachmentJsonVMMapper(context, documentItemViewPool, documentListPoolConfig);
    }

    /**
     * The repository's ListResultOfNotificationMapOfStringString is turned into
     * PagedListResult<UniversalBindingItem> by the function from provideListMapper before reaching
     * the presenter.
     */
    @NonNull
    @Provides
    public NotificationListCommand provideListCommand(
            @NonNull NotificationRepository repository,
            @NonNull Function<ListResultOfNotificationMapOfStringString,
                    PagedListResult<UniversalBindingItem>> listMapper) {
        return new NotificationListCommandImpl(repository, listMapper);
    }

    /**
     * The list mapper needs the view pool manager in addition to the mapper factory, which the
     * single-item mapper does without.
     */
    @NonNull
    @Provides
    public Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> provideListMapper(
            @NonNull NotificationMapperFactory mapperFactory,
            @NonNull NotificationViewPoolManager notificationViewPoolManager) {
        return new NotificationListMapper(mapperFactory, notificationViewPoolManager);
    }

    @NonNull
    @Provides
    public NotificationMapperFactory provideMapperFactory(
            @NonNull Context context,
            @NonNull NotificationDependency dependency,
            @Named("VIOLATION_PERSON_VIEW_POOL") @NonNull PersonCollageLineViewPool violationPersonViewPool,
            @NonNull WorkShiftDayViewPool workShiftDayViewPool,
            @NonNull ProductItemViewPool productItemViewPool,
            @Named("PROBLEMS_VIEW_POOL") @NonNull LimitedStringListItemViewPool problemsViewPool,
            @Named("COMPANY_NAME_VIEW_POOL") @NonNull LimitedStringListItemViewPool companyNameViewPool,
            @NonNull ViolatorsViewPoolConfig mViolatorsViewPoolConfig,
            @NonNull WorkShiftDayViewPoolConfig mWorkShiftDayViewPoolConfig,
            @NonNull ProductListPoolConfig mProductListPoolConfig,
            @Named("PROBLEMS_VIEW_POOL_CONFIG") @NonNull LimitedStringListPoolConfig mProblemsViewPoolConfig,
            @Named("COMPANY_NAME_VIEW_POOL_CONFIG") @NonNull LimitedStringListPoolConfig mCompanyNameViewPoolConfig,
            @NonNull Lazy<TenderMapperFactory> tenderMapperFactory,
            @NonNull NotificationIntentActionFactory notificationActionFactory,
            @NonNull AuthAccessActionHandler authAccessActionHandler,
            @NonNull PriorityNotificationEventDispatcher priorityNotificationEventDispatcher,
            @Named("ARRAY_ATTACHMENT_MAPPER") @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> arrayAttachmentMapper,
            @Named("JSON_ATTACHMENT_MAPPER") @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> jsonAttachmentMapper,
            @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper) {
        // Argument order must match the NotificationMapperFactory constructor. The two
        // LimitedStringListItemViewPool, two LimitedStringListPoolConfig and two attachment mapper
        // arguments share types, so swapping a pair still compiles but hands problem settings to
        // company names or array mapping to JSON.
        return new NotificationMapperFactory(
                context,
                dependency,
                violationPersonViewPool,
                workShiftDayViewPool,
                productItemViewPool,
                problemsViewPool,
                companyNameViewPool,
                mViolatorsViewPoolConfig,
                mWorkShiftDayViewPoolConfig,
                mProductListPoolConfig,
                mProblemsViewPoolConfig,
                mCompanyNameViewPoolConfig,
                tenderMapperFactory,
                notificationActionFactory,
                authAccessActionHandler,
                priorityNotificationEventDispatcher,
                arrayAttachmentMapper,
                jsonAttachmentMapper,
                asyncUpdateHelper);
    }

    @Provides
    @Named("MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER")
    public int provideMaxDocumentNotificationsOnScreenNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_document_number_on_screen);
    }

    /**
     * Shared by the problems pool, the company-name pool and both of their configs, so changing it
     * resizes both.
     */
    @Provides
    @Named("MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER")
    public int provideMaxProblemEmployeeNotificationsOnScreenNumber(@NonNull Context context) {
        return context.getResources()
                .getInteger(R.integer.notification_list_problem_employee_notifications_number_on_screen);
    }

    /**
     * Used by the product pool and its config.
     */
    @Provides
    @Named("MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER")
    public int provideMaxSalePointNotificationsOnScreenNumber(@NonNull Context context) {
        return context.getResources()
                .getInteger(R.integer.notification_list_sale_point_notifications_number_on_screen);
    }

    /**
     * Used by the company-name pool and its config.
     */
    @Provides
    @Named("MAX_SHOWN_COMPANY_NUMBER")
    public int provideMaxShownCompanyNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_max_shown_company_number);
    }

    /**
     * Used by the document pool and its config.
     */
    @Provides
    @Named("MAX_SHOWN_DOCUMENTS_NUMBER")
    public int provideMaxShownDocumentsNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_max_shown_documents_number);
    }

    /**
     * Used by the problems pool and its config.
     */
    @Provides
    @Named("MAX_SHOWN_PROBLEM_NUMBER")
    public int provideMaxShownProblemNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_max_shown_problem_number);
    }

    /**
     * Used by the product pool and its config as the per-notification count.
     */
    @Provides
    @Named("MAX_SHOWN_PRODUCTS_NUMBER")
    public int provideMaxShownProductsNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_max_shown_products_number);
    }

    /**
     * Used by the violation person pool and its config as the per-notification count.
     */
    @Provides
    @Named("MAX_SHOWN_VIOLATORS_NUMBER")
    public int provideMaxShownViolatorsNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_max_shown_violators_number);
    }

    /**
     * Used by the violation person pool and its config as the on-screen count.
     */
    @Provides
    @Named("MAX_VIOLATIONS_ON_SCREEN_NUMBER")
    public int provideMaxViolationsOnScreenNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_violation_number_on_screen);
    }

    /**
     * Used by the work shift pool and its config; the per-notification day count is read
     * separately inside provideWorkShiftDayViewPool.
     */
    @Provides
    @Named("MAX_WORK_SHIFTS_ON_SCREEN_NUMBER")
    public int provideMaxWorkShiftsOnScreenNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_list_work_shift_number_on_screen);
    }

    /**
     * Built over a DependencyProvider of NotificationsFilterController bound elsewhere; the
     * presenter receives it as its filter command.
     */
    @Provides
    @NonNull
    public NotificationFilterCommand provideFilterCommand(
            @NonNull DependencyProvider<NotificationsFilterController> controllerProvider) {
        return new NotificationFilterCommand(controllerProvider);
    }

    /**
     * Shared by the presenter and NotificationMapperFactory; NotificationFeature and
     * NotificationIntentFactory must be bound by the installing component.
     */
    @Provides
    @NonNull
    public NotificationIntentActionFactory provideIntentActionFactory(@NonNull Context context,
                                                                      @NonNull NotificationDependency dependency,
                                                                      @NonNull NotificationFeature feature,
                                                                      @NonNull NotificationIntentFactory intentFactory) {
        return new NotificationIntentActionFactory(context, dependency, feature, intentFactory);
    }

    /**
     * Built from the same NotificationListViewConfiguration that the presenter also receives
     * directly.
     */
    @Provides
    @NonNull
    public NotificationListUiFilter provideUiFilter(
            @NonNull NotificationListViewConfiguration config) {
        return new NotificationListUiFilter(config);
    }
}
