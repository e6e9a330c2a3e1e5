/*
 * Sets the viewModel field of an AbstractFragment through Dagger's MembersInjector contract.
 * create wraps a view model Provider in a new injector. injectMembers takes one value from it per
 * call and assigns it through the static injectViewModel.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch;

@DaggerGenerated
public final class AbstractFragment_MembersInjector<VM extends ViewModelArch> implements MembersInjector<AbstractFragment<VM>> {
  public final Provider<VM> viewModelProvider;

  public AbstractFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends ViewModelArch> MembersInjector<AbstractFragment<VM>> create(
      Provider<VM> viewModelProvider) {
    return new AbstractFragment_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(AbstractFragment<VM> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * It is static so BaseListFragment_MembersInjector can call it to fill this inherited field
   * before setting its own members.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment.viewModel")
  public static <VM extends ViewModelArch> void injectViewModel(AbstractFragment<VM> instance,
      VM viewModel) {
    // This is a direct write, so the field must stay accessible from this package.
    instance.viewModel = viewModel;
  }
}
