/*
 * Builds a `ResourceProvider` from the `Context` through `HostModule`. The component caches it
 * with its own `DoubleCheck`, apart from the `Resources` provider, even though both read the same
 * context.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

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
public final class HostModule_ProvideResourcesProviderFactory implements Factory<ResourceProvider> {
  public final HostModule module;

  public final Provider<Context> contextProvider;

  public HostModule_ProvideResourcesProviderFactory(HostModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The context is resolved at call time, not when the factory is created.
    return provideResourcesProvider(module, contextProvider.get());
  }

  public static HostModule_ProvideResourcesProviderFactory create(HostModule module, Provider<Context> contextProvider) {
    return new HostModule_ProvideResourcesProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourcesProvider(HostModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesProvider(context));
  }
}
