/*
 * Creates NomenclatureTypeListViewModelFactory objects from a NomenclatureTypeModel and a
 * NomenclatureTypeDataService. get fetches both from their providers and passes them to
 * newInstance, which calls the constructor with the model first and the data service second. Code
 * that already holds both values can call newInstance directly.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel;
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataService;

@DaggerGenerated
public final class NomenclatureTypeListViewModelFactory_Factory implements Factory<NomenclatureTypeListViewModelFactory> {
  public final Provider<NomenclatureTypeModel> modelProvider;

  public final Provider<NomenclatureTypeDataService> dataServiceProvider;

  public NomenclatureTypeListViewModelFactory_Factory(
      Provider<NomenclatureTypeModel> modelProvider,
      Provider<NomenclatureTypeDataService> dataServiceProvider) {
    this.modelProvider = modelProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public NomenclatureTypeListViewModelFactory get() {
    // A new NomenclatureTypeListViewModelFactory is constructed on every get call; nothing in this
    // class caches it.
    return newInstance(modelProvider.get(), dataServiceProvider.get());
  }

  public static NomenclatureTypeListViewModelFactory_Factory create(
      Provider<NomenclatureTypeModel> modelProvider,
      Provider<NomenclatureTypeDataService> dataServiceProvider) {
    return new NomenclatureTypeListViewModelFactory_Factory(modelProvider, dataServiceProvider);
  }

  public static NomenclatureTypeListViewModelFactory newInstance(
      NomenclatureTypeModel model, NomenclatureTypeDataService dataService) {
    return new NomenclatureTypeListViewModelFactory(model, dataService);
  }
}
