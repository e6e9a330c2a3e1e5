/*
 * Supplies the default SharedPreferences by passing a Context from contextProvider to
 * CommonSingletonModule.getDefaultSharedPreferences. The factory keeps no reference to the
 * preferences, so each get() repeats both the Context lookup and the module call.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideDefaultSharedPreferencesFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The value returned here is the same binding type that the AndroidSystem factory requests as
    // its third input.
    return provideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideDefaultSharedPreferencesFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(CommonSingletonModule instance,
      Context context) {
    // A null preferences object from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.getDefaultSharedPreferences(context));
  }
}
