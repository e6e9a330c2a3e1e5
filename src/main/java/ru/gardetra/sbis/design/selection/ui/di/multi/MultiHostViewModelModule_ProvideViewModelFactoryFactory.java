/*
 * Assembles the ViewModelProvider.Factory for the multi-selection host from four inputs: a loader
 * of selector items, an item meta factory, a Bundle and the done-button view model. Each get()
 * resolves all four providers afresh and forwards them, with the module, to
 * provideViewModelFactory, whose result must be non-null. The static create builds this factory,
 * and the static provideViewModelFactory runs the module method with values that are already
 * resolved.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final MultiHostViewModelModule module;

  // The wildcard lets a loader of any SelectorItemModel subtype be bound here.
  public final Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider;

  public final Provider<ItemMetaFactory> metaFactoryProvider;

  public final Provider<Bundle> bundleProvider;

  public final Provider<DoneButtonViewModel> doneButtonViewModelProvider;

  public MultiHostViewModelModule_ProvideViewModelFactoryFactory(MultiHostViewModelModule module,
      Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider,
      Provider<ItemMetaFactory> metaFactoryProvider, Provider<Bundle> bundleProvider,
      Provider<DoneButtonViewModel> doneButtonViewModelProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
    this.metaFactoryProvider = metaFactoryProvider;
    this.bundleProvider = bundleProvider;
    this.doneButtonViewModelProvider = doneButtonViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are queried in parameter order: loader, meta factory, bundle, then done-button
    // view model. If one provider throws, the ones after it are never called.
    return provideViewModelFactory(module, loaderProvider.get(), metaFactoryProvider.get(), bundleProvider.get(), doneButtonViewModelProvider.get());
  }

  public static MultiHostViewModelModule_ProvideViewModelFactoryFactory create(
      MultiHostViewModelModule module,
      Provider<MultiSelectionLoader<? extends SelectorItemModel>> loaderProvider,
      Provider<ItemMetaFactory> metaFactoryProvider, Provider<Bundle> bundleProvider,
      Provider<DoneButtonViewModel> doneButtonViewModelProvider) {
    return new MultiHostViewModelModule_ProvideViewModelFactoryFactory(module, loaderProvider, metaFactoryProvider, bundleProvider, doneButtonViewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(MultiHostViewModelModule instance,
      MultiSelectionLoader<? extends SelectorItemModel> loader, ItemMetaFactory metaFactory,
      Bundle bundle, DoneButtonViewModel doneButtonViewModel) {
    // Throws NullPointerException when the module returns null, so get() never hands out a null
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(loader, metaFactory, bundle, doneButtonViewModel));
  }
}
