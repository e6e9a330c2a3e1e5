/*
 * Yields the multi-selector customisation. Each get() fetches a Bundle from its provider and hands
 * it to the module's provideMultiCustomisation through the static helper, which can also be called
 * on its own.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideMultiCustomisationFactory implements Factory<MultiSelectorCustomisation> {
  public final MultiHostViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public MultiHostViewModelModule_ProvideMultiCustomisationFactory(MultiHostViewModelModule module,
      Provider<Bundle> bundleProvider) {
    // The module and the provider are fixed here and reused by every get().
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public MultiSelectorCustomisation get() {
    return provideMultiCustomisation(module, bundleProvider.get());
  }

  public static MultiHostViewModelModule_ProvideMultiCustomisationFactory create(
      MultiHostViewModelModule module, Provider<Bundle> bundleProvider) {
    return new MultiHostViewModelModule_ProvideMultiCustomisationFactory(module, bundleProvider);
  }

  public static MultiSelectorCustomisation provideMultiCustomisation(
      MultiHostViewModelModule instance, Bundle bundle) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so every
    // caller of get() or of this helper receives a non-null customisation.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiCustomisation(bundle));
  }
}
