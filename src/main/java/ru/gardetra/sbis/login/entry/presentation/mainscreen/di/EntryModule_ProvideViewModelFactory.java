/*
 * Supplies the EntryViewModel for the entry screen: get fetches the EntryFragment and then an
 * EntryViewModelFactory, and EntryModule.provideViewModel combines the two into the view model.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideViewModelFactory implements Factory<EntryViewModel> {
  public final EntryModule module;

  public final Provider<EntryFragment> fragmentProvider;

  public final Provider<EntryViewModelFactory> factoryProvider;

  public EntryModule_ProvideViewModelFactory(EntryModule module, Provider<EntryFragment> fragmentProvider, Provider<EntryViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EntryViewModel get() {
    // No instance is cached here, so every get call asks the module again; whether the same view
    // model comes back is up to EntryModule.provideViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EntryModule_ProvideViewModelFactory create(EntryModule module, Provider<EntryFragment> fragmentProvider, Provider<EntryViewModelFactory> factoryProvider) {
    return new EntryModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // A null view model from the module raises a NullPointerException through
  // checkNotNullFromProvides.
  public static EntryViewModel provideViewModel(EntryModule instance, EntryFragment fragment, EntryViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
