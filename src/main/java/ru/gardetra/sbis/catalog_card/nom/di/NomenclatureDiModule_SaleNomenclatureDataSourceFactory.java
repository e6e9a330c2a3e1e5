/*
 * Resolves an optional SaleNomenclatureDataSource from the selling init parameters and a
 * SaleNomenclatureDataSource.Provider by calling NomenclatureDiModule.saleNomenclatureDataSource.
 * Both providers are read on each get, and the result goes back unchecked, so null is a permitted
 * outcome marked by Nullable. The view model factory receives this value through its
 * saleDataSource provider and gets null whenever the module yields null.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource;

@DaggerGenerated
public final class NomenclatureDiModule_SaleNomenclatureDataSourceFactory implements Factory<SaleNomenclatureDataSource> {
  public final NomenclatureDiModule module;

  /**
   * Selling init parameters, read on every get and handed to the module together with the data
   * source provider.
   */
  public final Provider<CatalogCardFeature.SellingNomenclatureInitParams> initParams;

  public final Provider<SaleNomenclatureDataSource.Provider> dataSourceProvider;

  public NomenclatureDiModule_SaleNomenclatureDataSourceFactory(NomenclatureDiModule module,
      Provider<CatalogCardFeature.SellingNomenclatureInitParams> initParams,
      Provider<SaleNomenclatureDataSource.Provider> dataSourceProvider) {
    this.module = module;
    this.initParams = initParams;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * No Preconditions check is applied, so a null from the module reaches the caller as is.
   */
  @Override
  @Nullable
  public SaleNomenclatureDataSource get() {
    return saleNomenclatureDataSource(module, initParams.get(), dataSourceProvider.get());
  }

  public static NomenclatureDiModule_SaleNomenclatureDataSourceFactory create(
      NomenclatureDiModule module,
      Provider<CatalogCardFeature.SellingNomenclatureInitParams> initParams,
      Provider<SaleNomenclatureDataSource.Provider> dataSourceProvider) {
    return new NomenclatureDiModule_SaleNomenclatureDataSourceFactory(module, initParams, dataSourceProvider);
  }

  @Nullable
  public static SaleNomenclatureDataSource saleNomenclatureDataSource(NomenclatureDiModule instance,
      CatalogCardFeature.SellingNomenclatureInitParams initParams,
      SaleNomenclatureDataSource.Provider dataSourceProvider) {
    // Argument order matches the module method: init parameters first, then the data source
    // provider.
    return instance.saleNomenclatureDataSource(initParams, dataSourceProvider);
  }
}
