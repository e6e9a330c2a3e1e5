/*
 * Creates SwitchAccountViewModelFactory from the account repository, the switch-account router,
 * the resource provider, network utilities and the session interactor. get() resolves all five
 * providers and passes them to the static newInstance, which calls the constructor.
 * DaggerSwitchAccountComponent does not use this class and calls the constructor itself with the
 * same five kinds of arguments in the same order.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

@DaggerGenerated
public final class SwitchAccountViewModelFactory_Factory implements Factory<SwitchAccountViewModelFactory> {
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<SwitchAccountRouter> routerProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * The interactor also backs AccountRepository, so the factory can reach the session both
   * directly and through the repository.
   */
  public final Provider<SessionInteractor> interactorProvider;

  public SwitchAccountViewModelFactory_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<SwitchAccountRouter> routerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SessionInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SwitchAccountViewModelFactory get() {
    // Every call resolves all five providers again and builds a new factory.
    return newInstance(repositoryProvider.get(), routerProvider.get(), resourceProvider.get(), networkUtilsProvider.get(), interactorProvider.get());
  }

  public static SwitchAccountViewModelFactory_Factory create(
      Provider<AccountRepository> repositoryProvider, Provider<SwitchAccountRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<SessionInteractor> interactorProvider) {
    return new SwitchAccountViewModelFactory_Factory(repositoryProvider, routerProvider, resourceProvider, networkUtilsProvider, interactorProvider);
  }

  public static SwitchAccountViewModelFactory newInstance(AccountRepository repository,
      SwitchAccountRouter router, ResourceProvider resourceProvider, NetworkUtils networkUtils,
      SessionInteractor interactor) {
    // Argument order here is the one DaggerSwitchAccountComponent also uses when it builds the
    // factory directly.
    return new SwitchAccountViewModelFactory(repository, router, resourceProvider, networkUtils, interactor);
  }
}
