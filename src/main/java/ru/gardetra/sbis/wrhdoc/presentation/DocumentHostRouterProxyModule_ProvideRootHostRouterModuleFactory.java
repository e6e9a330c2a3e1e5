/*
 * Yields a DocumentHostRouter by handing a Fragment from its provider to the module's
 * provideRootHostRouterModule method. Its output type is the same DocumentHostRouter type that the
 * proxy factory in this package takes as input.
 */
package ru.gardetra.sbis.wrhdoc.presentation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory implements Factory<DocumentHostRouter> {
  public final DocumentHostRouterProxyModule module;

  public final Provider<Fragment> fragmentProvider;

  public DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory(
      DocumentHostRouterProxyModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DocumentHostRouter get() {
    // The Fragment is requested again on each call, so the router is built from whatever Fragment
    // the provider currently supplies.
    return provideRootHostRouterModule(module, fragmentProvider.get());
  }

  public static DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory create(
      DocumentHostRouterProxyModule module, Provider<Fragment> fragmentProvider) {
    return new DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory(module, fragmentProvider);
  }

  public static DocumentHostRouter provideRootHostRouterModule(
      DocumentHostRouterProxyModule instance, Fragment fragment) {
    // A null router from the module raises a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRootHostRouterModule(fragment));
  }
}
