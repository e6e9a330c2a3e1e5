/*
 * Builds OpeningFlowViewModelFactory objects from four providers: the nomenclature data service,
 * the all-documents data service, a SavedStateRegistryOwner and a Bundle. Building this class
 * through the constructor or through create only stores the providers. Each get call resolves all
 * four in that order and passes them to newInstance, which calls the OpeningFlowViewModelFactory
 * constructor. Because newInstance is static, a factory can also be built from values already at
 * hand.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;

@DaggerGenerated
public final class OpeningFlowViewModelFactory_Factory implements Factory<OpeningFlowViewModelFactory> {
  public final Provider<DocNomenclatureDataService> nomenclatureDataServiceProvider;

  public final Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  public final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  /**
   * The Bundle comes from the graph like any other dependency, so the binding that supplies it
   * decides which Bundle the view model factory receives.
   */
  public final Provider<Bundle> bundleProvider;

  public OpeningFlowViewModelFactory_Factory(
      Provider<DocNomenclatureDataService> nomenclatureDataServiceProvider,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<Bundle> bundleProvider) {
    this.nomenclatureDataServiceProvider = nomenclatureDataServiceProvider;
    this.allDocumentsDataServiceProvider = allDocumentsDataServiceProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * A new OpeningFlowViewModelFactory is created on each call, because nothing here caches it.
   */
  @Override
  public OpeningFlowViewModelFactory get() {
    return newInstance(nomenclatureDataServiceProvider.get(), allDocumentsDataServiceProvider.get(), savedStateRegistryOwnerProvider.get(), bundleProvider.get());
  }

  public static OpeningFlowViewModelFactory_Factory create(
      Provider<DocNomenclatureDataService> nomenclatureDataServiceProvider,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<Bundle> bundleProvider) {
    return new OpeningFlowViewModelFactory_Factory(nomenclatureDataServiceProvider, allDocumentsDataServiceProvider, savedStateRegistryOwnerProvider, bundleProvider);
  }

  /**
   * The Bundle parameter is named savedStateHandle here, but it is the same value bundleProvider
   * yields in get. It is passed as the fourth constructor argument.
   */
  public static OpeningFlowViewModelFactory newInstance(
      DocNomenclatureDataService nomenclatureDataService,
      AllDocumentsDataService allDocumentsDataService,
      SavedStateRegistryOwner savedStateRegistryOwner, Bundle savedStateHandle) {
    return new OpeningFlowViewModelFactory(nomenclatureDataService, allDocumentsDataService, savedStateRegistryOwner, savedStateHandle);
  }
}
