/*
 * Supplies the opening flow view model by resolving a ViewModelStoreOwner and an
 * OpeningFlowViewModelFactory from their providers and passing both to the module's
 * provideViewModel. The module is held directly rather than through a Provider, so every get call
 * uses the same module object. The owner and the factory are fetched anew on each call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract;

@DaggerGenerated
public final class OpeningFlowComponentModule_ProvideViewModelFactory implements Factory<OpeningFlowContract.ViewModel> {
  public final OpeningFlowComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<OpeningFlowViewModelFactory> viewModelFactoryProvider;

  public OpeningFlowComponentModule_ProvideViewModelFactory(OpeningFlowComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<OpeningFlowViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The owner provider is queried before the factory provider, following Java's left-to-right
   * argument evaluation.
   */
  @Override
  public OpeningFlowContract.ViewModel get() {
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static OpeningFlowComponentModule_ProvideViewModelFactory create(
      OpeningFlowComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<OpeningFlowViewModelFactory> viewModelFactoryProvider) {
    return new OpeningFlowComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  public static OpeningFlowContract.ViewModel provideViewModel(OpeningFlowComponentModule instance,
      ViewModelStoreOwner owner, OpeningFlowViewModelFactory factory) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(owner, factory));
  }
}
