/*
 * Supplies a SecurityListVM on demand by taking a fragment and a SecurityListVmFactory from their
 * providers and passing both to the module's provideViewModel method. The constructor and create()
 * only store the module and the two providers. get() reads both providers on every call, so each
 * call asks the module again; whether the same view model comes back depends on the providers and
 * the module.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory;

@DaggerGenerated
public final class SecurityListModule_ProvideViewModelFactory implements Factory<SecurityListVM> {
  public final SecurityListModule module;

  public final Provider<SecurityListFragment> fragmentProvider;

  public final Provider<SecurityListVmFactory> factoryProvider;

  public SecurityListModule_ProvideViewModelFactory(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider,
      Provider<SecurityListVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static SecurityListModule_ProvideViewModelFactory create(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider,
      Provider<SecurityListVmFactory> factoryProvider) {
    return new SecurityListModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SecurityListVM provideViewModel(SecurityListModule module,
      SecurityListFragment fragment, SecurityListVmFactory factory) {
    // Throws a NullPointerException if the module method returns null, so get() never hands a null
    // view model to its caller.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }

  @Override
  public SecurityListVM get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }
}
