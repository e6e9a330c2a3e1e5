/*
 * Builds a NotificationIntentActionFactory through the module's provideIntentActionFactory. It
 * holds providers for the Context, the NotificationDependency, the NotificationFeature and the
 * NotificationIntentFactory. get() resolves all four on each call and passes them with the module
 * to the static helper. That helper calls the module and throws if the module returns null. The
 * constructor and create() only store references, so no dependency is built until get() is called.
 * The result from get() can feed the intent action factory argument of the mapper factory's
 * provideMapperFactory.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;

@DaggerGenerated
public final class NotificationListModule_ProvideNotificationIntentActionFactoryFactory implements Factory<NotificationIntentActionFactory> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  /**
   * Resolved on every get(), so the module sees whatever NotificationFeature instance the feature
   * provider yields at that moment. The shown code itself performs no caching.
   */
  public final Provider<NotificationFeature> featureProvider;

  public final Provider<NotificationIntentFactory> intentFactoryProvider;

  public NotificationListModule_ProvideNotificationIntentActionFactoryFactory(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationFeature> featureProvider,
      Provider<NotificationIntentFactory> intentFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public NotificationIntentActionFactory get() {
    // The four providers are resolved left to right in the module's parameter order, and their
    // types are all distinct. A failure in any provider's get() propagates out before the module
    // is called.
    return provideNotificationIntentActionFactory(module, contextProvider.get(), dependencyProvider.get(), featureProvider.get(), intentFactoryProvider.get());
  }

  public static NotificationListModule_ProvideNotificationIntentActionFactoryFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationFeature> featureProvider,
      Provider<NotificationIntentFactory> intentFactoryProvider) {
    return new NotificationListModule_ProvideNotificationIntentActionFactoryFactory(module, contextProvider, dependencyProvider, featureProvider, intentFactoryProvider);
  }

  /**
   * Usable without a factory instance when concrete values are already available. It applies the
   * same null check as get() before returning.
   */
  public static NotificationIntentActionFactory provideNotificationIntentActionFactory(
      NotificationListModule instance, Context context, NotificationDependency dependency,
      NotificationFeature feature, NotificationIntentFactory intentFactory) {
    // checkNotNullFromProvides throws a NullPointerException when provideIntentActionFactory
    // returns null, because the binding is not declared nullable. Otherwise the module's result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentActionFactory(context, dependency, feature, intentFactory));
  }
}
