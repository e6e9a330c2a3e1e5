/*
 * Resolves a RetailCompositionsFeatureContract through
 * NomenclatureDiModule.retailModifiersFeatureContract, starting from a
 * RetailCompositionsFeatureContract.Provider. Unlike the factories that check for null, this one
 * passes the module's result through unchecked, and the Nullable annotations mark that get may
 * return null. The value feeds the retailCompositionsContract input of the view model factory.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract;

@DaggerGenerated
public final class NomenclatureDiModule_RetailModifiersFeatureContractFactory implements Factory<RetailCompositionsFeatureContract> {
  public final NomenclatureDiModule module;

  public final Provider<RetailCompositionsFeatureContract.Provider> modifiersProvider;

  public NomenclatureDiModule_RetailModifiersFeatureContractFactory(NomenclatureDiModule module,
      Provider<RetailCompositionsFeatureContract.Provider> modifiersProvider) {
    this.module = module;
    this.modifiersProvider = modifiersProvider;
  }

  /**
   * Returns whatever the module returns, including null, because the static helper applies no null
   * check.
   */
  @Override
  @Nullable
  public RetailCompositionsFeatureContract get() {
    return retailModifiersFeatureContract(module, modifiersProvider.get());
  }

  public static NomenclatureDiModule_RetailModifiersFeatureContractFactory create(
      NomenclatureDiModule module,
      Provider<RetailCompositionsFeatureContract.Provider> modifiersProvider) {
    return new NomenclatureDiModule_RetailModifiersFeatureContractFactory(module, modifiersProvider);
  }

  @Nullable
  public static RetailCompositionsFeatureContract retailModifiersFeatureContract(
      NomenclatureDiModule instance, RetailCompositionsFeatureContract.Provider modifiersProvider) {
    // Forwards the provider object as is; any null handling belongs to the module method, since
    // nothing here inspects the result.
    return instance.retailModifiersFeatureContract(modifiersProvider);
  }
}
