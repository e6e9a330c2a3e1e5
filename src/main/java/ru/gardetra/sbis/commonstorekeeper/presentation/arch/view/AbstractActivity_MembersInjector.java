/*
 * Sets the viewModel field of an AbstractActivity through Dagger's MembersInjector contract. The
 * static create wraps a view model Provider in a new injector. Each injectMembers call then pulls
 * one value from that provider and passes it to the static injectViewModel, which writes the field
 * directly.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch;

@DaggerGenerated
public final class AbstractActivity_MembersInjector<VM extends ViewModelArch> implements MembersInjector<AbstractActivity<VM>> {
  public final Provider<VM> viewModelProvider;

  public AbstractActivity_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends ViewModelArch> MembersInjector<AbstractActivity<VM>> create(
      Provider<VM> viewModelProvider) {
    return new AbstractActivity_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(AbstractActivity<VM> instance) {
    // get() runs on every injection, so whether activities share one view model depends on how the
    // provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity.viewModel")
  public static <VM extends ViewModelArch> void injectViewModel(AbstractActivity<VM> instance,
      VM viewModel) {
    instance.viewModel = viewModel;
  }
}
