/*
 * Fills the three injected fields of a HostFragment from Dagger providers. The constructor or
 * create stores one provider per field, and injectMembers takes a value from each provider and
 * hands it to the matching static setter. The fields are set in a fixed order: child-fragment
 * injector, then view model, then router. The static setters write straight to the fields, and
 * they can also be called alone with an already-built value.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.ui.Router;

@DaggerGenerated
public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  /**
   * Each provider's get is called once per injectMembers call, so whether fragments share an
   * instance depends on the provider's scoping, not on this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<HostViewModel> viewModelProvider;

  public final Provider<Router> routerProvider;

  public HostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<HostViewModel> viewModelProvider, Provider<Router> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<HostViewModel> viewModelProvider, Provider<Router> routerProvider) {
    return new HostFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.host.HostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // This is a direct field write, so the field must be visible from this package and must not be
    // private.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.host.HostFragment.viewModel")
  public static void injectViewModel(HostFragment instance, HostViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.host.HostFragment.router")
  public static void injectRouter(HostFragment instance, Router router) {
    instance.router = router;
  }
}
