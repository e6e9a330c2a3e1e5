/*
 * Wraps SettingsHostModule.providePersonDetailedController as a Provider: each get calls the
 * module method, and a null result throws NullPointerException. The component caches it with
 * DoubleCheck and passes it to the repository factory, so the module method runs once per
 * component.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvidePersonDetailedControllerFactory implements Factory<DependencyProvider<PersonDetailedController>> {
  public final SettingsHostModule module;

  public SettingsHostModule_ProvidePersonDetailedControllerFactory(SettingsHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonDetailedController> get() {
    return providePersonDetailedController(module);
  }

  public static SettingsHostModule_ProvidePersonDetailedControllerFactory create(SettingsHostModule module) {
    return new SettingsHostModule_ProvidePersonDetailedControllerFactory(module);
  }

  // Static form usable without a factory instance, with the same null check.
  public static DependencyProvider<PersonDetailedController> providePersonDetailedController(SettingsHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonDetailedController());
  }
}
