/*
 * Gets Android `Resources` from `HostModule.provideResources`, using the `Context` from
 * `contextProvider`. In the component this factory sits inside `DoubleCheck`, so the module is
 * asked once per component. The same `Resources` then serve `resources()` and `errorHandler()`.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostModule_ProvideResourcesFactory implements Factory<Resources> {
  public final HostModule module;

  public final Provider<Context> contextProvider;

  public HostModule_ProvideResourcesFactory(HostModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static HostModule_ProvideResourcesFactory create(HostModule module, Provider<Context> contextProvider) {
    return new HostModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(HostModule instance, Context context) {
    // A null result from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
