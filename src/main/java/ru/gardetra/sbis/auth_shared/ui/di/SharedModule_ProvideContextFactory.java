/*
 * Adapts SharedModule.provideContext to a provider. Each get reads the fragment from the held
 * provider and passes it to the module to obtain a Context.
 */
package ru.gardetra.sbis.auth_shared.ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedModule_ProvideContextFactory implements Factory<Context> {
  public final SharedModule module;

  public final Provider<SharedLoginFragment> fragmentProvider;

  public SharedModule_ProvideContextFactory(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Caches nothing itself. The DoubleCheck wrapper in DaggerSharedUiComponent keeps the first
    // Context it produces.
    return provideContext(module, fragmentProvider.get());
  }

  public static SharedModule_ProvideContextFactory create(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    return new SharedModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(SharedModule instance, SharedLoginFragment fragment) {
    // A null Context from the module raises a NullPointerException here rather than being passed
    // on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
