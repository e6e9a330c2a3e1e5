/*
 * Exposes the ContentResolver that CommonSingletonModule.getContentResolver reads from a Context
 * obtained through contextProvider. The factory keeps nothing between calls, so each get() asks
 * the provider for a Context and the module for that Context's resolver again.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideContentResolverFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The resolver returned here is one of the inputs that AndroidSystem's factory requests
    // through its own provider.
    return provideContentResolver(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideContentResolverFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver provideContentResolver(CommonSingletonModule instance,
      Context context) {
    // Throws NullPointerException if the Context yields no resolver, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.getContentResolver(context));
  }
}
