/*
 * Supplies the AppFileBrowserFeature for a fragment by delegating to
 * LogModule.provideAppFileBrowserFeature$logging_release. DaggerLogComponent calls the static
 * helper directly with its own fragment, both for the view model and for the router, while the
 * Factory form resolves the fragment from a Provider on every get().
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;

@DaggerGenerated
public final class LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory implements Factory<AppFileBrowserFeature> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory(LogModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppFileBrowserFeature get() {
    // The Provider is resolved anew on each call, so repeated get() calls each reach the module
    // again.
    return provideAppFileBrowserFeature$logging_release(module, fragmentProvider.get());
  }

  public static LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory create(
      LogModule module, Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory(module, fragmentProvider);
  }

  public static AppFileBrowserFeature provideAppFileBrowserFeature$logging_release(LogModule instance,
      Fragment fragment) {
    // A null from the module is turned into a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFileBrowserFeature$logging_release(fragment));
  }
}
