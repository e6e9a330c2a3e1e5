/*
 * Builds the ViewModelProvider.Factory used to create the single-selection view model, combining a
 * loader and an ItemMetaFactory through the module's provideViewModelFactory. Both inputs are
 * resolved on each get() call and nothing is cached here. The result is the input the
 * ProvideSelectionViewModel factory expects for its view model factory.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
public final class SingleHostViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final SingleHostViewModelModule module;

  /**
   * The wildcard lets any loader whose item type extends SelectorItemModel be bound here, not only
   * a loader of SelectorItemModel itself.
   */
  public final Provider<SingleSelectionLoader<? extends SelectorItemModel>> loaderProvider;

  public final Provider<ItemMetaFactory> itemMetaFactoryProvider;

  public SingleHostViewModelModule_ProvideViewModelFactoryFactory(SingleHostViewModelModule module,
      Provider<SingleSelectionLoader<? extends SelectorItemModel>> loaderProvider,
      Provider<ItemMetaFactory> itemMetaFactoryProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
    this.itemMetaFactoryProvider = itemMetaFactoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The loader is resolved first, then the item meta factory, and both are passed straight to
    // the module.
    return provideViewModelFactory(module, loaderProvider.get(), itemMetaFactoryProvider.get());
  }

  public static SingleHostViewModelModule_ProvideViewModelFactoryFactory create(
      SingleHostViewModelModule module,
      Provider<SingleSelectionLoader<? extends SelectorItemModel>> loaderProvider,
      Provider<ItemMetaFactory> itemMetaFactoryProvider) {
    return new SingleHostViewModelModule_ProvideViewModelFactoryFactory(module, loaderProvider, itemMetaFactoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SingleHostViewModelModule instance,
      SingleSelectionLoader<? extends SelectorItemModel> loader, ItemMetaFactory itemMetaFactory) {
    // A null factory from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(loader, itemMetaFactory));
  }
}
