/*
 * Resolves the opening scan's view model by giving a ViewModelStoreOwner and an
 * OpeningScanViewModelFactory to OpeningScanComponentModule.provideViewModel. Both inputs are
 * fetched from providers on each get(). Whether the same view model comes back therefore depends
 * on how the module uses the store owner, not on this class.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanComponentModule_ProvideViewModelFactory implements Factory<OpeningScanContract.ViewModel> {
  public final OpeningScanComponentModule module;

  // Supplies the owner the module receives; it has to be available whenever get() is called.
  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<OpeningScanViewModelFactory> viewModelFactoryProvider;

  public OpeningScanComponentModule_ProvideViewModelFactory(OpeningScanComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<OpeningScanViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Resolves the owner before the view model factory.
  @Override
  public OpeningScanContract.ViewModel get() {
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static OpeningScanComponentModule_ProvideViewModelFactory create(
      OpeningScanComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<OpeningScanViewModelFactory> viewModelFactoryProvider) {
    return new OpeningScanComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  // Static path behind get(). checkNotNullFromProvides turns a null view model from the module
  // into a NullPointerException instead of returning it.
  public static OpeningScanContract.ViewModel provideViewModel(OpeningScanComponentModule instance,
      ViewModelStoreOwner viewModelStoreOwner, OpeningScanViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
