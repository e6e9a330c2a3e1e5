/*
 * Builds a DocumentsCounter for dependency injection. It pulls an InOutDocumentsFeature and a
 * RegistryTypeListFeature from their providers and passes both to
 * MainScreenActivityComponentModule.provideDocumentsCounter. The factory keeps no result of its
 * own, so each get() resolves both providers again and calls the module method anew. A null from
 * the module is rejected rather than handed on.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.DocumentsCounter;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvideDocumentsCounterFactory implements Factory<DocumentsCounter> {
  /**
   * The module instance whose provideDocumentsCounter method does the actual construction; the
   * factory only forwards to it.
   */
  public final MainScreenActivityComponentModule module;

  public final Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  public final Provider<RegistryTypeListFeature> registryTypeListFeatureProvider;

  public MainScreenActivityComponentModule_ProvideDocumentsCounterFactory(
      MainScreenActivityComponentModule module,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider,
      Provider<RegistryTypeListFeature> registryTypeListFeatureProvider) {
    this.module = module;
    this.inOutDocumentsFeatureProvider = inOutDocumentsFeatureProvider;
    this.registryTypeListFeatureProvider = registryTypeListFeatureProvider;
  }

  @Override
  public DocumentsCounter get() {
    // Java evaluates arguments left to right, so the in/out documents feature is fetched before
    // the registry type list feature.
    return provideDocumentsCounter(module, inOutDocumentsFeatureProvider.get(), registryTypeListFeatureProvider.get());
  }

  public static MainScreenActivityComponentModule_ProvideDocumentsCounterFactory create(
      MainScreenActivityComponentModule module,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider,
      Provider<RegistryTypeListFeature> registryTypeListFeatureProvider) {
    return new MainScreenActivityComponentModule_ProvideDocumentsCounterFactory(module, inOutDocumentsFeatureProvider, registryTypeListFeatureProvider);
  }

  public static DocumentsCounter provideDocumentsCounter(MainScreenActivityComponentModule module,
      InOutDocumentsFeature inOutDocumentsFeature, RegistryTypeListFeature registryTypeListFeature) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentsCounter(inOutDocumentsFeature, registryTypeListFeature));
  }
}
