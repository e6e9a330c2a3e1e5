/*
 * Dagger factory that builds a PhaseItemVmMapper from a Context supplied by a Provider. Each get()
 * call asks the provider for a Context and returns a new mapper, so no instance is cached here.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhaseItemVmMapper_Factory implements Factory<PhaseItemVmMapper> {
  public final Provider<Context> contextProvider;

  public PhaseItemVmMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhaseItemVmMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider without calling it; no Context is fetched until get() runs.
   */
  public static PhaseItemVmMapper_Factory create(Provider<Context> contextProvider) {
    return new PhaseItemVmMapper_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static PhaseItemVmMapper newInstance(Context context) {
    return new PhaseItemVmMapper(context);
  }
}
