/*
 * Supplies a Boolean through the module's provideFioSeparated. Each get call takes one AuthConfig
 * from configProvider and passes it, with the module, to the static helper. The helper calls the
 * module method and returns its answer.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.di.AuthConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationDataFillingModule_ProvideFioSeparatedFactory implements Factory<Boolean> {
  public final RegistrationDataFillingModule module;

  public final Provider<AuthConfig> configProvider;

  public RegistrationDataFillingModule_ProvideFioSeparatedFactory(RegistrationDataFillingModule module, Provider<AuthConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    return provideFioSeparated(module, configProvider.get());
  }

  public static RegistrationDataFillingModule_ProvideFioSeparatedFactory create(RegistrationDataFillingModule module, Provider<AuthConfig> configProvider) {
    return new RegistrationDataFillingModule_ProvideFioSeparatedFactory(module, configProvider);
  }

  // The result is a primitive boolean, so there is no null check here, unlike the view-model
  // helper; get boxes it into a Boolean.
  public static boolean provideFioSeparated(RegistrationDataFillingModule instance, AuthConfig config) {
    return instance.provideFioSeparated(config);
  }
}
