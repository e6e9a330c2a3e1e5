/*
 * Builds a UserDeviceVmViewHolderCallback for Dagger from a single SwipeableViewBinderHelper keyed
 * by String, asking the provider for a helper on each get().
 */
package ru.gardetra.sbis.login.auth_security_list.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;

@DaggerGenerated
public final class UserDeviceVmViewHolderCallback_Factory implements Factory<UserDeviceVmViewHolderCallback> {
  public final Provider<SwipeableViewBinderHelper<String>> binderHelperProvider;

  public UserDeviceVmViewHolderCallback_Factory(
      Provider<SwipeableViewBinderHelper<String>> binderHelperProvider) {
    this.binderHelperProvider = binderHelperProvider;
  }

  @Override
  public UserDeviceVmViewHolderCallback get() {
    // Creates a new callback on every call. It wraps whatever helper the provider returns, which
    // may be the same object each time.
    return newInstance(binderHelperProvider.get());
  }

  public static UserDeviceVmViewHolderCallback_Factory create(
      Provider<SwipeableViewBinderHelper<String>> binderHelperProvider) {
    return new UserDeviceVmViewHolderCallback_Factory(binderHelperProvider);
  }

  public static UserDeviceVmViewHolderCallback newInstance(
      SwipeableViewBinderHelper<String> binderHelper) {
    return new UserDeviceVmViewHolderCallback(binderHelper);
  }
}
