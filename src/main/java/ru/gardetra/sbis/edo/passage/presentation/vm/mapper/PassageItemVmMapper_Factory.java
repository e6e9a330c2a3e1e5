/*
 * Dagger factory that builds a PassageItemVmMapper from a Context supplied by a Provider. Each
 * get() call asks the provider for a Context and returns a new mapper, so no instance is cached
 * here.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PassageItemVmMapper_Factory implements Factory<PassageItemVmMapper> {
  public final Provider<Context> contextProvider;

  public PassageItemVmMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassageItemVmMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider without calling it; no Context is fetched until get() runs.
   */
  public static PassageItemVmMapper_Factory create(Provider<Context> contextProvider) {
    return new PassageItemVmMapper_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static PassageItemVmMapper newInstance(Context context) {
    return new PassageItemVmMapper(context);
  }
}
