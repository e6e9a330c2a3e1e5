/*
 * Builds the SettingsHostRouter from four dependencies fetched on each get: the command runner,
 * the host fragment, the user id and the auth dependency, in that order. It passes them to
 * SettingsHostModule and throws NullPointerException if the module returns null. In the component,
 * the auth dependency provider is unscoped and re-reads the parent component on every get. Because
 * the router provider itself is wrapped in DoubleCheck, that read happens once per component. If
 * any provider throws, the module method is not reached.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideHostRouterFactory implements Factory<SettingsHostRouter> {
  public final SettingsHostModule module;

  // The component passes its cached command runner, so the router and any other user of the runner
  // share one instance.
  public final Provider<FragmentCommandRunner<SettingsHostFragment>> commandRunnerProvider;

  public final Provider<SettingsHostFragment> fragmentProvider;

  // Backed in the component by an InstanceFactory holding the boxed int given to the component
  // factory.
  public final Provider<Integer> userIdProvider;

  // In the component this is AuthCommonDependencyProvider, which throws if the parent's base
  // dependency is null.
  public final Provider<AuthCommonDependency> authDependencyProvider;

  public SettingsHostModule_ProvideHostRouterFactory(SettingsHostModule module, Provider<FragmentCommandRunner<SettingsHostFragment>> commandRunnerProvider, Provider<SettingsHostFragment> fragmentProvider, Provider<Integer> userIdProvider, Provider<AuthCommonDependency> authDependencyProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.userIdProvider = userIdProvider;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public SettingsHostRouter get() {
    // Providers are called left to right. A failure in an earlier one stops the later ones from
    // running.
    return provideHostRouter(module, commandRunnerProvider.get(), fragmentProvider.get(), userIdProvider.get(), authDependencyProvider.get());
  }

  public static SettingsHostModule_ProvideHostRouterFactory create(SettingsHostModule module, Provider<FragmentCommandRunner<SettingsHostFragment>> commandRunnerProvider, Provider<SettingsHostFragment> fragmentProvider, Provider<Integer> userIdProvider, Provider<AuthCommonDependency> authDependencyProvider) {
    return new SettingsHostModule_ProvideHostRouterFactory(module, commandRunnerProvider, fragmentProvider, userIdProvider, authDependencyProvider);
  }

  // Static form taking the values directly, with the same null check on the module's result.
  public static SettingsHostRouter provideHostRouter(SettingsHostModule instance, FragmentCommandRunner<SettingsHostFragment> commandRunner, SettingsHostFragment fragment, Integer userId, AuthCommonDependency authDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouter(commandRunner, fragment, userId, authDependency));
  }
}
