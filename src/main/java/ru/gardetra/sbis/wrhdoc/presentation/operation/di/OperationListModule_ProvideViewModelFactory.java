/*
 * Supplies the OperationListContract.ViewModel by resolving a Fragment and an
 * OperationListViewModelFactory and passing both to OperationListModule.provideViewModel. get()
 * resolves both providers on every call, so nothing is cached here. A caller can use
 * provideViewModel to skip the providers and pass ready values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract;

@DaggerGenerated
public final class OperationListModule_ProvideViewModelFactory implements Factory<OperationListContract.ViewModel> {
  public final OperationListModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<OperationListViewModelFactory> viewModelFactoryProvider;

  public OperationListModule_ProvideViewModelFactory(OperationListModule module,
      Provider<Fragment> fragmentProvider,
      Provider<OperationListViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OperationListContract.ViewModel get() {
    // The fragment is resolved before the factory, following Java's left-to-right argument order.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static OperationListModule_ProvideViewModelFactory create(OperationListModule module,
      Provider<Fragment> fragmentProvider,
      Provider<OperationListViewModelFactory> viewModelFactoryProvider) {
    return new OperationListModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static OperationListContract.ViewModel provideViewModel(OperationListModule instance,
      Fragment fragment, OperationListViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing view model fails at injection rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
