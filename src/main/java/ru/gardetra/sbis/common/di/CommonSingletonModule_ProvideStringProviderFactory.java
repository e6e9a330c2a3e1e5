/*
 * Supplies StringProvider by resolving a Context through contextProvider and handing it to
 * CommonSingletonModule.createStringProvider. The factory keeps nothing between calls, so each
 * get() call runs the module method again.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideStringProviderFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // A new Context is fetched from the provider every time this runs.
    return provideStringProvider(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideStringProviderFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideStringProviderFactory(module, contextProvider);
  }

  // Public and static, so it can be called with an already-resolved Context; a null from the
  // module becomes a NullPointerException.
  public static StringProvider provideStringProvider(CommonSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createStringProvider(context));
  }
}
