/*
 * Supplies ResourceProvider by passing a Context from contextProvider to
 * CommonSingletonModule.createResourceProvider. The factory keeps no provider instance, so each
 * get() call repeats both the Context lookup and the module call.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideResourceProviderFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The Context is resolved again on every call, never held in a field.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideResourceProviderFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  // Public and static, so it can bypass the Provider when a Context is already at hand; a null
  // result throws NullPointerException.
  public static ResourceProvider provideResourceProvider(CommonSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createResourceProvider(context));
  }
}
