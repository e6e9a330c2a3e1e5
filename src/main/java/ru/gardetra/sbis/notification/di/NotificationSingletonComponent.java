/*
 * Declares the application-scoped Dagger graph for the notification module. It combines
 * NotificationSingletonModule with the objects exported by CommonSingletonComponent and with
 * instances handed to its builder. The getters let other code pull shared services such as the
 * repository, counters, priority-notification dispatching and intent creation, and inject fills an
 * existing NotificationSyncAdapter. A caller supplies the parent component, module and bound
 * instances on the Builder and then calls build; each getter resolves from that one graph.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationEventHandler;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterProvider;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Компонент, единый для всех экранов модуля уведомлений.
 */
@PerApp
@Component(modules = NotificationSingletonModule.class, dependencies = CommonSingletonComponent.class)
public interface NotificationSingletonComponent {

    Context getContext();

    ScrollHelper getScrollHelper();

    NetworkUtils getNetworkUtils();

    StringProvider getStringProvider();

    @Nullable
    NotificationServiceConfiguration getNotificationServiceConfiguration();

    NotificationRepository getNotificationRepository();

    DependencyProvider<NotificationsController> getNotificationController();

    DependencyProvider<NotificationsFilterController> getFilterController();

    NotificationAsyncUpdateHelper getUpdateHelper();

    LoginInterface getLoginInterface();

    NotificationDependency getDependency();

    NotificationEventHandler getEventHandler();

    NotificationLifecycleTracker getNotificationLifecycleTracker();

    PriorityNotificationDialogHelper getPriorityNotificationDialogHelper();

    NotificationCounterProvider getNotificationCounterProvider();

    PriorityNotificationEventProvider getPriorityNotificationEventProvider();

    AuthAccessNotificationController getAuthAccessNotificationController();

    NotificationCounterProviderFactory getNotificationCounterProviderFactory();

    PriorityNotificationEventDispatcher getPriorityNotificationEventDispatcher();

    AuthAccessActionHandler getAuthAccessActionHandler();

    NotificationEventReadDispatcher getNotificationEventReadDispatcher();

    NotificationFeature getNotificationFeature();

    NotificationIntentFactory getNotificationIntentFactory();

    void inject(NotificationSyncAdapter notificationSyncAdapter);

    /** Построитель компонента. */
    @Component.Builder
    interface Builder {

        /**
         * Supplies the parent component whose exported getters back the bindings this graph does
         * not provide itself; Dagger's build throws IllegalStateException if it is not set.
         */
        Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent);

        /**
         * Supplies the module instance that holds this graph's own provider methods.
         */
        Builder notificationSingletonModule(NotificationSingletonModule notificationSingletonModule);

        @BindsInstance
        Builder pushCenter(PushCenter pushCenter);

        @BindsInstance
        Builder loginInterface(LoginInterface loginInterface);

        @BindsInstance
        Builder serviceConfiguration(@Nullable NotificationServiceConfiguration notificationServiceConfiguration);

        @BindsInstance
        Builder dependency(NotificationDependency notificationDependency);

        /**
         * Each call builds a new component, so scoped objects are shared only within the component
         * it returns.
         */
        NotificationSingletonComponent build();
    }
}
