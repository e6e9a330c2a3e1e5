/*
 * Supplies OurOrgDataService. get() reads the Context provider and passes the result to the
 * module's provideOurOrgDataService. The value is checked so it can't be null.
 */
package ru.gardetra.sbis.our_organisations;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.data.OurOrgDataService;

@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgDataServiceFactory implements Factory<OurOrgDataService> {
  public final OurOrgDiModule module;

  public final Provider<Context> contextProvider;

  public OurOrgDiModule_ProvideOurOrgDataServiceFactory(OurOrgDiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OurOrgDataService get() {
    // The Context is fetched from its provider on each call, so the service is built from whatever
    // Context that provider currently yields.
    return provideOurOrgDataService(module, contextProvider.get());
  }

  public static OurOrgDiModule_ProvideOurOrgDataServiceFactory create(OurOrgDiModule module,
      Provider<Context> contextProvider) {
    return new OurOrgDiModule_ProvideOurOrgDataServiceFactory(module, contextProvider);
  }

  public static OurOrgDataService provideOurOrgDataService(OurOrgDiModule instance,
      Context context) {
    // A null service from the module becomes a NullPointerException here and is not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgDataService(context));
  }
}
