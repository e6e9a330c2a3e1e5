/*
 * Creates PassageBootstrapper objects around a PassageState taken from the state provider only
 * when get() is invoked.
 */
package ru.gardetra.sbis.edo.passage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PassageBootstrapper_Factory implements Factory<PassageBootstrapper> {
  public final Provider<PassageState> stateProvider;

  public PassageBootstrapper_Factory(Provider<PassageState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public PassageBootstrapper get() {
    // One state lookup per call; whether two bootstrappers see the same PassageState is decided by
    // stateProvider, not by this factory, which caches nothing.
    return newInstance(stateProvider.get());
  }

  public static PassageBootstrapper_Factory create(
      javax.inject.Provider<PassageState> stateProvider) {
    return new PassageBootstrapper_Factory(stateProvider);
  }

  public static PassageBootstrapper newInstance(PassageState state) {
    return new PassageBootstrapper(state);
  }
}
