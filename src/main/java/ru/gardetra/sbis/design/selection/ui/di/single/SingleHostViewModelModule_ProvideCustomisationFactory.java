/*
 * Builds the SelectorCustomisation by reading a Bundle from its provider and handing it to the
 * module's provideCustomisation. Its Bundle input is usually the arguments Bundle from the
 * ProvideArguments factory, wired in by the component, though that wiring is not fixed here.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;

@DaggerGenerated
public final class SingleHostViewModelModule_ProvideCustomisationFactory implements Factory<SelectorCustomisation> {
  public final SingleHostViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public SingleHostViewModelModule_ProvideCustomisationFactory(SingleHostViewModelModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SelectorCustomisation get() {
    // The Bundle is fetched on every call and nothing is cached, so repeated calls may produce
    // distinct customisation objects.
    return provideCustomisation(module, bundleProvider.get());
  }

  public static SingleHostViewModelModule_ProvideCustomisationFactory create(
      SingleHostViewModelModule module, Provider<Bundle> bundleProvider) {
    return new SingleHostViewModelModule_ProvideCustomisationFactory(module, bundleProvider);
  }

  public static SelectorCustomisation provideCustomisation(SingleHostViewModelModule instance,
      Bundle bundle) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisation(bundle));
  }
}
