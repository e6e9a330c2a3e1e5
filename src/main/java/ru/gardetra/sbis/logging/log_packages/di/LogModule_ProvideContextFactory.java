/*
 * Supplies the Context for a fragment through LogModule.provideContext. DaggerLogComponent calls
 * the static helper for the shake detector, the view holder callback and anything else needing a
 * Context.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LogModule_ProvideContextFactory implements Factory<Context> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideContextFactory(LogModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is taken from the Provider when get() runs.
    return provideContext(module, fragmentProvider.get());
  }

  public static LogModule_ProvideContextFactory create(LogModule module,
      Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(LogModule instance, Fragment fragment) {
    // Throws a NullPointerException when the module returns null, so dependents never get a null
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
