/*
 * Produces a Boolean by calling NomenclatureDiModule.needDisplayReports with an embedding fragment
 * provider and a display flag. get reads both providers again on every call and passes the values
 * to the static helper, so the module method runs each time and this factory keeps no result. The
 * static create and needDisplayReports methods let callers build the factory or compute the value
 * without calling the constructor.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;

@DaggerGenerated
public final class NomenclatureDiModule_NeedDisplayReportsFactory implements Factory<Boolean> {
  public final NomenclatureDiModule module;

  public final Provider<NomenclatureEmbeddingFragmentProvider> fragmentProvider;

  public final Provider<Boolean> displayReportsFlag;

  public NomenclatureDiModule_NeedDisplayReportsFactory(NomenclatureDiModule module,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentProvider,
      Provider<Boolean> displayReportsFlag) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.displayReportsFlag = displayReportsFlag;
  }

  @Override
  public Boolean get() {
    // displayReportsFlag.get() returns a Boolean that is unboxed into the helper's primitive
    // parameter, so a null from that provider throws NullPointerException here.
    return needDisplayReports(module, fragmentProvider.get(), displayReportsFlag.get());
  }

  public static NomenclatureDiModule_NeedDisplayReportsFactory create(NomenclatureDiModule module,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentProvider,
      Provider<Boolean> displayReportsFlag) {
    return new NomenclatureDiModule_NeedDisplayReportsFactory(module, fragmentProvider, displayReportsFlag);
  }

  /**
   * No null check is needed because the module returns a primitive boolean; get boxes it on
   * return.
   */
  public static boolean needDisplayReports(NomenclatureDiModule instance,
      NomenclatureEmbeddingFragmentProvider fragmentProvider, boolean displayReportsFlag) {
    return instance.needDisplayReports(fragmentProvider, displayReportsFlag);
  }
}
