/*
 * Builds an AuthAccessActionHandler by taking a NotificationDependency and a
 * NotificationAsyncUpdateHelper from their providers and passing both to the module's
 * provideAuthAccessActionHandler. The constructor or create stores the module and both providers.
 * Each get resolves the providers again and goes through the static method, which rejects a null
 * result.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory implements Factory<AuthAccessActionHandler> {
  /**
   * Module whose provide method does the construction; the factory only supplies its arguments.
   */
  public final NotificationSingletonModule module;

  public final Provider<NotificationDependency> dependencyProvider;

  public final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory(NotificationSingletonModule module,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
  }

  @Override
  public AuthAccessActionHandler get() {
    // The dependency is resolved before the helper because Java evaluates arguments left to right.
    // Nothing is cached here, so each call returns whatever the module produces for that pair.
    return provideAuthAccessActionHandler(module, dependencyProvider.get(), asyncUpdateHelperProvider.get());
  }

  public static NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory create(
      NotificationSingletonModule module, Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory(module, dependencyProvider, asyncUpdateHelperProvider);
  }

  public static AuthAccessActionHandler provideAuthAccessActionHandler(
      NotificationSingletonModule instance, NotificationDependency dependency,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // static form never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAccessActionHandler(dependency, asyncUpdateHelper));
  }
}
