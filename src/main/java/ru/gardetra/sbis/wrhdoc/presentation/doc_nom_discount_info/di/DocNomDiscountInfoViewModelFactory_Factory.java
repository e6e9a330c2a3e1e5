/*
 * Builds a DocNomDiscountInfoViewModelFactory from the screen's input data params and a resource
 * provider. get() reads both providers and forwards the values to newInstance, which calls the
 * constructor. create stores the providers without reading them, so nothing is resolved before
 * get().
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;

@DaggerGenerated
public final class DocNomDiscountInfoViewModelFactory_Factory implements Factory<DocNomDiscountInfoViewModelFactory> {
  public final Provider<DocNomDiscountInfoInputContract.DataParams> dataParamsProvider;

  public final Provider<ResourceProvider> resProvider;

  public DocNomDiscountInfoViewModelFactory_Factory(
      Provider<DocNomDiscountInfoInputContract.DataParams> dataParamsProvider,
      Provider<ResourceProvider> resProvider) {
    this.dataParamsProvider = dataParamsProvider;
    this.resProvider = resProvider;
  }

  @Override
  public DocNomDiscountInfoViewModelFactory get() {
    // Each call constructs a separate factory; this class holds no instance between calls.
    return newInstance(dataParamsProvider.get(), resProvider.get());
  }

  public static DocNomDiscountInfoViewModelFactory_Factory create(
      Provider<DocNomDiscountInfoInputContract.DataParams> dataParamsProvider,
      Provider<ResourceProvider> resProvider) {
    return new DocNomDiscountInfoViewModelFactory_Factory(dataParamsProvider, resProvider);
  }

  public static DocNomDiscountInfoViewModelFactory newInstance(
      DocNomDiscountInfoInputContract.DataParams dataParams, ResourceProvider resProvider) {
    // Values go to the constructor in the order data params, then resources, with no null check.
    return new DocNomDiscountInfoViewModelFactory(dataParams, resProvider);
  }
}
