/*
 * Builds the multi-selection view model for a fragment. Each get() takes the Fragment and a
 * ViewModelProvider.Factory from their providers and passes both to the module's
 * provideSelectionViewModel. Following Java's left-to-right argument order, the Fragment provider
 * is read before the factory provider.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideSelectionViewModelFactory implements Factory<MultiSelectionViewModel<SelectorItemModel>> {
  public final MultiHostViewModelModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MultiHostViewModelModule_ProvideSelectionViewModelFactory(
      MultiHostViewModelModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultiSelectionViewModel<SelectorItemModel> get() {
    // No instance is held between calls. Whether repeated get() calls return one view model
    // depends on the module method and on the bindings behind these providers, not on this class.
    return provideSelectionViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MultiHostViewModelModule_ProvideSelectionViewModelFactory create(
      MultiHostViewModelModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MultiHostViewModelModule_ProvideSelectionViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MultiSelectionViewModel<SelectorItemModel> provideSelectionViewModel(
      MultiHostViewModelModule instance, Fragment fragment,
      ViewModelProvider.Factory factory) {
    // A null from the module fails fast here with NullPointerException, instead of surfacing later
    // where the value is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModel(fragment, factory));
  }
}
