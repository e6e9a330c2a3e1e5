/*
 * Dagger factory that obtains a DependencyProvider<IUserService> from DeleteAccountModule. It
 * takes no inputs other than the module. get calls the module again each time, and
 * DaggerSecurityComponent wraps this factory in DoubleCheck so the value is kept.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  public final DeleteAccountModule module;

  public DeleteAccountModule_ProvideUserServiceFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService(module);
  }

  public static DeleteAccountModule_ProvideUserServiceFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideUserServiceFactory(module);
  }

  public static DependencyProvider<IUserService> provideUserService(DeleteAccountModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}
