/*
 * Builds the object graph for a single notification card with Dagger. Integer resources read from
 * the Context set how many products, documents, violators, companies and problems a card shows,
 * and those limits size the view pools and pool configs. These pools and configs, the two
 * attachment mappers and the other collaborators are handed to one NotificationMapperFactory. That
 * factory goes into the card mapper, which turns a Notification into a NotificationCardVM, and the
 * card mapper goes into the read command that the presenter uses. A boolean under the
 * NotificationPriority qualifier reaches the card mapper and decides which presenter class is
 * built.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import javax.inject.Named;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.command.NotificationReadCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationCardMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentArrayVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentJsonVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;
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
 * No provider method carries a scope annotation, so Dagger runs the method again on every request.
 * For example, each of the two attachment mappers receives its own DocumentItemViewPool and its
 * own DocumentListPoolConfig.
 */
@Module
class NotificationCardModule {

    /**
     * Has no arguments and stores no state, so any instance gives the same bindings.
     */
    public NotificationCardModule() {
    }

    /**
     * Only one consumer, provideNotificationMapperFactory, uses this binding, and it asks for
     * Lazy<TenderMapperFactory>. The factory is therefore built only when that Lazy is first read,
     * and never if it is not.
     */
    @Provides
    @NonNull
    public TenderMapperFactory provideTenderMapperFactory(@NonNull Context context) {
        return new TenderMapperFactory(context);
    }

    /**
     * The limit comes from an integer resource, so it can vary with the device configuration. It
     * feeds only ProductListPoolConfig; ProductItemViewPool takes a fixed argument instead.
     */
    @Provides
    @Named(MAX_SHOWN_PRODUCTS_NUMBER)
    public int provideMaxShownProductsNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_card_max_shown_products_number);
    }

    /**
     * The violators limit sizes this pool and also provideViolatorsViewPoolConfig. Changing the
     * single resource keeps the pool and its config in step.
     */
    @Provides
    @Named(VIOLATION_PERSON_VIEW_POOL)
    @NonNull
    public PersonCollageLineViewPool provideViolationPersonViewPool(@NonNull Context context,
                                                             @Named(MAX_SHOWN_VIOLATORS_NUMBER) int maxShownViolatorsNumber) {
        return new PersonCollageLineViewPool(context, maxShownViolatorsNumber);
    }

    @Provides
    @NonNull
    public ViolatorsViewPoolConfig provideViolatorsViewPoolConfig(@Named(MAX_SHOWN_VIOLATORS_NUMBER) int maxShownViolatorsNumber) {
        return new ViolatorsViewPoolConfig(maxShownViolatorsNumber, 1);
    }

    @Provides
    @NonNull
    public WorkShiftDayViewPool provideWorkShiftDayViewPool(@NonNull Context context) {
        return new WorkShiftDayViewPool(context, 1);
    }

    @Provides
    @NonNull
    public WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig() {
        return new WorkShiftDayViewPoolConfig(1);
    }

    @Provides
    @NonNull
    public ProductItemViewPool provideProductItemViewPool(@NonNull Context context) {
        return new ProductItemViewPool(context, 1);
    }

    @Provides
    @NonNull
    public ProductListPoolConfig provideProductListPoolConfig(@Named(MAX_SHOWN_PRODUCTS_NUMBER) int maxShownProductsNumber) {
        return new ProductListPoolConfig(maxShownProductsNumber, 1);
    }

    /**
     * The result is used only as an input to provideNotificationMapperFactory.
     */
    @Provides
    @NonNull
    public NotificationIntentActionFactory provideNotificationIntentActionFactory(@NonNull Context context,
                                                                           @NonNull NotificationDependency dependency,
                                                                           @NonNull NotificationFeature notificationFeature,
                                                                           @NonNull NotificationIntentFactory notificationIntentFactory) {
        return new NotificationIntentActionFactory(context, dependency, notificationFeature, notificationIntentFactory);
    }

    /**
     * The documents limit is read from resources and feeds both DocumentItemViewPool and
     * DocumentListPoolConfig.
     */
    @Provides
    @Named(MAX_SHOWN_DOCUMENTS_NUMBER)
    public int provideMaxShownDocumentsNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_card_max_shown_documents_number);
    }

    @Provides
    @Named(MAX_SHOWN_VIOLATORS_NUMBER)
    public int provideMaxShownViolatorsNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_card_max_shown_violators_number);
    }

    /**
     * Used only by the company-name pool config.
     */
    @Provides
    @Named(MAX_SHOWN_COMPANY_NUMBER)
    public int provideMaxShownCompanyNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_card_max_shown_company_number);
    }

    /**
     * Used only by the problems pool config.
     */
    @Provides
    @Named(MAX_SHOWN_PROBLEM_NUMBER)
    public int provideMaxShownProblemNumber(@NonNull Context context) {
        return context.getResources().getInteger(R.integer.notification_card_max_shown_problem_number);
    }

    @Provides
    @Named(COMPANY_NAME_ITEM_VIEW_FACTORY)
    @NonNull
    public LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(@NonNull Context context) {
        return new LimitedStringListItemViewFactory(context, R.style.NotificationCompanyNameListItemTextStyle);
    }

    @Provides
    @Named(PROBLEMS_ITEM_VIEW_FACTORY)
    @NonNull
    public LimitedStringListItemViewFactory provideProblemItemViewFactory(@NonNull Context context) {
        return new LimitedStringListItemViewFactory(context, R.style.NotificationProblemListItemTextStyle);
    }

    /**
     * Takes the factory carrying the company-name qualifier, so this pool produces items in the
     * company-name style.
     */
    @Provides
    @Named(COMPANY_NAME_VIEW_POOL)
    @NonNull
    public LimitedStringListItemViewPool provideCompanyNameItemViewPool(@Named(COMPANY_NAME_ITEM_VIEW_FACTORY) @NonNull LimitedStringListItemViewFactory factory) {
        return new LimitedStringListItemViewPool(factory, 1);
    }

    /**
     * Takes the factory carrying the problems qualifier. Swapping the qualifier here would give
     * problem items the company-name style.
     */
    @Provides
    @Named(PROBLEMS_VIEW_POOL)
    @NonNull
    public LimitedStringListItemViewPool provideProblemItemViewPool(@Named(PROBLEMS_ITEM_VIEW_FACTORY) @NonNull LimitedStringListItemViewFactory factory) {
        return new LimitedStringListItemViewPool(factory, 1);
    }

    /**
     * The config is tied to the company limit from provideMaxShownCompanyNumber.
     */
    @Provides
    @Named(COMPANY_NAME_VIEW_POOL_CONFIG)
    @NonNull
    public LimitedStringListPoolConfig provideCompanyNameListPoolConfig(@Named(MAX_SHOWN_COMPANY_NUMBER) int maxShownCompanyNumber) {
        return new LimitedStringListPoolConfig(maxShownCompanyNumber, 1);
    }

    @Provides
    @Named(PROBLEMS_VIEW_POOL_CONFIG)
    @NonNull
    public LimitedStringListPoolConfig provideProblemListPoolConfig(@Named(MAX_SHOWN_PROBLEM_NUMBER) int maxShownProblemNumber) {
        return new LimitedStringListPoolConfig(maxShownProblemNumber, 1);
    }

    /**
     * Sized by the documents limit from resources, while most other pools here get a fixed
     * argument.
     */
    @Provides
    @NonNull
    public DocumentItemViewPool provideDocumentItemViewPool(@NonNull Context context,
                                                     @Named(MAX_SHOWN_DOCUMENTS_NUMBER) int maxShownDocumentsNumber) {
        return new DocumentItemViewPool(context, maxShownDocumentsNumber);
    }

    @Provides
    @NonNull
    public DocumentListPoolConfig provideDocumentListConfig(@Named(MAX_SHOWN_DOCUMENTS_NUMBER) int maxShownDocumentsNumber) {
        return new DocumentListPoolConfig(maxShownDocumentsNumber, 1);
    }

    /**
     * The array and JSON attachment mappers share one declared type and identical inputs. Only the
     * ARRAY_ATTACHMENT_MAPPER and JSON_ATTACHMENT_MAPPER qualifiers tell them apart in
     * provideNotificationMapperFactory.
     */
    @Provides
    @Named(ARRAY_ATTACHMENT_MAPPER)
    @NonNull
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(@NonNull Context context,
                                                                                       @NonNull DocumentItemViewPool documentItemViewPool,
                                                                                       @NonNull DocumentListPoolConfig documentListPoolConfig) {
        return new NotificationAttachmentArrayVMMapper(context, documentItemViewPool, documentListPoolConfig);
    }

    @Provides
    @Named(JSON_ATTACHMENT_MAPPER)
    @NonNull
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(@NonNull Context context,
                                                                                      @NonNull DocumentItemViewPool documentItemViewPool,
                                                                                      @NonNull DocumentListPoolConfig documentListPoolConfig) {
        return new NotificationAttachmentJsonVMMapper(context, documentItemViewPool, documentListPoolConfig);
    }

    /**
     * Collects every pool, config and helper above into one factory. The constructor wants
     * notificationDependency before violationPersonViewPool, the reverse of this method's
     * parameter order, and the call below follows the constructor. When adding a parameter, match
     * the constructor order, not this list.
     */
    @Provides
    @NonNull
    public NotificationMapperFactory provideNotificationMapperFactory(@NonNull Context context,
                                                               @Named(VIOLATION_PERSON_VIEW_POOL) @NonNull PersonCollageLineViewPool violationPersonViewPool,
                                                               @NonNull NotificationDependency notificationDependency,
                                                               @NonNull WorkShiftDayViewPool workShiftDayViewPool,
                                                               @NonNull ProductItemViewPool productItemViewPool,
                                                               @Named(PROBLEMS_VIEW_POOL) @NonNull LimitedStringListItemViewPool problemsViewPool,
                                                               @Named(COMPANY_NAME_VIEW_POOL) @NonNull LimitedStringListItemViewPool companyNameViewPool,
                                                               @NonNull ViolatorsViewPoolConfig violatorsViewPoolConfig,
                                                               @NonNull WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig,
                                                               @NonNull ProductListPoolConfig productListPoolConfig,
                                                               @Named(PROBLEMS_VIEW_POOL_CONFIG) @NonNull LimitedStringListPoolConfig problemsViewPoolConfig,
                                                               @Named(COMPANY_NAME_VIEW_POOL_CONFIG) @NonNull LimitedStringListPoolConfig companyNameViewPoolConfig,
                                                               @NonNull Lazy<TenderMapperFactory> tenderMapperFactory,
                                                               @NonNull NotificationIntentActionFactory notificationIntentActionFactory,
                                                               @NonNull AuthAccessActionHandler authAccessActionHandler,
                                                               @NonNull PriorityNotificationEventDispatcher priorityNotificationDispatcher,
                                                               @Named(ARRAY_ATTACHMENT_MAPPER) @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> notificationAttachmentArrayVMMapper,
                                                               @Named(JSON_ATTACHMENT_MAPPER) @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> notificationAttachmentJsonVMMapper,
                                                               @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper) {
        return new NotificationMapperFactory(context,
                notificationDependency,
                violationPersonViewPool,
                workShiftDayViewPool,
                productItemViewPool,
                problemsViewPool,
                companyNameViewPool,
                violatorsViewPoolConfig,
                workShiftDayViewPoolConfig,
                productListPoolConfig,
                problemsViewPoolConfig,
                companyNameViewPoolConfig,
                tenderMapperFactory,
                notificationIntentActionFactory,
                authAccessActionHandler,
                priorityNotificationDispatcher,
                notificationAttachmentArrayVMMapper,
                notificationAttachmentJsonVMMapper,
                asyncUpdateHelper);
    }

    /**
     * Exposed as an RxJava Function, so the read command depends only on the mapping contract. The
     * isPriority flag is requested from the graph, not provided by this module.
     */
    @Provides
    @NonNull
    public Function<Notification, NotificationCardVM<UniversalBindingItem>> provideNotificationCardMapper(@NonNull Context context,
                                                                                                   @NonNull NotificationMapperFactory mapperFactory,
                                                                                                   @Named(NOTIFICATION_PRIORITY) boolean isPriority,
                                                                                                   @NonNull NotificationDependency dependency) {
        return new NotificationCardMapper(context, mapperFactory, isPriority, dependency);
    }

    @Provides
    @NonNull
    public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(@NonNull NotificationRepository notificationRepository,
                                                                                                                         @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> notificationCardMapper,
                                                                                                                         @NonNull DependencyProvider<NotificationsController> controllerProvider,
                                                                                                                         @Nullable Notification notification) {
        return new NotificationReadCommand(notificationRepository, notificationCardMapper, controllerProvider, notification);
    }

    /**
     * Turns errors into SimpleInformationView.Content so the card can show a stub in place of its
     * content.
     */
    @Provides
    @NonNull
    public ErrorHandler<SimpleInformationView.Content> provideStubErrorHandler(@NonNull Context context) {
        return new NotificationStubErrorHandler(context);
    }

    /**
     * Built around whatever EventManagerServiceSubscriber the graph binds, which in this module is
     * the default one from provideEventManagerServiceSubscriber.
     */
    @Provides
    @NonNull
    public SubscriptionManager provideSubscriptionManager(@NonNull EventManagerServiceSubscriber eventManagerServiceSubscriber) {
        return new SubscriptionManager(eventManagerServiceSubscriber);
    }

    @Provides
    @NonNull
    public EventManagerServiceSubscriber provideEventManagerServiceSubscriber(@NonNull Context context) {
        return new DefaultEventManagerServiceSubscriber(context);
    }

    /**
     * Every parameter is resolved before the body runs. PriorityNotificationEventProvider must
     * therefore be bound even when isPriority is false and the provider goes unused.
     */
    @Provides
    @NonNull
    public NotificationCardContract.Presenter providePresenter(@NonNull @Named(NOTIFICATION_UUID) NotificationUUID notificationUuid,
                                                        @NonNull BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> notificationReadCommand,
                                                        @NonNull ErrorHandler<SimpleInformationView.Content> stubErrorHandler,
                                                        @NonNull SubscriptionManager subscriptionManager,
                                                        @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper,
                                                        @Named(NOTIFICATION_PRIORITY) boolean isPriority,
                                                        @NonNull PriorityNotificationEventProvider priorityNotificationEventProvider,
                                                        @NonNull NotificationIntentActionRouter notificationIntentActionRouter) {
        // Only the priority presenter receives PriorityNotificationEventProvider; otherwise both
        // branches pass the same shared arguments.
        if (isPriority) {
            return new PriorityNotificationCardPresenterImpl(notificationUuid,
                    notificationReadCommand,
                    stubErrorHandler,
                    subscriptionManager,
                    asyncUpdateHelper,
                    priorityNotificationEventProvider,
                    notificationIntentActionRouter);
        } else {
            return new NotificationCardPresenterImpl(notificationUuid,
                    notificationReadCommand,
                    stubErrorHandler,
                    subscriptionManager,
                    asyncUpdateHelper,
                    notificationIntentActionRouter);
        }
    }

    /**
     * Unscoped, so the presenter and any other consumer each get a separate router instance.
     */
    @Provides
    @NonNull
    public NotificationIntentActionRouter provideNotificationIntentActionRouter() {
        return new NotificationIntentActionRouter();
    }

    private static final String PROBLEMS_ITEM_VIEW_FACTORY = "PROBLEMS_ITEM_VIEW_FACTORY";

    private static final String COMPANY_NAME_ITEM_VIEW_FACTORY = "COMPANY_NAME_ITEM_VIEW_FACTORY";

    private static final String COMPANY_NAME_VIEW_POOL = "COMPANY_NAME_VIEW_POOL";
    private static final String COMPANY_NAME_VIEW_POOL_CONFIG = "COMPANY_NAME_VIEW_POOL_CONFIG";

    private static final String PROBLEMS_VIEW_POOL = "PROBLEMS_VIEW_POOL";
    private static final String PROBLEMS_VIEW_POOL_CONFIG = "PROBLEMS_VIEW_POOL_CONFIG";

    private static final String VIOLATION_PERSON_VIEW_POOL = "VIOLATION_PERSON_VIEW_POOL";

    private static final String MAX_SHOWN_COMPANY_NUMBER = "MAX_SHOWN_COMPANY_NUMBER";
    private static final String MAX_SHOWN_DOCUMENTS_NUMBER = "MAX_SHOWN_DOCUMENTS_NUMBER";
    private static final String MAX_SHOWN_PROBLEM_NUMBER = "MAX_SHOWN_PROBLEM_NUMBER";
    private static final String MAX_SHOWN_PRODUCTS_NUMBER = "MAX_SHOWN_PRODUCTS_NUMBER";
    private static final String MAX_SHOWN_VIOLATORS_NUMBER = "MAX_SHOWN_VIOLATORS_NUMBER";

    private static final String ARRAY_ATTACHMENT_MAPPER = "ARRAY_ATTACHMENT_MAPPER";
    private static final String JSON_ATTACHMENT_MAPPER = "JSON_ATTACHMENT_MAPPER";

    /**
     * This module only consumes NotificationPriority and NotificationUuid and provides neither, so
     * their values must be bound by whatever builds the graph.
     */
    private static final String NOTIFICATION_PRIORITY = "NotificationPriority";
    private static final String NOTIFICATION_UUID = "NotificationUuid";

}
