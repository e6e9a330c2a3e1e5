/*
 * Supplies a Router from HostFragmentModule.provideRouter, resolving the host fragment and the
 * DocumentDependency on each get. A null result from the module method becomes a
 * NullPointerException. In the host component this factory sits behind DoubleCheck, so get runs
 * once and the host and both child fragment types receive that one Router.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.Router;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideRouterFactory implements Factory<Router> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  public HostFragmentModule_ProvideRouterFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Router get() {
    // The host component's dependency provider asks the application component on each call, so a
    // second get here would fetch the dependency again.
    return provideRouter(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static HostFragmentModule_ProvideRouterFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<DocumentDependency> dependencyProvider) {
    return new HostFragmentModule_ProvideRouterFactory(module, fragmentProvider, dependencyProvider);
  }

  public static Router provideRouter(HostFragmentModule instance, HostFragment fragment,
      DocumentDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, dependency));
  }
}
