/*
 * Builds a DocumentListVMFactory for the document list screen from seventeen dependencies, each
 * supplied through a javax.inject Provider. The component hands the providers to create or to the
 * constructor, and this factory only holds them until get is called. At that point every provider
 * is asked for its value and the results go to newInstance, which runs the DocumentListVMFactory
 * constructor. Nothing is resolved when the factory itself is built, so a provider that would fail
 * only fails once get runs. Callers that already hold the concrete objects can use newInstance
 * directly.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import android.app.Application;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;

@DaggerGenerated
public final class DocumentListVMFactory_Factory implements Factory<DocumentListVMFactory> {
  /**
   * The provider fields are public and final, set once in the constructor and read on every get
   * call. They follow the same order as the constructor and newInstance parameter lists.
   */
  public final Provider<SavedStateRegistryOwner> savedStateOwner;

  public final Provider<DocumentHostRouterProxy> hostRouter;

  /**
   * docType comes through a Provider like the services do. The document type that reaches the view
   * model factory is therefore whatever that binding yields when get runs, not a value fixed in
   * this class.
   */
  public final Provider<DocType> docType;

  public final Provider<DocumentDataService> documentDataService;

  public final Provider<RegulationDataService> regulationDataService;

  public final Provider<DocumentPermissionService> documentPermissionService;

  public final Provider<UserSettingsDataService> userSettingsDataService;

  public final Provider<DocumentListFilterOptionMapper> filterOptionMapper;

  public final Provider<WarehouseDataService> warehouseDataService;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<PriceListDataService> priceListDataService;

  public final Provider<ReviewFeature> reviewFeature;

  public final Provider<DeviceFeatureSource> deviceFeatureSource;

  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeature;

  public final Provider<DocumentTipConverter> tipConverter;

  public final Provider<PassageComponent> passageComponent;

  public final Provider<Application> application;

  /**
   * Only stores the providers and calls none of them, so building this factory never triggers
   * object creation. A null provider is not noticed here; it surfaces as a NullPointerException on
   * the first get.
   */
  public DocumentListVMFactory_Factory(Provider<SavedStateRegistryOwner> savedStateOwner,
      Provider<DocumentHostRouterProxy> hostRouter, Provider<DocType> docType,
      Provider<DocumentDataService> documentDataService,
      Provider<RegulationDataService> regulationDataService,
      Provider<DocumentPermissionService> documentPermissionService,
      Provider<UserSettingsDataService> userSettingsDataService,
      Provider<DocumentListFilterOptionMapper> filterOptionMapper,
      Provider<WarehouseDataService> warehouseDataService,
      Provider<ResourceProvider> resourceProvider,
      Provider<PriceListDataService> priceListDataService, Provider<ReviewFeature> reviewFeature,
      Provider<DeviceFeatureSource> deviceFeatureSource,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeature,
      Provider<DocumentTipConverter> tipConverter, Provider<PassageComponent> passageComponent,
      Provider<Application> application) {
    this.savedStateOwner = savedStateOwner;
    this.hostRouter = hostRouter;
    this.docType = docType;
    this.documentDataService = documentDataService;
    this.regulationDataService = regulationDataService;
    this.documentPermissionService = documentPermissionService;
    this.userSettingsDataService = userSettingsDataService;
    this.filterOptionMapper = filterOptionMapper;
    this.warehouseDataService = warehouseDataService;
    this.resourceProvider = resourceProvider;
    this.priceListDataService = priceListDataService;
    this.reviewFeature = reviewFeature;
    this.deviceFeatureSource = deviceFeatureSource;
    this.addDocNomenclatureFeature = addDocNomenclatureFeature;
    this.tipConverter = tipConverter;
    this.passageComponent = passageComponent;
    this.application = application;
  }

  /**
   * Resolves all seventeen providers in argument order, left to right as Java evaluates arguments,
   * and builds a new DocumentListVMFactory on every call. No instance is cached here, so any
   * sharing of dependencies comes from how the providers are bound. If one provider throws, the
   * later ones are never asked and no factory is returned. For example, if the application
   * provider fails, the sixteen before it have already been resolved.
   */
  @Override
  public DocumentListVMFactory get() {
    return newInstance(savedStateOwner.get(), hostRouter.get(), docType.get(), documentDataService.get(), regulationDataService.get(), documentPermissionService.get(), userSettingsDataService.get(), filterOptionMapper.get(), warehouseDataService.get(), resourceProvider.get(), priceListDataService.get(), reviewFeature.get(), deviceFeatureSource.get(), addDocNomenclatureFeature.get(), tipConverter.get(), passageComponent.get(), application.get());
  }

  /**
   * Static entry point used in place of the constructor. It wraps the same seventeen providers in
   * the same order and resolves nothing.
   */
  public static DocumentListVMFactory_Factory create(
      Provider<SavedStateRegistryOwner> savedStateOwner,
      Provider<DocumentHostRouterProxy> hostRouter, Provider<DocType> docType,
      Provider<DocumentDataService> documentDataService,
      Provider<RegulationDataService> regulationDataService,
      Provider<DocumentPermissionService> documentPermissionService,
      Provider<UserSettingsDataService> userSettingsDataService,
      Provider<DocumentListFilterOptionMapper> filterOptionMapper,
      Provider<WarehouseDataService> warehouseDataService,
      Provider<ResourceProvider> resourceProvider,
      Provider<PriceListDataService> priceListDataService, Provider<ReviewFeature> reviewFeature,
      Provider<DeviceFeatureSource> deviceFeatureSource,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeature,
      Provider<DocumentTipConverter> tipConverter, Provider<PassageComponent> passageComponent,
      Provider<Application> application) {
    return new DocumentListVMFactory_Factory(savedStateOwner, hostRouter, docType, documentDataService, regulationDataService, documentPermissionService, userSettingsDataService, filterOptionMapper, warehouseDataService, resourceProvider, priceListDataService, reviewFeature, deviceFeatureSource, addDocNomenclatureFeature, tipConverter, passageComponent, application);
  }

  /**
   * Builds the view model factory straight from resolved objects and bypasses the providers. get
   * routes through here, so both paths call the DocumentListVMFactory constructor the same way.
   * The argument order in the call below must match that constructor's parameter order exactly.
   */
  public static DocumentListVMFactory newInstance(SavedStateRegistryOwner savedStateOwner,
      DocumentHostRouterProxy hostRouter, DocType docType,
      DocumentDataService documentDataService, RegulationDataService regulationDataService,
      DocumentPermissionService documentPermissionService,
      UserSettingsDataService userSettingsDataService,
      DocumentListFilterOptionMapper filterOptionMapper, WarehouseDataService warehouseDataService,
      ResourceProvider resourceProvider, PriceListDataService priceListDataService,
      ReviewFeature reviewFeature, DeviceFeatureSource deviceFeatureSource,
      AddDocNomenclatureFeature addDocNomenclatureFeature, DocumentTipConverter tipConverter,
      PassageComponent passageComponent, Application application) {
    return new DocumentListVMFactory(savedStateOwner, hostRouter, docType, documentDataService, regulationDataService, documentPermissionService, userSettingsDataService, filterOptionMapper, warehouseDataService, resourceProvider, priceListDataService, reviewFeature, deviceFeatureSource, addDocNomenclatureFeature, tipConverter, passageComponent, application);
  }
}
