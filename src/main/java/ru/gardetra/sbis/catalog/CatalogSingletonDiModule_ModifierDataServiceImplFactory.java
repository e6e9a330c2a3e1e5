/*
 * Builds a ModifierDataService from an Android Context through the module's
 * modifierDataServiceImpl. The Context is pulled from its provider on each get() and handed to the
 * static helper. The static helper makes the module call and also rejects a null result.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.ModifierDataService;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_ModifierDataServiceImplFactory implements Factory<ModifierDataService> {
  public final CatalogSingletonDiModule module;

  public final Provider<Context> contextProvider;

  public CatalogSingletonDiModule_ModifierDataServiceImplFactory(CatalogSingletonDiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModifierDataService get() {
    return modifierDataServiceImpl(module, contextProvider.get());
  }

  public static CatalogSingletonDiModule_ModifierDataServiceImplFactory create(
      CatalogSingletonDiModule module, Provider<Context> contextProvider) {
    return new CatalogSingletonDiModule_ModifierDataServiceImplFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
  // never yields null for this binding.
  public static ModifierDataService modifierDataServiceImpl(CatalogSingletonDiModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.modifierDataServiceImpl(context));
  }
}
