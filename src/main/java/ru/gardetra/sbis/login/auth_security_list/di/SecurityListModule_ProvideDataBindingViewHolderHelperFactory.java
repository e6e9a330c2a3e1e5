/*
 * Supplies the DataBindingViewHolderHelper for UserDeviceVm rows by asking SecurityListModule,
 * passing it a callback taken from a provider. get resolves the callback at call time and hands it
 * to the static helper, which calls the module and throws NullPointerException if the module
 * returns null.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideDataBindingViewHolderHelperFactory implements Factory<DataBindingViewHolderHelper<UserDeviceVm>> {
  public final SecurityListModule module;

  // The provider is kept rather than its value, so each get fetches the callback anew.
  public final Provider<UserDeviceVmViewHolderCallback> callbackProvider;

  public SecurityListModule_ProvideDataBindingViewHolderHelperFactory(SecurityListModule module,
      Provider<UserDeviceVmViewHolderCallback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DataBindingViewHolderHelper<UserDeviceVm> get() {
    // The component wraps this factory in DoubleCheck, so there this runs once and fetches the
    // callback once.
    return provideDataBindingViewHolderHelper(module, callbackProvider.get());
  }

  public static SecurityListModule_ProvideDataBindingViewHolderHelperFactory create(
      SecurityListModule module, Provider<UserDeviceVmViewHolderCallback> callbackProvider) {
    return new SecurityListModule_ProvideDataBindingViewHolderHelperFactory(module, callbackProvider);
  }

  // Lets a caller build the helper from a module and a callback without creating a factory
  // instance.
  public static DataBindingViewHolderHelper<UserDeviceVm> provideDataBindingViewHolderHelper(
      SecurityListModule instance, UserDeviceVmViewHolderCallback callback) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBindingViewHolderHelper(callback));
  }
}
