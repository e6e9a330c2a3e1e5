/*
 * Supplies ErrorHandler objects by calling HostFragmentModule.provideErrorHandler with Resources
 * and a HostRouter taken from providers. The providers are resolved only when get() runs, not when
 * the factory is built, and nothing is cached in this class.
 */
package ru.gardetra.sbis.login.host.di;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.host.HostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  public final HostFragmentModule module;

  public final Provider<Resources> resourcesProvider;

  public final Provider<HostRouter> routerProvider;

  public HostFragmentModule_ProvideErrorHandlerFactory(HostFragmentModule module, Provider<Resources> resourcesProvider, Provider<HostRouter> routerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The class keeps no result, so every get() fetches both dependencies again and invokes the
    // module method again.
    return provideErrorHandler(module, resourcesProvider.get(), routerProvider.get());
  }

  public static HostFragmentModule_ProvideErrorHandlerFactory create(HostFragmentModule module, Provider<Resources> resourcesProvider, Provider<HostRouter> routerProvider) {
    return new HostFragmentModule_ProvideErrorHandlerFactory(module, resourcesProvider, routerProvider);
  }

  // This static form works without a factory instance; a null from the module method raises
  // NullPointerException instead of reaching the injection site.
  public static ErrorHandler provideErrorHandler(HostFragmentModule instance, Resources resources, HostRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(resources, router));
  }
}
