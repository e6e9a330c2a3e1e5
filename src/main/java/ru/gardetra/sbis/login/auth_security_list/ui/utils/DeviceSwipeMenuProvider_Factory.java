/*
 * Supplies DeviceSwipeMenuProvider instances to Dagger from providers for the Resources and the
 * lock, close and unlock session commands, resolving all four on every get(). create() only wraps
 * the providers and newInstance() takes ready values. get() joins the two by fetching from the
 * providers and handing the results to newInstance().
 */
package ru.gardetra.sbis.login.auth_security_list.ui.utils;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.domain.CloseSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.LockSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.UnlockSessionCommand;

@DaggerGenerated
public final class DeviceSwipeMenuProvider_Factory implements Factory<DeviceSwipeMenuProvider> {
  /**
   * Held as providers rather than values, so each dependency is resolved at get() time and again
   * on every call.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<LockSessionCommand> lockSessionCommandProvider;

  public final Provider<CloseSessionCommand> closeSessionCommandProvider;

  public final Provider<UnlockSessionCommand> unlockSessionCommandProvider;

  public DeviceSwipeMenuProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<LockSessionCommand> lockSessionCommandProvider,
      Provider<CloseSessionCommand> closeSessionCommandProvider,
      Provider<UnlockSessionCommand> unlockSessionCommandProvider) {
    this.resourcesProvider = resourcesProvider;
    this.lockSessionCommandProvider = lockSessionCommandProvider;
    this.closeSessionCommandProvider = closeSessionCommandProvider;
    this.unlockSessionCommandProvider = unlockSessionCommandProvider;
  }

  @Override
  public DeviceSwipeMenuProvider get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are not queried and no instance is built.
    return newInstance(resourcesProvider.get(), lockSessionCommandProvider.get(), closeSessionCommandProvider.get(), unlockSessionCommandProvider.get());
  }

  public static DeviceSwipeMenuProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<LockSessionCommand> lockSessionCommandProvider,
      Provider<CloseSessionCommand> closeSessionCommandProvider,
      Provider<UnlockSessionCommand> unlockSessionCommandProvider) {
    return new DeviceSwipeMenuProvider_Factory(resourcesProvider, lockSessionCommandProvider, closeSessionCommandProvider, unlockSessionCommandProvider);
  }

  /**
   * No checks happen here; whatever values arrive go straight to the DeviceSwipeMenuProvider
   * constructor in the same order.
   */
  public static DeviceSwipeMenuProvider newInstance(Resources resources,
      LockSessionCommand lockSessionCommand, CloseSessionCommand closeSessionCommand,
      UnlockSessionCommand unlockSessionCommand) {
    return new DeviceSwipeMenuProvider(resources, lockSessionCommand, closeSessionCommand, unlockSessionCommand);
  }
}
