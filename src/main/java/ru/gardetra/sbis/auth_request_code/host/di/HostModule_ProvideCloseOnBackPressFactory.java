/*
 * Exposes `HostModule`'s close-on-back-press flag as a `Factory<Boolean>`. `get` boxes the boolean
 * that the static `provideCloseOnBackPress` reads from the module, and does so afresh on every
 * call with no caching.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostModule_ProvideCloseOnBackPressFactory implements Factory<Boolean> {
  public final HostModule module;

  public HostModule_ProvideCloseOnBackPressFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive `boolean` is autoboxed to `Boolean`, as the `Factory` type needs.
    return provideCloseOnBackPress(module);
  }

  public static HostModule_ProvideCloseOnBackPressFactory create(HostModule module) {
    return new HostModule_ProvideCloseOnBackPressFactory(module);
  }

  public static boolean provideCloseOnBackPress(HostModule instance) {
    return instance.provideCloseOnBackPress();
  }
}
