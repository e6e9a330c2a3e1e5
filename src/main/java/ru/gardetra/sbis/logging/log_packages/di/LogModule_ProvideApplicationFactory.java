/*
 * Supplies the Application for a fragment through LogModule.provideApplication. DaggerLogComponent
 * uses the static helper, and its result feeds the clipboard manager provider.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LogModule_ProvideApplicationFactory implements Factory<Application> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideApplicationFactory(LogModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Application get() {
    // Resolves the fragment at call time and forwards to the static helper.
    return provideApplication(module, fragmentProvider.get());
  }

  public static LogModule_ProvideApplicationFactory create(LogModule module,
      Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideApplicationFactory(module, fragmentProvider);
  }

  public static Application provideApplication(LogModule instance, Fragment fragment) {
    // Throws a NullPointerException if the module yields null, so the clipboard provider always
    // receives an Application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(fragment));
  }
}
