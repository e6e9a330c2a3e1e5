/*
 * Supplies a ViewModelStore for a fragment by delegating to LogModule.createViewModelStore. The
 * Factory form pulls the fragment from its Provider on each get(), while the static helper takes
 * the fragment directly.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LogModule_CreateViewModelStoreFactory implements Factory<ViewModelStore> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public LogModule_CreateViewModelStoreFactory(LogModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStore get() {
    // The fragment is fetched when get() runs, not when the factory is created.
    return createViewModelStore(module, fragmentProvider.get());
  }

  public static LogModule_CreateViewModelStoreFactory create(LogModule module,
      Provider<Fragment> fragmentProvider) {
    return new LogModule_CreateViewModelStoreFactory(module, fragmentProvider);
  }

  public static ViewModelStore createViewModelStore(LogModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null store.
    return Preconditions.checkNotNullFromProvides(instance.createViewModelStore(fragment));
  }
}
