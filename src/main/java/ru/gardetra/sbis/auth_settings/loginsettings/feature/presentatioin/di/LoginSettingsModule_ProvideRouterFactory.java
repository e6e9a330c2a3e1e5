/*
 * Builds the LoginSettingsRouter from an Android Context, the login-settings fragment command
 * runner and the parent SettingsHostRouter. get() takes one value from each of the three providers
 * and passes them to the static provideRouter, which delegates to
 * LoginSettingsModule.provideRouter. The runner provider's type is exactly what
 * LoginSettingsModule_ProvideCommandRunnerFactory yields, so that factory can fill this slot and a
 * router request then also creates a runner.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class LoginSettingsModule_ProvideRouterFactory implements Factory<LoginSettingsRouter> {
  public final LoginSettingsModule module;

  public final Provider<Context> contextProvider;

  /**
   * Matches the product type of LoginSettingsModule_ProvideCommandRunnerFactory, which lets that
   * factory be passed in here.
   */
  public final Provider<FragmentCommandRunner<LoginSettingsFragment>> runnerProvider;

  public final Provider<SettingsHostRouter> routerProvider;

  public LoginSettingsModule_ProvideRouterFactory(LoginSettingsModule module,
      Provider<Context> contextProvider,
      Provider<FragmentCommandRunner<LoginSettingsFragment>> runnerProvider,
      Provider<SettingsHostRouter> routerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.runnerProvider = runnerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginSettingsRouter get() {
    // The providers are read in the order context, runner, parent router, and all three are
    // resolved again on every call.
    return provideRouter(module, contextProvider.get(), runnerProvider.get(), routerProvider.get());
  }

  public static LoginSettingsModule_ProvideRouterFactory create(LoginSettingsModule module,
      Provider<Context> contextProvider,
      Provider<FragmentCommandRunner<LoginSettingsFragment>> runnerProvider,
      Provider<SettingsHostRouter> routerProvider) {
    return new LoginSettingsModule_ProvideRouterFactory(module, contextProvider, runnerProvider, routerProvider);
  }

  public static LoginSettingsRouter provideRouter(LoginSettingsModule instance, Context context,
      FragmentCommandRunner<LoginSettingsFragment> runner, SettingsHostRouter parentRouter) {
    // A null router from the module makes checkNotNullFromProvides throw, so this method does not
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, runner, parentRouter));
  }
}
