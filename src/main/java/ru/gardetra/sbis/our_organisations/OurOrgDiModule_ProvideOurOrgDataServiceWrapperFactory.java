/*
 * Supplies OurOrgDataServiceWrapper, which wraps the data service. get() pulls an
 * OurOrgDataService from its provider and hands it to the module's
 * provideOurOrgDataServiceWrapper. The result is null-checked before it is returned, and create is
 * the static way to build the factory.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.data.OurOrgDataService;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;

@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory implements Factory<OurOrgDataServiceWrapper> {
  public final OurOrgDiModule module;

  public final Provider<OurOrgDataService> dataServiceProvider;

  public OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory(OurOrgDiModule module,
      Provider<OurOrgDataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public OurOrgDataServiceWrapper get() {
    // The data service comes from dataServiceProvider, which can itself be the data-service
    // factory, so the chain runs Context to service to wrapper.
    return provideOurOrgDataServiceWrapper(module, dataServiceProvider.get());
  }

  public static OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory create(
      OurOrgDiModule module, Provider<OurOrgDataService> dataServiceProvider) {
    return new OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory(module, dataServiceProvider);
  }

  public static OurOrgDataServiceWrapper provideOurOrgDataServiceWrapper(OurOrgDiModule instance,
      OurOrgDataService dataService) {
    // Throws a NullPointerException if the module yields null instead of a wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgDataServiceWrapper(dataService));
  }
}
