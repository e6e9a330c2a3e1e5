/*
 * Assembles the WrhDocMainScreenAddon from a WrhDocumentsFeature and a DocumentsCounter. Both are
 * resolved from providers at get() time and passed to
 * MainScreenActivityComponentModule.provideWrhDocAddon. These are the same types that the
 * documents counter and documents feature factories return. Whatever binding supplies them must
 * therefore resolve without error before this addon can be built. A null result from the module is
 * rejected with NullPointerException.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.DocumentsCounter;
import ru.gardetra.sbis.wrhdoc_main_screen_addon.WrhDocMainScreenAddon;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvideWrhDocAddonFactory implements Factory<WrhDocMainScreenAddon> {
  public final MainScreenActivityComponentModule module;

  public final Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider;

  /**
   * Queried on every get(), so the counter passed to the module is whatever this provider returns
   * at that moment.
   */
  public final Provider<DocumentsCounter> documentsCounterProvider;

  public MainScreenActivityComponentModule_ProvideWrhDocAddonFactory(
      MainScreenActivityComponentModule module,
      Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider,
      Provider<DocumentsCounter> documentsCounterProvider) {
    this.module = module;
    this.wrhDocumentsFeatureProvider = wrhDocumentsFeatureProvider;
    this.documentsCounterProvider = documentsCounterProvider;
  }

  @Override
  public WrhDocMainScreenAddon get() {
    // The documents feature is obtained before the counter; if either provider throws, the module
    // method is never reached.
    return provideWrhDocAddon(module, wrhDocumentsFeatureProvider.get(), documentsCounterProvider.get());
  }

  public static MainScreenActivityComponentModule_ProvideWrhDocAddonFactory create(
      MainScreenActivityComponentModule module,
      Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider,
      Provider<DocumentsCounter> documentsCounterProvider) {
    return new MainScreenActivityComponentModule_ProvideWrhDocAddonFactory(module, wrhDocumentsFeatureProvider, documentsCounterProvider);
  }

  public static WrhDocMainScreenAddon provideWrhDocAddon(MainScreenActivityComponentModule module,
      WrhDocumentsFeature wrhDocumentsFeature, DocumentsCounter documentsCounter) {
    return Preconditions.checkNotNullFromProvides(module.provideWrhDocAddon(wrhDocumentsFeature, documentsCounter));
  }
}
