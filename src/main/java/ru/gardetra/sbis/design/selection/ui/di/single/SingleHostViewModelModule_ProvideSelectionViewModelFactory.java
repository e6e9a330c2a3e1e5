/*
 * Produces the SingleSelectionViewModel by passing a Fragment and a ViewModelProvider.Factory to
 * the module's provideSelectionViewModel. The ViewModelProvider.Factory normally comes from the
 * ProvideViewModelFactory factory, so the loader and item meta factory feed into this view model
 * indirectly. Both providers are resolved on each get(), and this class keeps no instance of its
 * own.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
public final class SingleHostViewModelModule_ProvideSelectionViewModelFactory implements Factory<SingleSelectionViewModel<SelectorItemModel>> {
  public final SingleHostViewModelModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleHostViewModelModule_ProvideSelectionViewModelFactory(SingleHostViewModelModule module,
      Provider<Fragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SingleSelectionViewModel<SelectorItemModel> get() {
    // Java evaluates arguments left to right, so the fragment is obtained before the view model
    // factory; a failing fragment provider means the factory provider is never called.
    return provideSelectionViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SingleHostViewModelModule_ProvideSelectionViewModelFactory create(
      SingleHostViewModelModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleHostViewModelModule_ProvideSelectionViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SingleSelectionViewModel<SelectorItemModel> provideSelectionViewModel(
      SingleHostViewModelModule instance, Fragment fragment, ViewModelProvider.Factory viewModelFactory) {
    // The module must return a non-null view model; a null one throws a NullPointerException
    // before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModel(fragment, viewModelFactory));
  }
}
