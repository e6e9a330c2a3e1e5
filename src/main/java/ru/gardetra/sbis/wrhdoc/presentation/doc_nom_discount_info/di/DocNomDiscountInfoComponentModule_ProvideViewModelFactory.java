/*
 * Supplies the discount-info screen's view model. get() takes a ViewModelStoreOwner and a
 * DocNomDiscountInfoViewModelFactory from their providers and lets the module's provideViewModel
 * combine them. The module method decides how the owner and factory are used; this class only
 * enforces that the result is non-null. The static create and provideViewModel methods offer the
 * same two steps without an existing instance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract.DocNomDiscountInfoContract;

@DaggerGenerated
public final class DocNomDiscountInfoComponentModule_ProvideViewModelFactory implements Factory<DocNomDiscountInfoContract.ViewModel> {
  public final DocNomDiscountInfoComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<DocNomDiscountInfoViewModelFactory> viewModelFactoryProvider;

  public DocNomDiscountInfoComponentModule_ProvideViewModelFactory(
      DocNomDiscountInfoComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<DocNomDiscountInfoViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DocNomDiscountInfoContract.ViewModel get() {
    // The owner is read before the factory, and both are fetched anew on each call, so repeated
    // get() calls run the module method repeatedly.
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static DocNomDiscountInfoComponentModule_ProvideViewModelFactory create(
      DocNomDiscountInfoComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<DocNomDiscountInfoViewModelFactory> viewModelFactoryProvider) {
    return new DocNomDiscountInfoComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  public static DocNomDiscountInfoContract.ViewModel provideViewModel(
      DocNomDiscountInfoComponentModule instance, ViewModelStoreOwner viewModelStoreOwner,
      DocNomDiscountInfoViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A null
    // view model therefore fails here, at injection, rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
