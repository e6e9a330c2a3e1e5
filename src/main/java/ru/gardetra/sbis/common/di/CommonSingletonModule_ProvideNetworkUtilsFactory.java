/*
 * Supplies NetworkUtils by resolving a Context through contextProvider and handing it to
 * CommonSingletonModule.createNetworkUtils. Nothing is cached, so each get() call produces a fresh
 * module result.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideNetworkUtilsFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    // A new Context is requested from the provider on every call.
    return provideNetworkUtils(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideNetworkUtilsFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideNetworkUtilsFactory(module, contextProvider);
  }

  // Usable directly with a ready Context, this static method still rejects a null result with
  // NullPointerException.
  public static NetworkUtils provideNetworkUtils(CommonSingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createNetworkUtils(context));
  }
}
