/*
 * Dagger factory that builds the documents feature from the all-documents data service through the
 * module, fetching the service from its provider on each get.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_DocumentFeatureFactory implements Factory<WrhDocumentsFeature> {
  public final WrhDocumentsDiModule module;

  public final Provider<AllDocumentsDataService> serviceProvider;

  public WrhDocumentsDiModule_DocumentFeatureFactory(WrhDocumentsDiModule module,
      Provider<AllDocumentsDataService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WrhDocumentsFeature get() {
    // The provider is read inside get, not in the constructor, so the service is only obtained
    // when the feature is requested.
    return documentFeature(module, serviceProvider.get());
  }

  public static WrhDocumentsDiModule_DocumentFeatureFactory create(WrhDocumentsDiModule module,
      Provider<AllDocumentsDataService> serviceProvider) {
    return new WrhDocumentsDiModule_DocumentFeatureFactory(module, serviceProvider);
  }

  public static WrhDocumentsFeature documentFeature(WrhDocumentsDiModule instance,
      AllDocumentsDataService service) {
    // A null feature from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.documentFeature(service));
  }
}
