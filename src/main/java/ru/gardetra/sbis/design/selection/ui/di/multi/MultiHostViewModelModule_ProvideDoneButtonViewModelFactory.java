/*
 * Builds the DoneButtonViewModel from a Bundle: each get() reads the bundle from its provider and
 * hands it to MultiHostViewModelModule.provideDoneButtonViewModel. A new result is produced per
 * call unless the caller caches this factory.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiHostViewModelModule_ProvideDoneButtonViewModelFactory implements Factory<DoneButtonViewModel> {
  public final MultiHostViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public MultiHostViewModelModule_ProvideDoneButtonViewModelFactory(MultiHostViewModelModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  // The bundle is fetched on every call, so a provider that is not cached can give different
  // arguments over time.
  @Override
  public DoneButtonViewModel get() {
    return provideDoneButtonViewModel(module, bundleProvider.get());
  }

  public static MultiHostViewModelModule_ProvideDoneButtonViewModelFactory create(
      MultiHostViewModelModule module, Provider<Bundle> bundleProvider) {
    return new MultiHostViewModelModule_ProvideDoneButtonViewModelFactory(module, bundleProvider);
  }

  // Rejects a null result from the module with NullPointerException, so a missing view model fails
  // at the moment it is provided.
  public static DoneButtonViewModel provideDoneButtonViewModel(MultiHostViewModelModule instance,
      Bundle bundle) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoneButtonViewModel(bundle));
  }
}
