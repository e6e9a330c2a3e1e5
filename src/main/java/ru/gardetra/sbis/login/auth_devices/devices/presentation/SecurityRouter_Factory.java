/*
 * Builds SecurityRouter objects for Dagger from a FragmentCommandRunner bound to SecurityFragment
 * and a DeviceListHostRouter. The providers are kept unqueried until get, which fetches one value
 * from each and passes them to newInstance, so each get returns a new router.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter;

@DaggerGenerated
public final class SecurityRouter_Factory implements Factory<SecurityRouter> {
  public final Provider<FragmentCommandRunner<SecurityFragment>> runnerProvider;

  public final Provider<DeviceListHostRouter> routerProvider;

  public SecurityRouter_Factory(Provider<FragmentCommandRunner<SecurityFragment>> runnerProvider,
      Provider<DeviceListHostRouter> routerProvider) {
    this.runnerProvider = runnerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SecurityRouter get() {
    return newInstance(runnerProvider.get(), routerProvider.get());
  }

  public static SecurityRouter_Factory create(
      Provider<FragmentCommandRunner<SecurityFragment>> runnerProvider,
      Provider<DeviceListHostRouter> routerProvider) {
    return new SecurityRouter_Factory(runnerProvider, routerProvider);
  }

  /**
   * Static so a router can be built from ready values without a factory instance; get delegates
   * here, which keeps this the only constructor call in the class.
   */
  public static SecurityRouter newInstance(FragmentCommandRunner<SecurityFragment> runner,
      DeviceListHostRouter router) {
    return new SecurityRouter(runner, router);
  }
}
