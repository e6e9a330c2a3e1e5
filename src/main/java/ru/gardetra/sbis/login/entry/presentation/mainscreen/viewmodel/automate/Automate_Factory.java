/*
 * Creates Automate for the object graph: get resolves a StateSwitcher from its provider and calls
 * the constructor through newInstance, so every call yields a new Automate around whatever
 * StateSwitcher the provider returns.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Automate_Factory implements Factory<Automate> {
  public final Provider<StateSwitcher> stateSwitcherProvider;

  public Automate_Factory(Provider<StateSwitcher> stateSwitcherProvider) {
    this.stateSwitcherProvider = stateSwitcherProvider;
  }

  @Override
  public Automate get() {
    return newInstance(stateSwitcherProvider.get());
  }

  public static Automate_Factory create(Provider<StateSwitcher> stateSwitcherProvider) {
    return new Automate_Factory(stateSwitcherProvider);
  }

  // Takes a resolved StateSwitcher and needs no provider.
  public static Automate newInstance(StateSwitcher stateSwitcher) {
    return new Automate(stateSwitcher);
  }
}
