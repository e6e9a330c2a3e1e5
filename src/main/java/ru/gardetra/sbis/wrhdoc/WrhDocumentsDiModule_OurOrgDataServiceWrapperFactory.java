/*
 * Supplies an OurOrgDataServiceWrapper that the module builds from an OurOrgFeature. get() asks
 * ourOrgFeatureProvider for the feature and passes it straight to the static helper, which calls
 * the module and refuses a null result.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

@DaggerGenerated
public final class WrhDocumentsDiModule_OurOrgDataServiceWrapperFactory implements Factory<OurOrgDataServiceWrapper> {
  public final WrhDocumentsDiModule diModule;

  /**
   * Queried once per get(), so each wrapper request also looks up the feature again through this
   * provider.
   */
  public final Provider<OurOrgFeature> ourOrgFeatureProvider;

  public WrhDocumentsDiModule_OurOrgDataServiceWrapperFactory(WrhDocumentsDiModule diModule,
      Provider<OurOrgFeature> ourOrgFeatureProvider) {
    this.diModule = diModule;
    this.ourOrgFeatureProvider = ourOrgFeatureProvider;
  }

  @Override
  public OurOrgDataServiceWrapper get() {
    return ourOrgDataServiceWrapper(diModule, ourOrgFeatureProvider.get());
  }

  public static WrhDocumentsDiModule_OurOrgDataServiceWrapperFactory create(WrhDocumentsDiModule diModule,
      Provider<OurOrgFeature> ourOrgFeatureProvider) {
    return new WrhDocumentsDiModule_OurOrgDataServiceWrapperFactory(diModule, ourOrgFeatureProvider);
  }

  public static OurOrgDataServiceWrapper ourOrgDataServiceWrapper(WrhDocumentsDiModule instance,
      OurOrgFeature ourOrgFeature) {
    // Throws NullPointerException when the module returns null instead of a wrapper.
    return Preconditions.checkNotNullFromProvides(instance.ourOrgDataServiceWrapper(ourOrgFeature));
  }
}
