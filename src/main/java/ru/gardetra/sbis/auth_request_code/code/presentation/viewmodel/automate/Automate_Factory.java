/*
 * Makes `Automate` instances for Dagger. `get` pulls a `RequestCodeConfig` and a `StateSwitcher`
 * from the two providers on every call and passes them to `newInstance`, which is the plain
 * constructor call. `create` only stores the providers.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Automate_Factory implements Factory<Automate> {
  public final Provider<RequestCodeConfig> configProvider;

  public final Provider<StateSwitcher> stateSwitcherProvider;

  public Automate_Factory(Provider<RequestCodeConfig> configProvider, Provider<StateSwitcher> stateSwitcherProvider) {
    this.configProvider = configProvider;
    this.stateSwitcherProvider = stateSwitcherProvider;
  }

  @Override
  public Automate get() {
    // Nothing is cached here, so every `get` builds a new `Automate`. Any reuse has to come from
    // whatever wraps this factory.
    return newInstance(configProvider.get(), stateSwitcherProvider.get());
  }

  public static Automate_Factory create(Provider<RequestCodeConfig> configProvider, Provider<StateSwitcher> stateSwitcherProvider) {
    return new Automate_Factory(configProvider, stateSwitcherProvider);
  }

  public static Automate newInstance(RequestCodeConfig config, StateSwitcher stateSwitcher) {
    return new Automate(config, stateSwitcher);
  }
}
