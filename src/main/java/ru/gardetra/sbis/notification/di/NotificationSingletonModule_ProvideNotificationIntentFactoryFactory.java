/*
 * Builds a NotificationIntentFactory from a Context, a NotificationDependency and a
 * NotificationFeature via the module's provideNotificationIntentFactory. The three providers are
 * stored at construction and resolved on every get. Their values then pass through the static
 * method, which forwards to the module and refuses null. NotificationFeature is the type produced
 * by the feature factory in this package.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;

@DaggerGenerated
public final class NotificationSingletonModule_ProvideNotificationIntentFactoryFactory implements Factory<NotificationIntentFactory> {
  public final NotificationSingletonModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  /**
   * Supplies the NotificationFeature passed as the last module argument.
   */
  public final Provider<NotificationFeature> featureProvider;

  public NotificationSingletonModule_ProvideNotificationIntentFactoryFactory(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationFeature> featureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public NotificationIntentFactory get() {
    // Resolution order is context, then dependency, then feature. A failure in an earlier provider
    // skips the later ones and the module call.
    return provideNotificationIntentFactory(module, contextProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  public static NotificationSingletonModule_ProvideNotificationIntentFactoryFactory create(
      NotificationSingletonModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationFeature> featureProvider) {
    return new NotificationSingletonModule_ProvideNotificationIntentFactoryFactory(module, contextProvider, dependencyProvider, featureProvider);
  }

  public static NotificationIntentFactory provideNotificationIntentFactory(
      NotificationSingletonModule instance, Context context, NotificationDependency dependency,
      NotificationFeature feature) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationIntentFactory(context, dependency, feature));
  }
}
