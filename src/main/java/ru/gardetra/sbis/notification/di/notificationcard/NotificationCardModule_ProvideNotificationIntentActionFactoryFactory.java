/*
 * Dagger factory that supplies the NotificationIntentActionFactory. Each get() reads a Context, a
 * NotificationDependency, a NotificationFeature and a NotificationIntentFactory from their
 * providers and passes them, in that order, to the module method. The result is checked for null,
 * and nothing is cached, so every call produces a new action factory.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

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
public final class NotificationCardModule_ProvideNotificationIntentActionFactoryFactory implements Factory<NotificationIntentActionFactory> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependency> notificationDependencyProvider;

  /**
   * Feature and intent factory providers are stored unresolved; they are called only inside get(),
   * never in the constructor.
   */
  public final Provider<NotificationFeature> notificationFeatureProvider;

  public final Provider<NotificationIntentFactory> notificationIntentFactoryProvider;

  /**
   * The constructor just stores the module and providers, so it is cheap and creates no
   * dependencies.
   */
  public NotificationCardModule_ProvideNotificationIntentActionFactoryFactory(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> notificationDependencyProvider,
      Provider<NotificationFeature> notificationFeatureProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationDependencyProvider = notificationDependencyProvider;
    this.notificationFeatureProvider = notificationFeatureProvider;
    this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
  }

  @Override
  public NotificationIntentActionFactory get() {
    // The four providers run left to right before the module is called; an exception from any of
    // them stops get() before the module method runs.
    return provideNotificationIntentActionFactory(module, contextProvider.get(), notificationDependencyProvider.get(), notificationFeatureProvider.get(), notificationIntentFactoryProvider.get());
  }

  /**
   * Forwards its arguments to the constructor in the same order, which the distinct parameter
   * types keep from being mixed up.
   */
  public static NotificationCardModule_ProvideNotificationIntentActionFactoryFactory create(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> notificationDependencyProvider,
      Provider<NotificationFeature> notificationFeatureProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider) {
    return new NotificationCardModule_ProvideNotificationIntentActionFactoryFactory(module, contextProvider, notificationDependencyProvider, notificationFeatureProvider, notificationIntentFactoryProvider);
  }

  /**
   * The static form lets callers that already hold all four values invoke the module without a
   * factory instance.
   */
  public static NotificationIntentActionFactory provideNotificationIntentActionFactory(
      NotificationCardModule instance, Context context,
      NotificationDependency notificationDependency,
      NotificationFeature notificationFeature,
      NotificationIntentFactory notificationIntentFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of
    // an action factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationIntentActionFactory(context, notificationDependency, notificationFeature, notificationIntentFactory));
  }
}
