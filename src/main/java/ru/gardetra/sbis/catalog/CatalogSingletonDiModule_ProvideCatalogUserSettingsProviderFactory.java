/*
 * Creates the CatalogUserSettingsDataService from an Android Context via the module's
 * provideCatalogUserSettingsProvider. The Context is taken from its provider when get() runs. The
 * static helper forwards the Context to the module and checks the returned service before handing
 * it out.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory implements Factory<CatalogUserSettingsDataService> {
  public final CatalogSingletonDiModule module;

  public final Provider<Context> contextProvider;

  public CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory(
      CatalogSingletonDiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CatalogUserSettingsDataService get() {
    return provideCatalogUserSettingsProvider(module, contextProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory create(
      CatalogSingletonDiModule module, Provider<Context> contextProvider) {
    return new CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory(module, contextProvider);
  }

  // Enforces a non-null result: if the module returns null, checkNotNullFromProvides throws a
  // NullPointerException instead of injecting null.
  public static CatalogUserSettingsDataService provideCatalogUserSettingsProvider(
      CatalogSingletonDiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogUserSettingsProvider(context));
  }
}
