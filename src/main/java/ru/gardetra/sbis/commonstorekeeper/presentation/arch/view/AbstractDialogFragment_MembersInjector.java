/*
 * Sets the viewModel field of an AbstractDialogFragment through Dagger's MembersInjector contract.
 * create wraps a view model Provider in a new injector. injectMembers takes one value from it per
 * call and hands it to the static injectViewModel for a direct field write.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch;

@DaggerGenerated
public final class AbstractDialogFragment_MembersInjector<VM extends ViewModelArch> implements MembersInjector<AbstractDialogFragment<VM>> {
  public final Provider<VM> viewModelProvider;

  public AbstractDialogFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends ViewModelArch> MembersInjector<AbstractDialogFragment<VM>> create(
      Provider<VM> viewModelProvider) {
    return new AbstractDialogFragment_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(AbstractDialogFragment<VM> instance) {
    // A new get() is made for every dialog injected, so sharing a view model across dialogs is up
    // to the provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractDialogFragment.viewModel")
  public static <VM extends ViewModelArch> void injectViewModel(
      AbstractDialogFragment<VM> instance, VM viewModel) {
    // This is a plain assignment with no check, so a null from the provider is stored as is.
    instance.viewModel = viewModel;
  }
}
