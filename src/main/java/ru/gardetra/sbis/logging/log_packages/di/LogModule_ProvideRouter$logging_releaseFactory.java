/*
 * Builds a LogPackageRouter by passing a Fragment and an AppFileBrowserFeature to the LogModule's
 * provideRouter$logging_release method. The two dependency providers are held unresolved and
 * queried only inside get(). Each get() call therefore pulls a current value from each provider
 * before delegating. The static method does the delegation and adds a non-null check.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;

@DaggerGenerated
public final class LogModule_ProvideRouter$logging_releaseFactory implements Factory<LogPackageRouter> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<AppFileBrowserFeature> featureProvider;

  public LogModule_ProvideRouter$logging_releaseFactory(LogModule module,
      Provider<Fragment> fragmentProvider, Provider<AppFileBrowserFeature> featureProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public LogPackageRouter get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // feature provider. An exception from either stops the module method from running.
    return provideRouter$logging_release(module, fragmentProvider.get(), featureProvider.get());
  }

  public static LogModule_ProvideRouter$logging_releaseFactory create(LogModule module,
      Provider<Fragment> fragmentProvider, Provider<AppFileBrowserFeature> featureProvider) {
    return new LogModule_ProvideRouter$logging_releaseFactory(module, fragmentProvider, featureProvider);
  }

  public static LogPackageRouter provideRouter$logging_release(LogModule instance,
      Fragment fragment, AppFileBrowserFeature feature) {
    // A null router from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$logging_release(fragment, feature));
  }
}
