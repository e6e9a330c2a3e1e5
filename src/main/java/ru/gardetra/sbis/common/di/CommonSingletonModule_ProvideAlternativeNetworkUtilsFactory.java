/*
 * Supplies AlternativeNetworkUtils by pulling a Context from contextProvider and handing it to
 * CommonSingletonModule.createAlternativeNetworkUtils. The factory keeps no instance, so each
 * get() call runs the module method again; keeping a single copy is up to whoever holds the
 * factory.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory implements Factory<AlternativeNetworkUtils> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlternativeNetworkUtils get() {
    // The Context is fetched from the provider on every call and never stored in a field.
    return provideAlternativeNetworkUtils(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory(module, contextProvider);
  }

  public static AlternativeNetworkUtils provideAlternativeNetworkUtils(CommonSingletonModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // which enforces its @NonNull contract.
    return Preconditions.checkNotNullFromProvides(instance.createAlternativeNetworkUtils(context));
  }
}
