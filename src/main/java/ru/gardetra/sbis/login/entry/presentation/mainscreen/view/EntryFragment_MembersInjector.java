/*
 * Supplies an EntryFragment with its EntryViewModel through Dagger's MembersInjector contract:
 * create wraps a view-model provider, and injectMembers pulls one view model from it and hands it
 * to the static injectViewModel, which writes the fragment's viewModel field directly.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  public final Provider<EntryViewModel> viewModelProvider;

  public EntryFragment_MembersInjector(Provider<EntryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EntryFragment> create(Provider<EntryViewModel> viewModelProvider) {
    return new EntryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EntryFragment instance) {
    // Asks the provider for a view model on every call, so injecting two fragments makes two
    // separate get() calls.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment.viewModel")
  public static void injectViewModel(EntryFragment instance, EntryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
