/*
 * Supplies the switch account router by asking SwitchAccountModule.provideRouter for one, given a
 * fragment command runner and the shared auth dependency. Both inputs come from providers that are
 * resolved on each get, the runner first. Nothing is cached, so every call yields whatever the
 * module builds from those inputs.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchAccountModule_ProvideRouterFactory implements Factory<SwitchAccountRouter> {
  public final SwitchAccountModule module;

  public final Provider<FragmentCommandRunner<Fragment>> commandRunnerProvider;

  public final Provider<AuthCommonDependency> dependencyProvider;

  public SwitchAccountModule_ProvideRouterFactory(SwitchAccountModule module, Provider<FragmentCommandRunner<Fragment>> commandRunnerProvider, Provider<AuthCommonDependency> dependencyProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SwitchAccountRouter get() {
    // Each call resolves fresh inputs from both providers and asks the module for a new router.
    return provideRouter(module, commandRunnerProvider.get(), dependencyProvider.get());
  }

  public static SwitchAccountModule_ProvideRouterFactory create(SwitchAccountModule module, Provider<FragmentCommandRunner<Fragment>> commandRunnerProvider, Provider<AuthCommonDependency> dependencyProvider) {
    return new SwitchAccountModule_ProvideRouterFactory(module, commandRunnerProvider, dependencyProvider);
  }

  // The static form lets a caller that already has the module, runner and dependency build a
  // router without a factory.
  public static SwitchAccountRouter provideRouter(SwitchAccountModule instance, FragmentCommandRunner<Fragment> commandRunner, AuthCommonDependency dependency) {
    // A null result from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(commandRunner, dependency));
  }
}
