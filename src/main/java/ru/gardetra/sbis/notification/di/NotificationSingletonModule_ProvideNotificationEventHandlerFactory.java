/*
 * Assembles a NotificationEventHandler from eight inputs: Context, LoginInterface,
 * NotificationDependency, NotificationEventReadManager, PriorityNotificationEventProvider,
 * PriorityNotificationDialogHelper, NotificationLifecycleTracker and
 * NotificationAsyncUpdateHelper. The constructor and create store one provider per input. get
 * resolves them all and passes them, in the same order, through the static method to the module's
 * provideNotificationEventHandler. The read manager and lifecycle tracker are the same types
 * produced by the read manager and lifecycle tracker factories in this package.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.NotificationEventHandler;
import ru.gardetra.sbis.notification.data.NotificationEventReadManager;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationEventHandlerFactory implements Factory<NotificationEventHandler> {
  /**
   * Module whose provideNotificationEventHandler performs the construction.
   */
  public final NotificationSingletonModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LoginInterface> loginProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public final Provider<NotificationEventReadManager> readManagerProvider;

  /**
   * Provider of a PriorityNotificationEventProvider; the doubled word follows the field naming
   * pattern and is not a typo to rename.
   */
  public final Provider<PriorityNotificationEventProvider> eventProviderProvider;

  public final Provider<PriorityNotificationDialogHelper> dialogHelperProvider;

  public final Provider<NotificationLifecycleTracker> lifecycleTrackerProvider;

  public final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  /**
   * Parameter order must match the fields and the static method. Every provider has a distinct
   * type, so accidentally swapping two of them fails to compile rather than miswiring.
   */
  public NotificationSingletonModule_ProvideNotificationEventHandlerFactory(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<LoginInterface> loginProvider, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationEventReadManager> readManagerProvider,
      Provider<PriorityNotificationEventProvider> eventProviderProvider,
      Provider<PriorityNotificationDialogHelper> dialogHelperProvider,
      Provider<NotificationLifecycleTracker> lifecycleTrackerProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginProvider = loginProvider;
    this.dependencyProvider = dependencyProvider;
    this.readManagerProvider = readManagerProvider;
    this.eventProviderProvider = eventProviderProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
  }

  @Override
  public NotificationEventHandler get() {
    // Providers are resolved strictly left to right, from context through to asyncUpdateHelper. If
    // one throws, the later ones are never fetched and the module is not called. Each get repeats
    // all eight lookups, and the handler is not cached here.
    return provideNotificationEventHandler(module, contextProvider.get(), loginProvider.get(), dependencyProvider.get(), readManagerProvider.get(), eventProviderProvider.get(), dialogHelperProvider.get(), lifecycleTrackerProvider.get(), asyncUpdateHelperProvider.get());
  }

  /**
   * Same arguments and order as the constructor; it only forwards to it.
   */
  public static NotificationSingletonModule_ProvideNotificationEventHandlerFactory create(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<LoginInterface> loginProvider, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationEventReadManager> readManagerProvider,
      Provider<PriorityNotificationEventProvider> eventProviderProvider,
      Provider<PriorityNotificationDialogHelper> dialogHelperProvider,
      Provider<NotificationLifecycleTracker> lifecycleTrackerProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new NotificationSingletonModule_ProvideNotificationEventHandlerFactory(module, contextProvider, loginProvider, dependencyProvider, readManagerProvider, eventProviderProvider, dialogHelperProvider, lifecycleTrackerProvider, asyncUpdateHelperProvider);
  }

  /**
   * Lets a caller that already holds the eight values build a handler without going through
   * providers.
   */
  public static NotificationEventHandler provideNotificationEventHandler(
      NotificationSingletonModule instance, Context context, LoginInterface loginInterface,
      NotificationDependency dependency, NotificationEventReadManager readManager,
      PriorityNotificationEventProvider eventProvider,
      PriorityNotificationDialogHelper dialogHelper,
      NotificationLifecycleTracker lifecycleTracker,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // handler never escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventHandler(context, loginInterface, dependency, readManager, eventProvider, dialogHelper, lifecycleTracker, asyncUpdateHelper));
  }
}
