/*
 * Supplies OurOrgFeature. get() takes one instance from each of the three providers and passes
 * them, with the module, to the module's provideFeature. The static provideFeature lets a caller
 * skip the factory instance, and checkNotNullFromProvides throws if the module returns null.
 * Whether each call gets fresh dependencies depends on how those providers are scoped.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.our_organisations.presentation.list.OurOrgListModule;

@DaggerGenerated
public final class OurOrgDiModule_ProvideFeatureFactory implements Factory<OurOrgFeature> {
  public final OurOrgDiModule module;

  public final Provider<OurOrgListModule> listModuleProvider;

  public final Provider<OurOrgDataServiceWrapper> dataServiceWrapperProvider;

  public final Provider<OurOrgUnnecessaryFragmentResultContract> resultContractProvider;

  public OurOrgDiModule_ProvideFeatureFactory(OurOrgDiModule module,
      Provider<OurOrgListModule> listModuleProvider,
      Provider<OurOrgDataServiceWrapper> dataServiceWrapperProvider,
      Provider<OurOrgUnnecessaryFragmentResultContract> resultContractProvider) {
    this.module = module;
    this.listModuleProvider = listModuleProvider;
    this.dataServiceWrapperProvider = dataServiceWrapperProvider;
    this.resultContractProvider = resultContractProvider;
  }

  @Override
  public OurOrgFeature get() {
    // The providers are read on every get() call, in the parameter order of provideFeature: list
    // module, data service wrapper, then result contract.
    return provideFeature(module, listModuleProvider.get(), dataServiceWrapperProvider.get(), resultContractProvider.get());
  }

  public static OurOrgDiModule_ProvideFeatureFactory create(OurOrgDiModule module,
      Provider<OurOrgListModule> listModuleProvider,
      Provider<OurOrgDataServiceWrapper> dataServiceWrapperProvider,
      Provider<OurOrgUnnecessaryFragmentResultContract> resultContractProvider) {
    return new OurOrgDiModule_ProvideFeatureFactory(module, listModuleProvider, dataServiceWrapperProvider, resultContractProvider);
  }

  public static OurOrgFeature provideFeature(OurOrgDiModule instance,
      OurOrgListModule listModule, OurOrgDataServiceWrapper dataServiceWrapper,
      OurOrgUnnecessaryFragmentResultContract resultContract) {
    // Dagger's checkNotNullFromProvides returns the value unchanged, or throws a
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(listModule, dataServiceWrapper, resultContract));
  }
}
