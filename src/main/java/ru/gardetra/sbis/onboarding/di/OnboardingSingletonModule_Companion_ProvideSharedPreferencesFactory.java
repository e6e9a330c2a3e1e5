/*
 * Supplies SharedPreferences by passing the resolved Context to provideSharedPreferences of
 * OnboardingSingletonModule.Companion; get() resolves the context on each call and caches nothing.
 */
package ru.gardetra.sbis.onboarding.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingSingletonModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Read on each get(); the stored provider is never replaced after construction.
  public final Provider<Context> contextProvider;

  public OnboardingSingletonModule_Companion_ProvideSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static OnboardingSingletonModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new OnboardingSingletonModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers as a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(OnboardingSingletonModule.Companion.provideSharedPreferences(context));
  }
}
