/*
 * Supplies AppLifecycleTracker by resolving a Context from contextProvider and calling
 * CommonSingletonModule.createAppLifecycleTracker with it. The factory stores no tracker, so each
 * get() call produces whatever a fresh module call returns.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideAppLifecycleTrackerFactory implements Factory<AppLifecycleTracker> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideAppLifecycleTrackerFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleTracker get() {
    // The Context is looked up again on each call instead of being held.
    return provideAppLifecycleTracker(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideAppLifecycleTrackerFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideAppLifecycleTrackerFactory(module, contextProvider);
  }

  // This static method is public, so callers that already hold a Context can reach the module
  // method without a Provider, and the null check still applies.
  public static AppLifecycleTracker provideAppLifecycleTracker(CommonSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createAppLifecycleTracker(context));
  }
}
