/*
 * Builds an `ErrorHandler` through `HostModule` from `Resources` and a `CodeHostRouter`. `get`
 * reads both providers and then calls the static `provideErrorHandler`.
 * `DaggerHostFragmentComponent` calls that static method directly with its cached `Resources` and
 * router, so each handler it returns is new but built on the same dependencies.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  public final HostModule module;

  public final Provider<Resources> resourcesProvider;

  public final Provider<CodeHostRouter> routerProvider;

  public HostModule_ProvideErrorHandlerFactory(HostModule module, Provider<Resources> resourcesProvider, Provider<CodeHostRouter> routerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ErrorHandler get() {
    // Both providers are read on every call; any reuse depends on what they return.
    return provideErrorHandler(module, resourcesProvider.get(), routerProvider.get());
  }

  public static HostModule_ProvideErrorHandlerFactory create(HostModule module, Provider<Resources> resourcesProvider, Provider<CodeHostRouter> routerProvider) {
    return new HostModule_ProvideErrorHandlerFactory(module, resourcesProvider, routerProvider);
  }

  public static ErrorHandler provideErrorHandler(HostModule instance, Resources resources, CodeHostRouter router) {
    // A null handler from the module throws `NullPointerException` instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(resources, router));
  }
}
