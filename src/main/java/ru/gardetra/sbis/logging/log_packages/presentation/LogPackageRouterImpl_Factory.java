/*
 * Constructs LogPackageRouterImpl from a Fragment and an AppFileBrowserFeature, each obtained from
 * its own Provider when get() runs. Unlike LogModule_ProvideRouter$logging_releaseFactory, no
 * module method sits in between. newInstance calls the constructor itself and applies no null
 * check.
 */
package ru.gardetra.sbis.logging.log_packages.presentation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;

@DaggerGenerated
public final class LogPackageRouterImpl_Factory implements Factory<LogPackageRouterImpl> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<AppFileBrowserFeature> featureProvider;

  public LogPackageRouterImpl_Factory(Provider<Fragment> fragmentProvider,
      Provider<AppFileBrowserFeature> featureProvider) {
    this.fragmentProvider = fragmentProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public LogPackageRouterImpl get() {
    // A new router is built on each call and holds whichever Fragment the provider returns at that
    // moment. The fragment is resolved before the feature.
    return newInstance(fragmentProvider.get(), featureProvider.get());
  }

  public static LogPackageRouterImpl_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AppFileBrowserFeature> featureProvider) {
    return new LogPackageRouterImpl_Factory(fragmentProvider, featureProvider);
  }

  public static LogPackageRouterImpl newInstance(Fragment fragment,
      AppFileBrowserFeature feature) {
    return new LogPackageRouterImpl(fragment, feature);
  }
}
