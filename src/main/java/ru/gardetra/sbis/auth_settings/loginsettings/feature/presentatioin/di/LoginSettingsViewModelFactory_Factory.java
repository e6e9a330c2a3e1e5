/*
 * Creates LoginSettingsViewModelFactory from six dependencies: the settings repository, the
 * router, the resource provider, network utilities, the shared auth dependency and the fragment.
 * get() resolves each provider once per call and hands the values to the static newInstance, which
 * calls the constructor directly. Unlike the module-backed factories beside it, there is no null
 * check on the result, because a constructor cannot return null. The router slot is what
 * LoginSettingsModule_ProvideRouterFactory yields, so building this factory can pull in a context,
 * a command runner and a parent router as well.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;

@DaggerGenerated
public final class LoginSettingsViewModelFactory_Factory implements Factory<LoginSettingsViewModelFactory> {
  public final Provider<LoginSettingsRepository> repositoryProvider;

  public final Provider<LoginSettingsRouter> routerProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<AuthCommonDependency> dependencyProvider;

  /**
   * The fragment reaches the view-model factory both here and indirectly through the router's
   * command runner.
   */
  public final Provider<LoginSettingsFragment> fragmentProvider;

  public LoginSettingsViewModelFactory_Factory(
      Provider<LoginSettingsRepository> repositoryProvider,
      Provider<LoginSettingsRouter> routerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AuthCommonDependency> dependencyProvider,
      Provider<LoginSettingsFragment> fragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginSettingsViewModelFactory get() {
    // Arguments are passed in the same order the constructor declares them; swapping two providers
    // of the same type would compile only if their types matched, and the six types here are all
    // distinct.
    return newInstance(repositoryProvider.get(), routerProvider.get(), resourceProvider.get(), networkUtilsProvider.get(), dependencyProvider.get(), fragmentProvider.get());
  }

  public static LoginSettingsViewModelFactory_Factory create(
      Provider<LoginSettingsRepository> repositoryProvider,
      Provider<LoginSettingsRouter> routerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AuthCommonDependency> dependencyProvider,
      Provider<LoginSettingsFragment> fragmentProvider) {
    return new LoginSettingsViewModelFactory_Factory(repositoryProvider, routerProvider, resourceProvider, networkUtilsProvider, dependencyProvider, fragmentProvider);
  }

  public static LoginSettingsViewModelFactory newInstance(LoginSettingsRepository repository,
      LoginSettingsRouter router, ResourceProvider resourceProvider, NetworkUtils networkUtils,
      AuthCommonDependency dependency, LoginSettingsFragment fragment) {
    // Plain constructor call with no null checks on the arguments.
    return new LoginSettingsViewModelFactory(repository, router, resourceProvider, networkUtils, dependency, fragment);
  }
}
