/*
 * Assembles a DocumentHolderFeature for a Dagger graph from nine inputs: the document's identifier
 * and new-document info, services for document data, permissions, warehouses, own organisations,
 * history and user settings, and a review feature. The factory stores one provider per input. On
 * every get() it resolves all nine in a fixed order and hands them, with the module, to
 * DocumentDiModule.provideDocumentHolderFeature. create() and the constructor take the same
 * arguments in the same order. provideDocumentHolderFeature can be called directly when the inputs
 * are already at hand.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideDocumentHolderFeatureFactory implements Factory<DocumentHolderFeature> {
  public final DocumentDiModule module;

  // Resolved first on each get(); its value goes to the module together with the NewDocumentInfo.
  public final Provider<DocumentIdentifier> identifierProvider;

  public final Provider<NewDocumentInfo> infoProvider;

  // Data source for the document, and the first of the six services passed after the identifier
  // and info.
  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<DocumentPermissionService> permissionServiceProvider;

  public final Provider<WarehouseDataService> warehouseDataServiceProvider;

  public final Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider;

  public final Provider<HistoryDataService> historyDataServiceProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  // The last of the nine inputs and the last to be resolved in get().
  public final Provider<ReviewFeature> reviewFeatureProvider;

  // Arguments are stored field by field without checks, so a null provider only shows up as a
  // NullPointerException when get() calls it.
  public DocumentDiModule_ProvideDocumentHolderFeatureFactory(DocumentDiModule module,
      Provider<DocumentIdentifier> identifierProvider, Provider<NewDocumentInfo> infoProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocumentPermissionService> permissionServiceProvider,
      Provider<WarehouseDataService> warehouseDataServiceProvider,
      Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider,
      Provider<HistoryDataService> historyDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<ReviewFeature> reviewFeatureProvider) {
    this.module = module;
    this.identifierProvider = identifierProvider;
    this.infoProvider = infoProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.warehouseDataServiceProvider = warehouseDataServiceProvider;
    this.ourOrgDataServiceWrapperProvider = ourOrgDataServiceWrapperProvider;
    this.historyDataServiceProvider = historyDataServiceProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
  }

  @Override
  public DocumentHolderFeature get() {
    // All nine providers are resolved on each call, left to right in the argument list, so any
    // provider that creates objects does so every time unless it is scoped.
    return provideDocumentHolderFeature(module, identifierProvider.get(), infoProvider.get(), documentDataServiceProvider.get(), permissionServiceProvider.get(), warehouseDataServiceProvider.get(), ourOrgDataServiceWrapperProvider.get(), historyDataServiceProvider.get(), userSettingsDataServiceProvider.get(), reviewFeatureProvider.get());
  }

  public static DocumentDiModule_ProvideDocumentHolderFeatureFactory create(DocumentDiModule module,
      Provider<DocumentIdentifier> identifierProvider, Provider<NewDocumentInfo> infoProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocumentPermissionService> permissionServiceProvider,
      Provider<WarehouseDataService> warehouseDataServiceProvider,
      Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider,
      Provider<HistoryDataService> historyDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<ReviewFeature> reviewFeatureProvider) {
    // Takes the same parameters in the same order as the constructor and offers a static way to
    // build the factory.
    return new DocumentDiModule_ProvideDocumentHolderFeatureFactory(module, identifierProvider, infoProvider, documentDataServiceProvider, permissionServiceProvider, warehouseDataServiceProvider, ourOrgDataServiceWrapperProvider, historyDataServiceProvider, userSettingsDataServiceProvider, reviewFeatureProvider);
  }

  public static DocumentHolderFeature provideDocumentHolderFeature(DocumentDiModule instance,
      DocumentIdentifier identifier, NewDocumentInfo newDocumentInfo,
      DocumentDataService documentDataService,
      DocumentPermissionService documentPermissionService,
      WarehouseDataService warehouseDataService,
      OurOrgDataServiceWrapper ourOrgDataServiceWrapper,
      HistoryDataService historyDataService,
      UserSettingsDataService userSettingsDataService, ReviewFeature reviewFeature) {
    // This method receives values that are already resolved, so it can build the feature without
    // providers. A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentHolderFeature(identifier, newDocumentInfo, documentDataService, documentPermissionService, warehouseDataService, ourOrgDataServiceWrapper, historyDataService, userSettingsDataService, reviewFeature));
  }
}
