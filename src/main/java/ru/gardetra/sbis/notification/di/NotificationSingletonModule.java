/*
 * Declares how the notification objects are made and which ones stand in for others. The service
 * is created from the optional configuration, with include or exclude filters applied. The
 * repository, controllers and counters are reached through DependencyProvider wrappers around that
 * service. Several bindings return an existing object under another interface, so a single read
 * manager and a single priority manager each serve more than one role. The static helpers at the
 * end hold the logic that the provider suppliers call.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeatureImpl;
import ru.gardetra.sbis.notification.data.NotificationEventHandler;
import ru.gardetra.sbis.notification.data.NotificationEventReadManager;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterProvider;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterProviderFactoryImpl;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepository;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepositoryImpl;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.repository.NotificationRepositoryImpl;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Every binding is marked PerApp, which the component honours by wrapping its factory in
 * DoubleCheck, giving one instance per component.
 */
@Module
public class NotificationSingletonModule {

    @Provides
    @PerApp
    @NonNull
    public NotificationRepository createRepository(@NonNull DependencyProvider<NotificationsController> controller) {
        return new NotificationRepositoryImpl(controller);
    }

    @Provides
    @PerApp
    @NonNull
    public DependencyProvider<NotificationsController> provideNotificationController(
            @NonNull DependencyProvider<NotificationsService> service
    ) {
        // The supplier asks the service provider and then takes its controller; the work happens
        // only when the supplier is invoked, not here.
        return DependencyProvider.create(() -> notificationsControllerFrom(service));
    }

    @Provides
    @PerApp
    @NonNull
    public DependencyProvider<NotificationsFilterController> provideFilterController(
            @NonNull DependencyProvider<NotificationsService> service
    ) {
        return DependencyProvider.create(() -> filterControllerFrom(service));
    }

    @Provides
    @PerApp
    @NonNull
    public DependencyProvider<NotificationsCounterController> createCounterControllerProvider(
            @NonNull DependencyProvider<NotificationsService> service
    ) {
        return DependencyProvider.create(() -> counterControllerFrom(service));
    }

    @Provides
    @PerApp
    @NonNull
    public DependencyProvider<NotificationsService> createNotificationsServiceProvider(@Nullable NotificationServiceConfiguration cfg) {
        // cfg may be null; it is captured in the supplier and handled by
        // createNotificationsService.
        return DependencyProvider.create(() -> createNotificationsService(cfg));
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationEventReadManager provideNotificationEventReadManager() {
        return new NotificationEventReadManager();
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationEventReadDispatcher provideNotificationEventReadDispatcher(@NonNull NotificationEventReadManager manager) {
        // Returns the read manager itself, so readers of events and the dispatcher of reads share
        // one object and its state.
        return manager;
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationAsyncUpdateHelper createAsyncUpdateHelper(
            @NonNull NotificationRepository repository,
            @NonNull DependencyProvider<NotificationsService> service
    ) {
        return new NotificationAsyncUpdateHelper(repository, service);
    }

    /**
     * A single manager backs three roles: the event provider, dialog helper and event dispatcher
     * below each return it unchanged.
     */
    @Provides
    @PerApp
    @NonNull
    public PriorityNotificationEventManager provideAuthAccessEventManager() {
        return new PriorityNotificationEventManager();
    }

    @Provides
    @PerApp
    @NonNull
    public PriorityNotificationEventProvider createEventProvider(@NonNull PriorityNotificationEventManager manager) {
        return manager;
    }

    @Provides
    @PerApp
    @NonNull
    public PriorityNotificationDialogHelper createDialogHelper(@NonNull PriorityNotificationEventManager manager) {
        return manager;
    }

    @Provides
    @PerApp
    @NonNull
    public AuthAccessNotificationController provideAuthAccessNotificationController(
            @NonNull Context context,
            @NonNull PriorityNotificationEventDispatcher dispatcher
    ) {
        // The dispatcher passed here is the priority manager, through createEventDispatcher.
        return new AuthAccessNotificationController(context, dispatcher);
    }

    @Provides
    @PerApp
    @NonNull
    public PriorityNotificationEventDispatcher createEventDispatcher(@NonNull PriorityNotificationEventManager manager) {
        return manager;
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationLifecycleTracker provideNotificationLifecycleTracker(
            @NonNull Context context,
            @NonNull AppLifecycleTracker tracker,
            @NonNull PushCenter pushCenter,
            @NonNull AuthAccessNotificationController controller
    ) {
        return new NotificationLifecycleTracker(context, tracker, pushCenter, controller);
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationEventHandler provideNotificationEventHandler(
            @NonNull Context context,
            @NonNull LoginInterface loginInterface,
            @NonNull NotificationDependency dependency,
            @NonNull NotificationEventReadManager readManager,
            @NonNull PriorityNotificationEventProvider priorityNotificationEventProvider,
            @NonNull PriorityNotificationDialogHelper dialogHelper,
            @NonNull NotificationLifecycleTracker tracker,
            @NonNull NotificationAsyncUpdateHelper updater
    ) {
        // Takes only the reporting event provider from the dependency. Context goes last in the
        // constructor call, so the order differs from the parameter list and must match the
        // constructor.
        return new NotificationEventHandler(
                loginInterface,
                dependency.getReportingEventProvider(),
                readManager,
                priorityNotificationEventProvider,
                dialogHelper,
                tracker,
                updater,
                context);
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationCounterRepository provideNotificationCounterRepository(@NonNull DependencyProvider<NotificationsCounterController> controllerProvider) {
        return new NotificationCounterRepositoryImpl(controllerProvider);
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationCounterProvider createCounterProvider(@NonNull NotificationCounterRepository counterRepository) {
        // This and the factory below share the one cached counter repository, so their counts come
        // from the same source.
        return new NotificationCounterProvider(counterRepository);
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationCounterProviderFactory provideNotificationCounterProviderFactory(@NonNull NotificationCounterRepository counterRepository) {
        return new NotificationCounterProviderFactoryImpl(counterRepository);
    }

    @Provides
    @PerApp
    @NonNull
    public AuthAccessActionHandler provideAuthAccessActionHandler(
            @NonNull NotificationDependency dependency,
            @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper
    ) {
        // Uses only the auth access dispatcher from the dependency, along with the shared update
        // helper.
        return new AuthAccessActionHandler(dependency.getAuthAccessDispatcher(), asyncUpdateHelper);
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationFeature provideNotificationFeature() {
        return new NotificationFeatureImpl();
    }

    @Provides
    @PerApp
    @NonNull
    public NotificationIntentFactory provideNotificationIntentFactory(
            @NonNull Context context,
            @NonNull NotificationDependency dependency,
            @NonNull NotificationFeature notificationFeature
    ) {
        // Unlike the event handler, this receives the whole dependency object.
        return new NotificationIntentFactory(context, dependency, notificationFeature);
    }

    @NonNull
    public static NotificationsService createNotificationsService(@Nullable NotificationServiceConfiguration cfg) {
        // The service comes from NotificationsService.instance(); filters are then set on its
        // filter controller.
        final NotificationsService service = NotificationsService.instance();
        // With no configuration the service is returned with no filter applied.
        if (cfg != null) {
            final FilterStrategy strategy = cfg.getFilterConfigurationStrategy();
            // Picks by strategy type. Include sets the listed types as included and exclude sets
            // them as excluded. Any other type, or a null strategy, matches neither branch and
            // leaves filters untouched.
            if (strategy instanceof FilterStrategy.IncludeFilterStrategy) {
                service.getNotificationsFilterController().setInclude(strategy.getNotificationTypes());
            } else if (strategy instanceof FilterStrategy.ExcludeFilterStrategy) {
                service.getNotificationsFilterController().setExclude(strategy.getNotificationTypes());
            }
        }
        return service;
    }

    @NonNull
    public static NotificationsCounterController counterControllerFrom(@NonNull DependencyProvider<NotificationsService> controller) {
        // Calls get on the provider on each invocation and returns the service's counter
        // controller; the two helpers below follow the same pattern for the filter and main
        // controllers.
        return controller.get().getNotificationsCounterController();
    }

    @NonNull
    public static NotificationsFilterController filterControllerFrom(@NonNull DependencyProvider<NotificationsService> service) {
        return service.get().getNotificationsFilterController();
    }

    @NonNull
    public static NotificationsController notificationsControllerFrom(@NonNull DependencyProvider<NotificationsService> controller) {
        return controller.get().getNotificationsController();
    }
}
