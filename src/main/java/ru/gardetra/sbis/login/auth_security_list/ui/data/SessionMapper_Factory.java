/*
 * Builds SessionMapper objects for Dagger. It keeps the four providers it is given, and each get()
 * call pulls one value from every provider in a fixed order (resources, expand command, swipe menu
 * provider, view-holder helper) and passes them to the SessionMapper constructor. Whether those
 * values are shared or fresh depends on the providers supplied, not on this class.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.login.auth_security_list.domain.ExpandCommand;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider;

@DaggerGenerated
public final class SessionMapper_Factory implements Factory<SessionMapper> {
  /**
   * Providers are read only inside get(), so building the factory resolves nothing.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<ExpandCommand> expandCommandProvider;

  public final Provider<DeviceSwipeMenuProvider> swipeMenuProviderProvider;

  public final Provider<DataBindingViewHolderHelper<UserDeviceVm>> viewHolderHelperProvider;

  public SessionMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ExpandCommand> expandCommandProvider,
      Provider<DeviceSwipeMenuProvider> swipeMenuProviderProvider,
      Provider<DataBindingViewHolderHelper<UserDeviceVm>> viewHolderHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.expandCommandProvider = expandCommandProvider;
    this.swipeMenuProviderProvider = swipeMenuProviderProvider;
    this.viewHolderHelperProvider = viewHolderHelperProvider;
  }

  @Override
  public SessionMapper get() {
    // The factory keeps no cached instance, so every call constructs a new SessionMapper.
    return newInstance(resourcesProvider.get(), expandCommandProvider.get(), swipeMenuProviderProvider.get(), viewHolderHelperProvider.get());
  }

  public static SessionMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ExpandCommand> expandCommandProvider,
      Provider<DeviceSwipeMenuProvider> swipeMenuProviderProvider,
      Provider<DataBindingViewHolderHelper<UserDeviceVm>> viewHolderHelperProvider) {
    return new SessionMapper_Factory(resourcesProvider, expandCommandProvider, swipeMenuProviderProvider, viewHolderHelperProvider);
  }

  /**
   * Builds a SessionMapper from ready values without any providers. get() also routes through
   * here, so both paths share one constructor call.
   */
  public static SessionMapper newInstance(Resources resources, ExpandCommand expandCommand,
      DeviceSwipeMenuProvider swipeMenuProvider,
      DataBindingViewHolderHelper<UserDeviceVm> viewHolderHelper) {
    return new SessionMapper(resources, expandCommand, swipeMenuProvider, viewHolderHelper);
  }
}
