/*
 * Builds and holds the object graph of the warehouse-documents feature: one root component made
 * from host-supplied dependencies, an application context and a common component, plus nested
 * components, one per screen, dialog or activity. The constructor runs initializeProviders, which
 * chains providers so that each one takes only providers assigned before it. DoubleCheck-wrapped
 * providers give one shared instance for the root's lifetime, while the rest rebuild their object
 * or re-read the host on every get. Screens get a builder or factory from a $storekeeper method,
 * supply their fragment or activity and inputs, then call inject to receive their view model and
 * services.
 */
package ru.gardetra.sbis.wrhdoc;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Set;
import java.util.UUID;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.catalog.generated.BarCodesController;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory;
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource_Factory;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService_Factory;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.SearchDataService;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService_Factory;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource;
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer_Factory;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeComponent;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.ChoiceRegulationByTypeFragment;
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentComponent;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideAdditionalFieldsComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideAttachmentListViewerFactoryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideCertificateActivationComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocOptionsInputContractFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentEditingFeatureImplFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentFilterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentHolderFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideNomenclatureListFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideOpeningFlowFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideOpeningScanModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeatureImpl;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeatureImpl_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionComponent;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionModule;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionModule_ViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.DiscountListSelectionFragment;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionVMContract;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionComponent;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionModule;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionModule_ViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.PriceListSelectionFragment;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionVMContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract.DocNomDiscountInfoContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.DocNomDiscountInfoFragment;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.DocumentSelectionFilterFragment;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.DocumentSelectionFilterFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.DocNomenclatureMatchFragment;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureViewFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule_ProvideSelectionStrategyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.EmployeeListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.EmployeeListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseComponent;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseModule;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseModule_ViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseContractViewModel;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;
import ru.gardetra.sbis.wrhdoc.presentation.host.di.DocumentHostComponent;
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_DocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideDocumentTipConverterFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideOpeningScanModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideViewModelStoreOwnerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter;
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.AdapterSavedStateRegistryViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.AdapterSavedStateRegistryViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponent;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideScanSearchViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideScannerEventProviderFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.NavigationFragment;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.NavigationFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistry;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureComponent;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideBarCodesControllerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideDocumentIdentifierFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideVatInfoModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponent;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule_ProvideOpeningScanModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple;
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.PhaseListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.PhaseListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore;
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackComponent;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideDocumentIdentifierFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideSerialNumberBlockFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment;
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponent;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeSettingsFragment;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.RegulationListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule_ProvideOpeningFlowFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideBootstrapperFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideDestinationFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideOpeningFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideOpeningFlowFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.ScanSearchFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.ScanSearchFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.SearchResultWindowContentFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.SearchResultWindowContentFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineDiComponent;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule_ProvideTimeLineConfigFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule_TimeLineComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule_ViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.view.TimeLineFragment;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineVMContract;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoContract;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponent;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponentModule_ProvideViewFactoryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.view.VatInfoFragment;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewFactory;

/**
 * Реализация компонента для работы с документами.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
    // Module instance created by the root builder with no arguments. It is kept as a field, not
    // only passed into initializeProviders, because barcodeScanEventContainer() calls one of its
    // provision methods directly, outside the provider chain. Every module factory in
    // initializeProviders receives this same instance, so any state the module holds is shared
    // across all root bindings.
    public final WrhDocumentsDiModule wrhDocumentsDiModule;

    // Host-side bindings that the feature does not build itself. Reads go through the small
    // dependency-provider classes near the end of the file or through the static accessors. Most
    // reads wrap the result in checkNotNullFromComponent, so a host that returns null fails at
    // that read with a NullPointerException rather than later inside a screen. The review and
    // in/out documents features are the two reads that pass null through unchecked.
    public final WrhDocumentsDependencies dependencies;

    // Raw application context from the builder. resourceProvider() and barcodeScanEventContainer()
    // use it directly, while provider-based factories use context2, which wraps the same object.
    public final Context context;

  // Always the same object as this. It is what every $storekeeper method hands to a nested builder
  // or factory, so each nested component reads the root's providers and dependencies through this
  // reference.
  public final DaggerWrhDocumentsComponent selfComponent = this;

    // Memoised by DoubleCheck, so one user-settings service exists per root and is shared by the
    // host fragment, the regulation chooser, the navigation history feature, the pack and
    // nomenclature serial-number blocks, the document card and the document list.
    public Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  // Provider wrapping the application context passed to the builder; InstanceFactory returns that
  // same object on every get. It is assigned first in initializeProviders because the user
  // settings, all-documents, device feature, resource and scan-container factories all take it.
  public Provider<Context> context2;

    // Memoised feature returned by feature(). It is built over the all-documents service, so the
    // feature and every per-type document data service in nested components sit on the same
    // underlying service instance.
    public Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider;

  // Single all-documents service for the whole root. Nested components never build another one;
  // the document card, document list, pack, nomenclature and opening-scan components wrap it per
  // document type through DocumentDataServiceDiModule, and the opening-flow factory receives it
  // directly.
  public Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  // Memoised, so externalNavigationEvents() and both the document-details and nomenclature-list
  // features of every document card receive the same object.
  public Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  // Memoised nomenclature data service. It feeds catalog stats and the add-nomenclature feature at
  // root level, and the match, expense, nomenclature filter, opening-flow, nomenclature and
  // document card components read it through docNomenclatureDataServiceProvider.
  public Provider<DocNomenclatureDataService> docNomenclatureDataService;

  // Memoised catalog stats built over the nomenclature data service; only catalogStatsFeature()
  // exposes it.
  public Provider<CatalogStatsFeature> catalogStatsFeature;

  // Forwarder to the host's login interface, not memoised: every get re-reads the dependency and
  // throws if it is null. The permission checker and price-list timer take it, and since both of
  // those are memoised they keep whatever login interface they saw on their first build.
  public Provider<LoginInterface> loginInterface;

  // Memoised permission checker shared by the registry-type permission service and the document
  // permission service, so both decide from the same checker instance.
  public Provider<PermissionChecker> permissionChecker;

  // Forwarder to the host's catalog scope checker with a null check on every get; both permission
  // services take it.
  public Provider<CatalogScopeChecker> catalogScopeChecker;

  // Forwarder that may yield null: the in/out documents feature is read without a null check. It
  // reaches the registry-type permission service and the navigation counters feature as whatever
  // the host returns.
  public Provider<InOutDocumentsFeature> inOutDocumentsFeature;

  // Memoised registry-type permission service; the registry-type list feature, the settings screen
  // and the navigation permission feature all receive this one instance.
  public Provider<RegistryTypePermissionService> registryTypePermissionService;

  // Memoised order service shared by the registry-type list feature, the regulation chooser, the
  // settings screen and the navigation permission feature.
  public Provider<RegistryTypeOrderService> registryTypeOrderService;

    // Memoised registry-type list, returned by getRegistryTypeListFeature() and also fed to the
    // settings visibility feature and the navigation view model factory, so all three see the same
    // list object.
    public Provider<RegistryTypeListFeature> registryTypeListFeatureProvider;

  // Memoised card provider; it exists only as the input of the applied card factory below.
  public Provider<WarehouseDocCardProvider> warehouseDocCardProvider;

  // Memoised card factory returned by getWarehouseDocCardFactory$storekeeper(), built once over
  // the card provider.
  public Provider<AppliedDocCardFactory> appliedDocCardFactoryProvider;

  // Memoised regulation service read by the regulation chooser, operation list, regulation list,
  // document details feature and document list.
  public Provider<RegulationDataService> regulationDataServiceProvider;

  // Memoised document permission service built from the same permission checker and scope checker
  // as the registry-type permission service. Nearly every screen component takes it: search,
  // regulation chooser, navigation history, nomenclature filter, pack, nomenclature, document card
  // and document list.
  public Provider<DocumentPermissionService> documentPermissionServiceProvider;

  // Forwarder to the host's warehouse data service with a null check per get; the document holder
  // feature and the document list view model factory take it.
  public Provider<WarehouseDataService> warehouseDataServiceProvider;

  // Memoised price-list service shared by the discount and price-list selection screens, the
  // document list and the price-list sync timer.
  public Provider<PriceListDataService> priceListDataServiceProvider;

  // Forwarder with no null check, so the review feature may be null. The document holder feature,
  // document view model factory and document list view model factory each receive whatever the
  // host returns.
  public Provider<ReviewFeature> reviewFeatureProvider;

  // Forwarder to the host's barcode reader feature with a null check per get; the device feature
  // source and the scan event container factory take it.
  public Provider<BarcodeReaderFeature> barcodeReaderFeature;

  // Memoised device feature source built from the context and the barcode reader feature.
  // Navigation, pack, opening-flow dialog, nomenclature, document card and document list all
  // receive this same instance.
  public Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  // Memoised schedulers provider; one instance is shared by every feature and view model factory
  // that takes it.
  public Provider<SchedulersProvider> schedulersProvider;

  // Not memoised: each get builds a new ResourceProvider over the same context, so the many
  // factories taking this provider each hold their own instance.
  public Provider<ResourceProvider> resourceProvider;

  // Memoised popup converter; because it is built once, it keeps the ResourceProvider produced by
  // its first build.
  public Provider<BarcodePopupVmConverter> barcodePopupVmConverter;

  // Memoised add-nomenclature feature shared by the pack, opening-scan, nomenclature-scan,
  // document-scan, nomenclature, document card and document list components, so nomenclature added
  // through one screen goes through the same feature object as the others.
  public Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

    // Forwarder to the host's passage component factory; the document card and the document list
    // (through the phaseComponentFactoryProvider accessor) build their passage components from it.
    public Provider<PassageComponentFactory> passageComponentFactory;

  // Memoised passage configuration from the root module, passed with the passage factory wherever
  // a passage component is built.
  public Provider<PassageDI> passageDiProvider;

  // Forwarder to the host's organisation feature; only the wrapper below takes it.
  public Provider<OurOrgFeature> ourOrgFeatureProvider;

  // Memoised wrapper over the organisation feature; the document holder feature of every document
  // card receives it.
  public Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider;

  // Memoised history service used by the navigation history feature and the document holder
  // feature.
  public Provider<HistoryDataService> historyDataService;

  // Memoised document-flow source shared by the opening-scan feature, the document details feature
  // and the document view model factory.
  public Provider<DocFlowDataSource> docFlowDataSourceProvider;

  // Forwarder to the host's period picker; the document details feature and the document filter
  // view model factory take it.
  public Provider<PeriodPickerInterface> periodPickerInterface;

  // Forwarder to the host's employee-selection result manager, consumed only by the document
  // details feature.
  public Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManager;

  // Forwarder to the host's attachment viewer factory; each document card wraps it in its own
  // memoised attachment viewer.
  public Provider<AttachmentListViewerFactory> attachmentListViewerFactory;

  // Forwarder to the host's additional-fields component factory; each document card builds one
  // additional-fields component from it with its own fragment.
  public Provider<AdditionalFieldsComponentFactory> additionalFieldsComponentFactoryProvider;

  // Memoised serial-number service shared by pack, nomenclature and nomenclature-list code.
  public Provider<SerialNumberDataService> serialNumberDataService;

  // Forwarder to the host's network utilities, taken by the nomenclature list feature and the
  // document view model factory.
  public Provider<NetworkUtils> networkUtilsProvider;

  // Memoised passage data source, taken only by the document view model factory.
  public Provider<DocumentPassageDataSource> documentPassageDataSource;

  // Memoised recognition service built with no inputs; the document view model factory takes it.
  public Provider<DocumentRecognizeDataService> documentRecognizeDataServiceProvider;

  // Forwarder to the host's attachment action event provider, taken only by the document view
  // model factory.
  public Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEventProvider;

  // Forwarder to the host's add-attachments use case, taken only by the document view model
  // factory.
  public Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  // Forwarder to the host's clipboard manager, taken only by the document view model factory.
  public Provider<ClipboardManager> clipboardManager;

  // Not memoised: every get asks the root module for a scan event container again. The search,
  // nomenclature-scan and document-scan view model factories take this provider.
  public Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  // Memoised barcode service; the opening-flow fragment and the opening-scan view model factory
  // both receive this instance.
  public Provider<BarcodeService> barcodeServiceProvider;

  // Memoised phase service, used only by the operation list.
  public Provider<PhaseDataService> phaseDataService;

  // Forwarder to the host's employee feature, taken by the employee list view model factory.
  public Provider<DependencyProvider<EmployeesControllerWrapper>> employeesControllerWrapperProvider;

  // Forwarder to the host's scanner intent provider; the navigation screen builds its scanner
  // event provider from it.
  public Provider<ScannerIntentProvider> scannerIntentProvider;

  // Memoised search service shared by both search view model factories, the one in the search
  // component and the one in the navigation screen.
  public Provider<SearchDataService> searchDataServiceProvider;

  // Forwarder to the host's barcode receive handler, read on every get with a null check.
  public Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  // Memoised timeline configuration from the root module, read by the timeline component straight
  // from this field.
  public Provider<TimelineDI> timelineDiProvider;

  // Forwarder to the host's timeline component factory, also read by the timeline component
  // straight from the field.
  public Provider<TimelineComponentFactory> timelineComponentFactoryProvider;

  // Forwarder to the host's catalog list source, taken by the nomenclature match component for
  // both its suggest feature and its view model factory.
  public Provider<CatalogListDataSource> catalogListDataSourceProvider;

  // Memoised price-list sync timer built from the login interface and price-list service. Every
  // host fragment is injected with this one timer.
  public Provider<PriceListSyncTimer> priceListSyncTimerProvider;

  // Starts construction: the builder starts empty, and its build() throws IllegalStateException
  // unless dependencies, appContext and common have all been supplied.
  public static WrhDocumentsComponent.Builder builder() {
    return new WrhDocumentsComponentBuilder();
  }

  // Контейнер событий сканирования создаётся заново при каждом вызове
  public final BarcodeScanEventContainer barcodeScanEventContainer() {
    // The barcode reader feature is read from dependencies on each call and must be non-null,
    // otherwise checkNotNullFromComponent throws before the module runs. The module gets the raw
    // context field, not the context2 provider; only the opening-scan view model factory calls
    // this method.
    return WrhDocumentsDiModule_RouterBarcodeReaderEventFactory.routerBarcodeReaderEvent(wrhDocumentsDiModule,
        Preconditions.checkNotNullFromComponent(dependencies.getBarcodeReaderFeature()), context);
  }

  // Runs once, from the constructor, and must finish before any nested component exists, because
  // those read these fields directly. Statements are ordered by dependency: each provider is
  // assigned only after every provider it takes, so moving a line above one of its inputs would
  // pass a still-null field into that factory and break the chain.
  @SuppressWarnings("unchecked")
  public final void initializeProviders(WrhDocumentsDiModule wrhDocumentsDiModuleParam,
      WrhDocumentsDependencies dependenciesParam, Context contextParam,
      CommonSingletonComponent commonSingletonComponentParam) {
    // Assigned first because the user settings, all-documents, device feature, resource and
    // scan-container factories below all take this provider.
    this.context2 = InstanceFactory.create(contextParam);
    // The user-settings factory needs only the module and context; DoubleCheck makes its first
    // result the only one for this root.
    this.userSettingsDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_UserSettingsDataServiceFactory.create(wrhDocumentsDiModuleParam, context2));
    // Created before the next line, which takes it; the feature and every per-type document data
    // service later share this memoised instance.
    this.allDocumentsDataServiceProvider = DoubleCheck.provider(AllDocumentsDataService_Factory.create(context2));
    // The feature is memoised too, so repeated calls to feature() return the same object built
    // over the service from the previous line.
    this.wrhDocumentsFeatureProvider = DoubleCheck.provider(WrhDocumentsDiModule_DocumentFeatureFactory.create(wrhDocumentsDiModuleParam, allDocumentsDataServiceProvider));
    // Takes only the module, so it could stand anywhere here, but it must exist before nested
    // document cards read it.
    this.externalNavigationEventsProvider = DoubleCheck.provider(WrhDocumentsDiModule_ExternalNavigationEventsFactory.create(wrhDocumentsDiModuleParam));
    // Assigned before catalog stats and the add-nomenclature feature, which both take it.
    this.docNomenclatureDataService = DoubleCheck.provider(WrhDocumentsDiModule_DocNomenclatureDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Memoised stats built over the nomenclature service from the previous line; the two share
    // that one service.
    this.catalogStatsFeature = DoubleCheck.provider(WrhDocumentsDiModule_CatalogStatsFeatureFactory.create(wrhDocumentsDiModuleParam, docNomenclatureDataService));
    // Unmemoised forwarder; the memoised checker on the next line calls it once, on its own first
    // build, and keeps that login interface.
    this.loginInterface = new LoginInterfaceDependencyProvider(dependenciesParam);
    // Must precede both permission services below, which take this checker.
    this.permissionChecker = DoubleCheck.provider(WrhDocumentsDiModule_PermissionCheckerFactory.create(wrhDocumentsDiModuleParam, loginInterface));
    // Null-checked forwarder for the scope checker, needed by both permission services.
    this.catalogScopeChecker = new CatalogScopeCheckerDependencyProvider(dependenciesParam);
    // No null check is applied, so a host without the in/out documents feature passes null on to
    // the permission service and navigation counters.
    this.inOutDocumentsFeature = new InOutDocumentsFeatureProvider(dependenciesParam);
    // All three inputs were assigned just above; the service is memoised, so it keeps the checker,
    // scope checker and possibly null in/out feature it saw on first build.
    this.registryTypePermissionService = DoubleCheck.provider(WrhDocumentsDiModule_RegistryTypePermissionServiceFactory.create(wrhDocumentsDiModuleParam, permissionChecker, catalogScopeChecker, inOutDocumentsFeature));
    // The order service takes only the module and is memoised; the list feature below and several
    // screens read it.
    this.registryTypeOrderService = DoubleCheck.provider(WrhDocumentsDiModule_ProvideRegistryTypeOrderServiceFactory.create(wrhDocumentsDiModuleParam));
    // Needs both services from the two lines above; the resulting list is shared by the root
    // getter, the settings screen and the navigation view model factory.
    this.registryTypeListFeatureProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideRegistryTypeListFeatureFactory.create(wrhDocumentsDiModuleParam, registryTypePermissionService, registryTypeOrderService));
    // Card provider first, because the factory on the next line takes it.
    this.warehouseDocCardProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideWarehouseDocFactoryFactory.create(wrhDocumentsDiModuleParam));
    // Memoised card factory built over the provider from the previous line.
    this.appliedDocCardFactoryProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideWarehouseDocCardFactoryFactory.create(wrhDocumentsDiModuleParam, warehouseDocCardProvider));
    // Module-only, memoised regulation service.
    this.regulationDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_RegulationDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Uses the same permission and scope checkers as the registry-type permission service, so both
    // services answer from identical inputs.
    this.documentPermissionServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_DocumentPermissionServiceFactory.create(wrhDocumentsDiModuleParam, permissionChecker, catalogScopeChecker));
    // Null-checked forwarder; the host's warehouse data service is re-read on every get.
    this.warehouseDataServiceProvider = new WarehouseDataServiceDependencyProvider(dependenciesParam);
    // Must be assigned before the sync timer at the end, which takes it.
    this.priceListDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_PriceListDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Unchecked forwarder; the review feature may arrive as null wherever it is injected.
    this.reviewFeatureProvider = new ReviewFeatureDependencyProvider(dependenciesParam);
    // Must precede the device feature source and the scan container factory, which both take it.
    this.barcodeReaderFeature = new BarcodeReaderFeatureProvider(dependenciesParam);
    // Memoised; it reads the barcode reader feature once, on first build, together with the
    // context.
    this.deviceFeatureSourceProvider = DoubleCheck.provider(DeviceFeatureSource_Factory.create(context2, barcodeReaderFeature));
    // Module-only, memoised schedulers provider.
    this.schedulersProvider = DoubleCheck.provider(WrhDocumentsDiModule_SchedulersProviderFactory.create(wrhDocumentsDiModuleParam));
    // Deliberately left unwrapped, so this factory creates a fresh ResourceProvider per get; the
    // converter and add-nomenclature feature below each receive one on their first build.
    this.resourceProvider = ResourceProvider_Factory.create(context2);
    // Memoised converter; it keeps the ResourceProvider from its first build.
    this.barcodePopupVmConverter = DoubleCheck.provider(WrhDocumentsDiModule_ProvideBarcodePopupVmConverterFactory.create(wrhDocumentsDiModuleParam, resourceProvider));
    // All six inputs are assigned above: all-documents and permission services, nomenclature
    // service, schedulers, popup converter and resource provider. The feature is memoised and
    // therefore shared across every scan, pack, nomenclature, document card and document list
    // component.
    this.addDocNomenclatureFeatureProvider = DoubleCheck.provider(AddDocNomenclatureFeature_Factory.create(allDocumentsDataServiceProvider, documentPermissionServiceProvider, docNomenclatureDataService, schedulersProvider, barcodePopupVmConverter, resourceProvider));
    // Null-checked forwarder for the host's passage component factory.
    this.passageComponentFactory = new PassageComponentFactoryDependencyProvider(dependenciesParam);
    // Module-only, memoised passage configuration.
    this.passageDiProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvidePassageDiFactory.create(wrhDocumentsDiModuleParam));
    // Null-checked forwarder; the wrapper on the next line takes it.
    this.ourOrgFeatureProvider = new OurOrgFeatureDependencyProvider(dependenciesParam);
    // Memoised wrapper that keeps the organisation feature read on its first build.
    this.ourOrgDataServiceWrapperProvider = DoubleCheck.provider(WrhDocumentsDiModule_OurOrgDataServiceWrapperFactory.create(wrhDocumentsDiModuleParam, ourOrgFeatureProvider));
    // Module-only, memoised history service.
    this.historyDataService = DoubleCheck.provider(WrhDocumentsDiModule_HistoryDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Module-only, memoised document-flow source.
    this.docFlowDataSourceProvider = DoubleCheck.provider(WrhDocumentsDiModule_DocFlowDataSourceFactory.create(wrhDocumentsDiModuleParam));
    // Null-checked forwarder for the period picker.
    this.periodPickerInterface = new PeriodPickerDependencyProvider(dependenciesParam);
    // Null-checked forwarder for the employee-selection result manager.
    this.employeesSelectionResultManager = new EmployeesSelectionResultDependencyProvider(dependenciesParam);
    // Null-checked forwarder; note the host method it calls is attachmentCardListViewer().
    this.attachmentListViewerFactory = new AttachmentListViewerDependencyProvider(dependenciesParam);
    // Null-checked forwarder for the additional-fields component factory.
    this.additionalFieldsComponentFactoryProvider = new AdditionalFieldsComponentFactoryDependencyProvider(dependenciesParam);
    // Module-only, memoised serial-number service.
    this.serialNumberDataService = DoubleCheck.provider(WrhDocumentsDiModule_SerialNumberDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Null-checked forwarder for network utilities.
    this.networkUtilsProvider = new NetworkUtilsDependencyProvider(dependenciesParam);
    // Module-only, memoised passage data source.
    this.documentPassageDataSource = DoubleCheck.provider(WrhDocumentsDiModule_DocumentPassageDataSourceFactory.create(wrhDocumentsDiModuleParam));
    // Memoised recognition service whose factory takes no inputs at all.
    this.documentRecognizeDataServiceProvider = DoubleCheck.provider(DocumentRecognizeDataService_Factory.create());
    // Null-checked forwarder for the attachment action event provider.
    this.attachmentAppliedActionClickEventProvider = new AttachmentAppliedActionDependencyProvider(dependenciesParam);
    // Null-checked forwarder for the add-attachments use case.
    this.addAttachmentsUseCaseProvider = new AddAttachmentsUseCaseProvider(dependenciesParam);
    // Null-checked forwarder for the clipboard manager.
    this.clipboardManager = new ClipboardManagerDependencyProvider(dependenciesParam);
    // Left unmemoised, so every get asks the module for a scan event container built from the
    // current barcode reader feature and context; consumers getting it separately receive separate
    // containers.
    this.barcodeScanEventContainerProvider = WrhDocumentsDiModule_RouterBarcodeReaderEventFactory.create(wrhDocumentsDiModuleParam, barcodeReaderFeature, context2);
    // Module-only, memoised barcode service.
    this.barcodeServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_BarcodeServiceFactory.create(wrhDocumentsDiModuleParam));
    // Module-only, memoised phase service.
    this.phaseDataService = DoubleCheck.provider(WrhDocumentsDiModule_PhaseDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Null-checked forwarder for the employee feature.
    this.employeesControllerWrapperProvider = new EmployeesControllerDependencyProvider(dependenciesParam);
    // Null-checked forwarder for the scanner intent provider.
    this.scannerIntentProvider = new ScannerIntentDependencyProvider(dependenciesParam);
    // Module-only, memoised search service.
    this.searchDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_SearchDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Null-checked forwarder for the barcode receive handler.
    this.wrhBarcodeReceiveHandlerProvider = new WrhBarcodeReceiveHandlerDependencyProvider(dependenciesParam);
    // Module-only, memoised timeline configuration.
    this.timelineDiProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideTimelineDIFactory.create(wrhDocumentsDiModuleParam));
    // Null-checked forwarder for the timeline component factory.
    this.timelineComponentFactoryProvider = new TimelineComponentFactoryDependencyProvider(dependenciesParam);
    // Null-checked forwarder for the catalog list source.
    this.catalogListDataSourceProvider = new CatalogListDataSourceDependencyProvider(dependenciesParam);
    // Last because it takes the login interface and price-list service; memoised, so every host
    // fragment shares one timer.
    this.priceListSyncTimerProvider = DoubleCheck.provider(PriceListSyncTimer_Factory.create(loginInterface, priceListDataServiceProvider));
  }

  // Builds a new ResourceProvider on every call from the raw context, independent of the
  // resourceProvider field; the opening-scan view model factory uses it.
  public final ResourceProvider resourceProvider() {
    return new ResourceProvider(context);
  }

  @Override
  public CatalogStatsFeature catalogStatsFeature() {
    // Returns the memoised stats instance, so repeated calls give the same object.
    return catalogStatsFeature.get();
  }

  @Override
  public ClientsFeature clientsFeature() {
    // Read straight from dependencies on each call, not cached; a null from the host throws here.
    return Preconditions.checkNotNullFromComponent(dependencies.getClientsFeature());
  }

  // The $storekeeper suffix is Kotlin's mangled name for an internal member, which is why the
  // class suppresses the KotlinInternal warnings. Renaming the module or the build variant changes
  // these method names. Each call returns a fresh builder.
  @Override
  public ChoiceRegulationByTypeComponent.Builder choiceRegulationByTypeComponentBuilder$storekeeper(
      ) {
    return new ChoiceRegulationByTypeComponentBuilder(selfComponent);
  }

  @Override
  public DiscountListSelectionComponent.Factory discountListSelectionComponentFactory$storekeeper(
      ) {
    // Each call returns a new factory holding only the root; every create on it yields a separate
    // nested component, so providers memoised inside one discount-selection component are not
    // shared with another.
    return new DiscountListSelectionComponentFactory(selfComponent);
  }

  @Override
  public DocNomDiscountInfoComponent.Factory docNomDiscountInfoComponentFactory$storekeeper(
      ) {
    // New factory per call; each create builds an independent discount-info component with its own
    // memoised view model factory.
    return new DocNomDiscountInfoComponentFactory(selfComponent);
  }

  @Override
  public DocNomenclatureComponent.Builder docNomenclatureComponentBuilder$storekeeper() {
    // New builder per call; build() requires a fragment, init params and display mode.
    return new DocNomenclatureComponentBuilder(selfComponent);
  }

  @Override
  public DocNomFilterComponent.Builder docNomFilterBuilder$storekeeper() {
    // New builder per call; build() requires a fragment and init params.
    return new DocNomFilterComponentBuilder(selfComponent);
  }

  @Override
  public DocNomenclatureMatchComponent.Factory docNomenclatureMatchFactory$storekeeper(
      ) {
    // New factory per call; each create yields a match component with its own memoised match and
    // suggest features.
    return new DocNomenclatureMatchComponentFactory(selfComponent);
  }

  @Override
  public DocNomenclatureScanComponent.Builder docNomenclatureScanComponentBuilder$storekeeper(
      ) {
    // New builder per call for the nomenclature scan activity; build() requires the activity and
    // init params.
    return new DocNomenclatureScanComponentBuilder(selfComponent);
  }

  @Override
  public DocumentHostComponent documentHostComponent$storekeeper() {
    // Returns the component itself rather than a builder, because the host fragment needs no
    // screen inputs; each call creates a new wrapper that holds only the root.
    return new DocumentHostComponentImpl(selfComponent);
  }

  @Override
  public DocumentListComponent.Builder documentListComponentBuilder$storekeeper() {
    // New builder per call; build() requires a fragment, document type and application.
    return new DocumentListComponentBuilder(selfComponent);
  }

  @Override
  public DocumentFilterListComponent.Factory documentFilterFactory$storekeeper() {
    // New factory per call; create requires the owner and both option sets but accepts null
    // default params.
    return new DocumentFilterListComponentFactory(selfComponent);
  }

  @Override
  public DocumentComponent.Builder documentComponentBuilder$storekeeper() {
    // New builder per call; build() checks only the fragment, leaving preview data, identifier,
    // new-document info and init params optional.
    return new DocumentComponentBuilder(selfComponent);
  }

  @Override
  public DocumentScanComponent.Builder documentScanComponentBuilder$storekeeper() {
    // New builder per call for the document scan activity; build() requires the activity and init
    // params.
    return new DocumentScanComponentBuilder(selfComponent);
  }

  @Override
  public EmployeeListComponent.Builder employeeListBuilder$storekeeper() {
    // New builder per call; build() requires a fragment and store, while the parent employee is
    // optional.
    return new EmployeeListComponentBuilder(selfComponent);
  }

  @Override
  public ExpenseComponent.Factory expenseComponentFactory$storekeeper() {
    // New factory per call; create requires both the fragment and init params.
    return new ExpenseComponentFactory(selfComponent);
  }

  @Override
  public ExternalNavigationEvents externalNavigationEvents() {
    // Returns the memoised instance, the same one document cards receive.
    return externalNavigationEventsProvider.get();
  }

  @Override
  public WrhDocumentsFeature feature() {
    // Returns the memoised feature built over the shared all-documents service.
    return wrhDocumentsFeatureProvider.get();
  }

  @Override
  public RegistryTypeListFeature getRegistryTypeListFeature() {
    // Returns the memoised list shared with the settings and navigation screens.
    return registryTypeListFeatureProvider.get();
  }

  @Override
  public AppliedDocCardFactory getWarehouseDocCardFactory$storekeeper() {
    // Returns the memoised card factory.
    return appliedDocCardFactoryProvider.get();
  }

  @Override
  public LoginInterface loginInterface() {
    // Reads the host directly instead of going through the loginInterface provider field; both
    // paths throw on null.
    return Preconditions.checkNotNullFromComponent(dependencies.getLoginInterface());
  }

  @Override
  public NavigationScreenComponent.Factory navigationScreenComponentFactory$storekeeper() {
    // New factory per call; each create builds a navigation component with its own router proxy,
    // view model factories and saved-state owner.
    return new NavigationScreenComponentFactory(selfComponent);
  }

  @Override
  public OpeningFlowComponent.Factory openingFlowComponentFactory$storekeeper() {
    // New factory per call; create requires the owner and saved-state owner but accepts a null
    // bundle.
    return new OpeningFlowComponentFactory(selfComponent);
  }

  @Override
  public OpeningScanComponent.Factory openingScanComponentFactory$storekeeper() {
    // New factory per call; create requires application, owner, fragment and params.
    return new OpeningScanComponentFactory(selfComponent);
  }

  @Override
  public OperationListComponent.Builder operationListComponentBuilder$storekeeper() {
    // New builder per call; build() requires a fragment, document type string and phases store.
    return new OperationListComponentBuilder(selfComponent);
  }

  @Override
  public OurOrgFeature ourOrgFeature() {
    // Read straight from dependencies on each call, with a null check.
    return Preconditions.checkNotNullFromComponent(dependencies.getOurOrgFeature());
  }

  @Override
  public PackComponent.Builder packComponentBuilder$storekeeper() {
    // New builder per call; build() requires fragment, init params, nomenclature and display mode.
    return new PackComponentBuilder(selfComponent);
  }

  @Override
  public PriceListSelectionComponent.Factory priceListSelectionComponentFactory$storekeeper() {
    // New factory per call; create requires the fragment and init params.
    return new PriceListSelectionComponentFactory(selfComponent);
  }

  @Override
  public RegistryTypeSettingsComponent.Factory registryTypeSettingsComponentFactory$storekeeper() {
    // New factory per call; create requires only the view model store owner.
    return new RegistryTypeSettingsComponentFactory(selfComponent);
  }

  @Override
  public RegulationListComponent.Builder regulationBuilder$storekeeper() {
    // New builder per call; build() requires a fragment and a document type string.
    return new RegulationListComponentBuilder(selfComponent);
  }

  @Override
  public ScrollHelper scrollHelper() {
    // Read straight from dependencies on each call, with a null check; several fragments below
    // receive it the same way.
    return Preconditions.checkNotNullFromComponent(dependencies.scrollHelper());
  }

  @Override
  public SearchComponent.Factory searchComponentFactory$storekeeper() {
    // New factory per call; create requires the owner and the fragment.
    return new SearchComponentFactory(selfComponent);
  }

  @Override
  public TimeLineDiComponent.Factory timeLineDiComponentFactory$storekeeper() {
    // New factory per call; create requires the fragment and a UUID.
    return new TimeLineDiComponentFactory(selfComponent);
  }

  @Override
  public UserSettingsDataService userSettingsDataService() {
    // Returns the memoised user-settings service shared with all screens.
    return userSettingsDataServiceProvider.get();
  }

  @Override
  public VatInfoComponent.Factory vatInfoComponentFactory$storekeeper() {
    // New factory per call; create requires the owner and input params.
    return new VatInfoComponentFactory(selfComponent);
  }

  @Override
  public WarehouseDataService warehouseDataService() {
    // Read straight from the host, bypassing the warehouseDataServiceProvider field; both paths
    // throw on null.
    return Preconditions.checkNotNullFromComponent(dependencies.getWarehouseDataService());
  }

  @Override
  public WarehouseFeature warehouseFeature() {
    // Read straight from the host with a null check, as the price-list selection component also
    // does.
    return Preconditions.checkNotNullFromComponent(dependencies.getWarehouseFeature());
  }

  // Fields are assigned before initializeProviders because later reads, such as
  // barcodeScanEventContainer(), resourceProvider() and the nested accessors, go through them. The
  // common component parameter is handed on to initializeProviders together with the others.
  public DaggerWrhDocumentsComponent(WrhDocumentsDiModule wrhDocumentsDiModuleParam,
      WrhDocumentsDependencies dependenciesParam, Context contextParam,
      CommonSingletonComponent commonSingletonComponentParam) {
    dependencies = dependenciesParam;
    wrhDocumentsDiModule = wrhDocumentsDiModuleParam;
    context = contextParam;
    initializeProviders(wrhDocumentsDiModuleParam, dependenciesParam, contextParam, commonSingletonComponentParam);
  }

  // Nested component for the host fragment. It builds no providers of its own and reads everything
  // from the root at injection time.
  public static final class DocumentHostComponentImpl implements DocumentHostComponent {
    /**
     * The root this wrapper reads from; all injected values come through it.
     */
    public final DaggerWrhDocumentsComponent component;

    public DocumentHostComponentImpl(DaggerWrhDocumentsComponent componentParam) {
      this.component = componentParam;
    }

    /**
     * Sets thirteen members in a fixed order. Most come straight from dependencies under
     * checkNotNullFromComponent, so a host returning null for any of them makes injection throw
     * partway, leaving earlier members set. The user-settings service and sync timer come from
     * memoised root providers, so every host fragment receives the same two instances.
     */
    public final DocumentHostFragment injectDocumentHostFragment(DocumentHostFragment instance) {
      DocumentHostFragment_MembersInjector.injectSetClientsFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getClientsFeature()));
      DocumentHostFragment_MembersInjector.injectSetDocWizard$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getDocWizard()));
      DocumentHostFragment_MembersInjector.injectSetEmployeeSelectionFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getEmployeeSelectionFeature()));
      DocumentHostFragment_MembersInjector.injectSetPeriodPickerInterface$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getPeriodPickerInterface()));
      DocumentHostFragment_MembersInjector.injectSetOurOrgFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getOurOrgFeature()));
      // Taken from the memoised root provider rather than from dependencies, so it is the same
      // service the document screens use.
      DocumentHostFragment_MembersInjector.injectSetUserSettingsDataService$wrhdoc_release(instance, (UserSettingsDataService) getUserSettingsDataServiceProvider(component).get());
      DocumentHostFragment_MembersInjector.injectSetCatalogFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getCatalogFeature()));
      DocumentHostFragment_MembersInjector.injectSetWhReportFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getWhReportFeature()));
      DocumentHostFragment_MembersInjector.injectSetScrollHelper$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).scrollHelper()));
      // The memoised root timer; injecting several host fragments hands them one shared timer.
      DocumentHostFragment_MembersInjector.injectSetPriceListTimer$wrhdoc_release(instance, (PriceListSyncTimer) priceListSyncTimerProvider(component).get());
      DocumentHostFragment_MembersInjector.injectSetWarehouseFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getWarehouseFeature()));
      // The only read here without a null check: a host lacking this feature injects null.
      DocumentHostFragment_MembersInjector.injectSetInOutDocumentsFeature$wrhdoc_release(instance, wrhDocumentsDependencies(component).inoutDocumentsFeature());
      DocumentHostFragment_MembersInjector.injectSetScannerIntentProvider(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).scannerIntentProvider()));
      return instance;
    }

    @Override
    public void inject(DocumentHostFragment place) {
      // Delegates to the method above and ignores its return value; the fragment is filled in
      // place.
      injectDocumentHostFragment(place);
    }
  }

  // Nested component for the VAT info fragment; its memoised providers live as long as the caller
  // keeps this component.
  public static final class VatInfoComponentImpl implements VatInfoComponent {
    /**
     * Wraps the input params given to the factory; they were null-checked there and
     * InstanceFactory would reject null as well.
     */
    public Provider<VatInfoInputModuleContract.InputParams> paramsProvider;

    /**
     * View factory from the module, memoised per component.
     */
    public Provider<VatInfoViewFactory> provideViewFactoryProvider;

    /**
     * Memoised view model factory, so every provideViewModel call on this component passes the
     * same factory to the module.
     */
    public Provider<VatInfoViewModelFactory> vatInfoViewModelFactoryProvider;

    public final DaggerWrhDocumentsComponent component;

    public final VatInfoComponentModule vatInfoComponentModule;

    public final ViewModelStoreOwner owner;

    /**
     * Module and owner are stored before initialize because provideViewModel reads both on each
     * call.
     */
    public VatInfoComponentImpl(DaggerWrhDocumentsComponent componentParam,
        VatInfoComponentModule vatInfoComponentModuleParam, ViewModelStoreOwner ownerParam,
        VatInfoInputModuleContract.InputParams paramsParam) {
      this.component = componentParam;
      this.vatInfoComponentModule = vatInfoComponentModuleParam;
      this.owner = ownerParam;
      initialize(vatInfoComponentModuleParam, ownerParam, paramsParam);
    }

    public final void initialize(final VatInfoComponentModule vatInfoComponentModuleParam,
        final ViewModelStoreOwner ownerParam,
        final VatInfoInputModuleContract.InputParams paramsParam) {
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Takes only the module, so it only needs to precede the view model factory.
      this.provideViewFactoryProvider = DoubleCheck.provider(VatInfoComponentModule_ProvideViewFactoryFactory.create(vatInfoComponentModuleParam));
      // Combines params, the root's unmemoised resource provider and the memoised view factory;
      // the DoubleCheck means the resources and view factory seen on first build are kept.
      this.vatInfoViewModelFactoryProvider = DoubleCheck.provider(VatInfoViewModelFactory_Factory.create(paramsProvider, resourceProviderProvider(component), provideViewFactoryProvider));
    }

    /**
     * Fills the fragment's view model through the shared abstract-fragment injector and returns
     * the same fragment.
     */
    public final VatInfoFragment injectVatInfoFragment(VatInfoFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModel());
      return instance;
    }

    public final VatInfoContract.ViewModel provideViewModel() {
      // Asks the module for a view model on each call, passing the owner and the memoised factory;
      // whether a new view model results depends on that module call.
      return VatInfoComponentModule_ProvideViewModelFactory.provideViewModel(vatInfoComponentModule, owner, vatInfoViewModelFactoryProvider.get());
    }

    @Override
    public void inject(VatInfoFragment place) {
      injectVatInfoFragment(place);
    }
  }

  // Nested component for the nomenclature match fragment; it holds its own match, suggest, view
  // factory and view model factory instances.
  public static final class DocNomenclatureMatchComponentImpl implements DocNomenclatureMatchComponent {
    /**
     * Wraps the init params given to the factory; they also feed the match feature and the view
     * model factory.
     */
    public Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider;

    /**
     * Memoised match feature built over the root nomenclature service and the init params.
     */
    public Provider<DocNomenclatureMatchFeatureContract> provideDocNomenclatureMatchFeatureProvider;

    /**
     * Memoised suggest feature over the host's catalog list source.
     */
    public Provider<CatalogSearchSuggestFeatureContract> provideCatalogSearchSuggestFeatureProvider;

    public Provider<DocNomenclatureViewFactory> provideViewFactoryProvider;

    /**
     * Memoised view model factory combining both features and the view factory.
     */
    public Provider<DocNomenclatureMatchViewModelFactory> docNomenclatureMatchViewModelFactoryProvider;

    public final DaggerWrhDocumentsComponent component;

    public final DocNomenclatureMatchComponentModule docNomenclatureMatchComponentModule;

    public final ViewModelStoreOwner owner;

    /**
     * Module and owner are stored first because provideViewModel reads them later.
     */
    public DocNomenclatureMatchComponentImpl(DaggerWrhDocumentsComponent componentParam,
        DocNomenclatureMatchComponentModule docNomenclatureMatchComponentModuleParam,
        ViewModelStoreOwner ownerParam, DocNomenclatureMatchInputModuleContract.InitParams paramsParam) {
      this.component = componentParam;
      this.docNomenclatureMatchComponentModule = docNomenclatureMatchComponentModuleParam;
      this.owner = ownerParam;
      initialize(docNomenclatureMatchComponentModuleParam, ownerParam, paramsParam);
    }

    public final void initialize(
        final DocNomenclatureMatchComponentModule docNomenclatureMatchComponentModuleParam,
        final ViewModelStoreOwner ownerParam,
        final DocNomenclatureMatchInputModuleContract.InitParams paramsParam) {
      // Assigned first because the match feature and the view model factory both take it.
      this.initParamsProvider = InstanceFactory.create(paramsParam);
      // The match feature needs the nomenclature service from the root and this component's init
      // params.
      this.provideDocNomenclatureMatchFeatureProvider = DoubleCheck.provider(DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory.create(docNomenclatureMatchComponentModuleParam, docNomenclatureDataServiceProvider(component), initParamsProvider));
      // The suggest feature reads the catalog list source through the root forwarder, which
      // re-reads the host per get.
      this.provideCatalogSearchSuggestFeatureProvider = DoubleCheck.provider(DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory.create(docNomenclatureMatchComponentModuleParam, catalogListDataSourceProvider(component)));
      // Module-only view factory, memoised per component.
      this.provideViewFactoryProvider = DoubleCheck.provider(DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory.create(docNomenclatureMatchComponentModuleParam));
      // Takes both features, the catalog list source again, the view factory, the root resource
      // provider and the init params, so every provider above must already be assigned.
      this.docNomenclatureMatchViewModelFactoryProvider = DoubleCheck.provider(DocNomenclatureMatchViewModelFactory_Factory.create(provideDocNomenclatureMatchFeatureProvider, provideCatalogSearchSuggestFeatureProvider, catalogListDataSourceProvider(component), provideViewFactoryProvider, resourceProviderProvider(component), initParamsProvider));
    }

    public final DocNomenclatureMatchFragment injectDocNomenclatureMatchFragment(
        DocNomenclatureMatchFragment instance) {
      // Injects the view model asked for by provideViewModel below.
      AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModel());
      return instance;
    }

    public final DocNomenclatureMatchContract.ViewModel provideViewModel() {
      // Hands the owner and the memoised factory to the module each time it is called.
      return DocNomenclatureMatchComponentModule_ProvideViewModelFactory.provideViewModel(docNomenclatureMatchComponentModule, owner, docNomenclatureMatchViewModelFactoryProvider.get());
    }

    @Override
    public void inject(DocNomenclatureMatchFragment place) {
      injectDocNomenclatureMatchFragment(place);
    }
  }

  // Nested component for the expense fragment; unlike owner-based components it asks the module
  // for its view model with the fragment itself.
  public static final class ExpenseComponentImpl implements ExpenseComponent {
    /**
     * Wraps the expense init params supplied to the factory.
     */
    public Provider<ExpenseInitParams> paramsProvider;

    /**
     * Memoised view model factory for this component.
     */
    public Provider<ExpenseVMFactory> expenseVMFactoryProvider;

    public final DaggerWrhDocumentsComponent component;

    public final ExpenseModule expenseModule;

    public final Fragment fragment;

    /**
     * Module and fragment are stored before initialize because provideViewModel reads them.
     */
    public ExpenseComponentImpl(DaggerWrhDocumentsComponent componentParam, ExpenseModule expenseModuleParam,
        Fragment fragmentParam, ExpenseInitParams paramsParam) {
      this.component = componentParam;
      this.expenseModule = expenseModuleParam;
      this.fragment = fragmentParam;
      initialize(expenseModuleParam, fragmentParam, paramsParam);
    }

    public final ExpenseContractViewModel provideViewModel() {
      // Passes the stored fragment and the memoised factory to the module on every call.
      return ExpenseModule_ViewModelFactory.viewModel(expenseModule, fragment, expenseVMFactoryProvider.get());
    }

    public final void initialize(final ExpenseModule expenseModuleParam, final Fragment fragmentParam,
        final ExpenseInitParams paramsParam) {
      // Must precede the view model factory, which takes it.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Builds the factory from the init params and the root nomenclature service; memoised, so
      // those inputs are read once.
      this.expenseVMFactoryProvider = DoubleCheck.provider(ExpenseVMFactory_Factory.create(paramsProvider, docNomenclatureDataServiceProvider(component)));
    }

    public final ExpenseFragment injectExpenseFragment(ExpenseFragment instance) {
      // Injects the view model from provideViewModel into the fragment.
      AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModel());
      return instance;
    }

    @Override
    public void inject(ExpenseFragment fragment) {
      injectExpenseFragment(fragment);
    }
  }

    public Provider<Context> contextProvider;

    public Provider<LoginInterface> loginInterfaceProvider;

    public Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider;

    public Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider;

    public Provider<WarehouseDocCardProvider> warehouseDocCardProviderProvider;

    public Provider<SchedulersProvider> schedulersProviderProvider;

    public Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider;

    public Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEventProviderProvider;

    public Provider<ClipboardManager> clipboardManagerProvider;

    // Nested component for the scan search fragment and its result window fragment; both are
    // injected from the same component and receive view models through the same call.
    public static final class SearchComponentImpl implements SearchComponent {
        public final DaggerWrhDocumentsComponent component;

        /**
         * Module passed to every view model request.
         */
        public final SearchModule module;

        /**
         * Owner under which both fragments ask for their view model.
         */
        public final ViewModelStoreOwner viewModelStoreOwner;

        /**
         * Wraps the fragment given to the factory; the router is looked up from it.
         */
        public Provider<Fragment> fragmentProvider;

        /**
         * Not memoised: each get asks the router-proxy module for the host router from the
         * fragment again.
         */
        public Provider<DocumentHostRouter> documentHostRouterProvider;

        /**
         * Not memoised either, so each get builds a new proxy over a freshly looked-up router.
         */
        public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

        /**
         * Memoised search view model factory; it keeps the proxy and scan container from its first
         * build.
         */
        public Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

        /**
         * The router-proxy module is not stored; it is only needed while initialize builds the
         * router providers.
         */
        public SearchComponentImpl(
                DaggerWrhDocumentsComponent component,
                SearchModule module,
                DocumentHostRouterProxyModule documentHostRouterProxyModule,
                ViewModelStoreOwner viewModelStoreOwner,
                Fragment fragment) {

            this.component = component;
            this.module = module;
            this.viewModelStoreOwner = viewModelStoreOwner;

            initialize(module, documentHostRouterProxyModule, viewModelStoreOwner, fragment);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                SearchModule module,
                DocumentHostRouterProxyModule documentHostRouterProxyModule,
                ViewModelStoreOwner viewModelStoreOwner,
                Fragment fragment) {

            // Must come first because the router provider on the next line takes it.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // The router depends on the fragment, so the proxy below can only be built after this
            // line.
            this.documentHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModule, fragmentProvider);
            // Proxy over the router from the previous line; both are unmemoised and resolved when
            // first requested.
            this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModule, documentHostRouterProvider);
            // Takes the root's scan container, search service, resource provider, permission
            // service and barcode receive handler plus this component's proxy; the same six inputs
            // the navigation screen uses for its own search factory.
            this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.getBarcodeScanEventContainerProvider(component), DaggerWrhDocumentsComponent.getSearchDataServiceProvider(component), DaggerWrhDocumentsComponent.getResourceProviderProvider(component), documentHostRouterProxyProvider, DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(component), DaggerWrhDocumentsComponent.getWrhBarcodeReceiveHandlerProvider(component)));
        }

        public final ScanSearchContract.ViewModel provideViewModel() {

            // Uses the stored owner, not the fragment, so the view model belongs to whatever owner
            // the caller supplied.
            return SearchModule_ProvideViewModelFactory.provideViewModel(module, viewModelStoreOwner, searchViewModelFactoryProvider.get());
        }

        public final ScanSearchFragment injectScanSearchFragment(
                ScanSearchFragment scanSearchFragment) {

            // View model first, then the barcode reader feature read straight from the host with a
            // null check.
            AbstractFragment_MembersInjector.injectViewModel(scanSearchFragment, provideViewModel());
            // Throws if the host returns no barcode reader feature.
            ScanSearchFragment_MembersInjector.injectBarcodeReaderFeature(scanSearchFragment, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            return scanSearchFragment;
        }

        public final SearchResultWindowContentFragment injectSearchResultWindowContentFragment(
                SearchResultWindowContentFragment searchResultWindowContentFragment) {

            // The result window gets its view model from the same owner, module and factory as the
            // scan search fragment.
            SearchResultWindowContentFragment_MembersInjector.injectSetViewModel(searchResultWindowContentFragment, provideViewModel());
            return searchResultWindowContentFragment;
        }

        @Override
        public void inject(
                ScanSearchFragment scanSearchFragment) {

            injectScanSearchFragment(scanSearchFragment);
        }

        @Override
        public void inject(
                SearchResultWindowContentFragment searchResultWindowContentFragment) {

            injectSearchResultWindowContentFragment(searchResultWindowContentFragment);
        }
    }

    // Nested component for the regulation chooser fragment; its view model is requested with the
    // fragment.
    public static final class ChoiceRegulationByTypeComponentImpl implements ChoiceRegulationByTypeComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final ChoiceRegulationByTypeDiModule module;

        /**
         * Wraps the chooser init params supplied to the builder.
         */
        public Provider<ChoiceRegulationByTypeContract.InitParams> getInitParamsProvider;

        /**
         * Memoised view model factory for this chooser.
         */
        public Provider<ChoiceRegulationByTypeVMFactory> choiceRegulationByTypeVMFactoryProvider;

        public ChoiceRegulationByTypeComponentImpl(
                DaggerWrhDocumentsComponent component,
                ChoiceRegulationByTypeDiModule module,
                Fragment fragment,
                ChoiceRegulationByTypeContract.InitParams initParams) {

            this.component = component;
            this.fragment = fragment;
            this.module = module;

            // The stored module and fragment are read later by createViewModel.
            initialize(module, fragment, initParams);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                ChoiceRegulationByTypeDiModule choiceRegulationByTypeDiModule,
                Fragment fragment,
                ChoiceRegulationByTypeContract.InitParams initParams) {

            // Must precede the factory below, which takes it as its last input.
            this.getInitParamsProvider = InstanceFactory.create(initParams);
            // Combines the root regulation, order, permission and user-settings services with the
            // init params; memoised, so these are captured on the first build.
            this.choiceRegulationByTypeVMFactoryProvider = DoubleCheck.provider(ChoiceRegulationByTypeVMFactory_Factory.create(DaggerWrhDocumentsComponent.getRegulationDataServiceProvider(component), DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(component), DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(component), DaggerWrhDocumentsComponent.getUserSettingsDataServiceProvider(component), getInitParamsProvider));
        }

        public final ChoiceRegulationByTypeContract.ViewModel createViewModel() {

            // Passes the stored fragment and the memoised factory to the module on each call.
            return ChoiceRegulationByTypeDiModule_ProvideViewModelFactory.provideViewModel(module, fragment, choiceRegulationByTypeVMFactoryProvider.get());
        }

        public final ChoiceRegulationByTypeFragment injectChoiceRegulationByTypeFragment(
                ChoiceRegulationByTypeFragment choiceRegulationByTypeFragment) {

            // Injects the view model obtained from createViewModel.
            AbstractFragment_MembersInjector.injectViewModel(choiceRegulationByTypeFragment, createViewModel());
            return choiceRegulationByTypeFragment;
        }

        @Override
        public void inject(
                ChoiceRegulationByTypeFragment choiceRegulationByTypeFragment) {

            injectChoiceRegulationByTypeFragment(choiceRegulationByTypeFragment);
        }
    }

    // Nested component for the timeline fragment; it builds a timeline component from the host
    // factory with the fragment and a config derived from the UUID given to the factory.
    public static final class TimeLineDiComponentImpl implements TimeLineDiComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final TimeLineModule module;

        public Provider<Fragment> fragmentProvider;

        /**
         * Wraps the UUID given to the factory; the config provider below derives from it.
         */
        public Provider<UUID> fileObjectUuidProvider;

        /**
         * Memoised timeline config built from the UUID.
         */
        public Provider<TimelineConfig> provideTimeLineConfigProvider;

        /**
         * Not memoised: each get asks the module to build a timeline component again.
         */
        public Provider<TimelineComponent> timeLineComponentProvider;

        /**
         * Memoised view model factory over the config and the timeline component provider.
         */
        public Provider<TimeLineVMFactory> timeLineVMFactoryProvider;

        public TimeLineDiComponentImpl(
                DaggerWrhDocumentsComponent component,
                TimeLineModule module,
                Fragment fragment,
                UUID fileObjectUuid) {

            this.component = component;
            this.fragment = fragment;
            this.module = module;

            // Module and fragment are stored first because createViewModel reads them.
            initialize(module, fragment, fileObjectUuid);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                TimeLineModule timeLineModule,
                Fragment fragment,
                UUID fileObjectUuid) {

            // Assigned before the config on the next line, which takes it.
            this.fileObjectUuidProvider = InstanceFactory.create(fileObjectUuid);
            // Config built once per component from the UUID.
            this.provideTimeLineConfigProvider = DoubleCheck.provider(TimeLineModule_ProvideTimeLineConfigFactory.create(timeLineModule, fileObjectUuidProvider));
            // The fragment wrapper must exist before the timeline component provider, which takes
            // it.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Reads the root fields directly rather than through accessors; both were assigned in
            // the root's initializeProviders, so they are never null here.
            this.timeLineComponentProvider = TimeLineModule_TimeLineComponentFactory.create(timeLineModule, fragmentProvider, component.timelineDiProvider, component.timelineComponentFactoryProvider);
            // The last provider, since it takes both the config and the timeline component
            // provider.
            this.timeLineVMFactoryProvider = DoubleCheck.provider(TimeLineVMFactory_Factory.create(provideTimeLineConfigProvider, timeLineComponentProvider));
        }

        public final TimeLineVMContract createViewModel() {

            // Passes the stored fragment and the memoised factory to the module per call.
            return TimeLineModule_ViewModelFactory.viewModel(module, fragment, timeLineVMFactoryProvider.get());
        }

        public final TimeLineFragment injectTimeLineFragment(
                TimeLineFragment timeLineFragment) {

            // Injects the view model from createViewModel.
            AbstractFragment_MembersInjector.injectViewModel(timeLineFragment, createViewModel());
            return timeLineFragment;
        }

        @Override
        public void inject(
                TimeLineFragment timeLineFragment) {

            injectTimeLineFragment(timeLineFragment);
        }
    }

    // Nested component for the discount info fragment, requesting its view model with the owner.
    public static final class DocNomDiscountInfoComponentImpl implements DocNomDiscountInfoComponent {
        public final DaggerWrhDocumentsComponent component;

        public final ViewModelStoreOwner viewModelStoreOwner;

        public final DocNomDiscountInfoComponentModule module;

        /**
         * Wraps the data params supplied to the factory.
         */
        public Provider<DocNomDiscountInfoInputContract.DataParams> dataParamsProvider;

        /**
         * Memoised view model factory over the data params and the root resource provider.
         */
        public Provider<DocNomDiscountInfoViewModelFactory> docNomDiscountInfoViewModelFactoryProvider;

        public DocNomDiscountInfoComponentImpl(
                DaggerWrhDocumentsComponent component,
                DocNomDiscountInfoComponentModule module,
                ViewModelStoreOwner viewModelStoreOwner,
                DocNomDiscountInfoInputContract.DataParams dataParams) {

            this.component = component;
            this.viewModelStoreOwner = viewModelStoreOwner;
            this.module = module;

            // Module and owner are stored before initialize because createViewModel reads them.
            initialize(module, viewModelStoreOwner, dataParams);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                DocNomDiscountInfoComponentModule docNomDiscountInfoComponentModule,
                ViewModelStoreOwner viewModelStoreOwner,
                DocNomDiscountInfoInputContract.DataParams dataParams) {

            // Must precede the factory on the next line.
            this.dataParamsProvider = InstanceFactory.create(dataParams);
            // Keeps the ResourceProvider from its first build because the DoubleCheck memoises it.
            this.docNomDiscountInfoViewModelFactoryProvider = DoubleCheck.provider(DocNomDiscountInfoViewModelFactory_Factory.create(dataParamsProvider, DaggerWrhDocumentsComponent.getResourceProviderProvider(component)));
        }

        public final DocNomDiscountInfoContract.ViewModel createViewModel() {

            // Asks the module per call with the stored owner and the memoised factory.
            return DocNomDiscountInfoComponentModule_ProvideViewModelFactory.provideViewModel(module, viewModelStoreOwner, docNomDiscountInfoViewModelFactoryProvider.get());
        }

        public final DocNomDiscountInfoFragment injectDocNomDiscountInfoFragment(
                DocNomDiscountInfoFragment docNomDiscountInfoFragment) {

            // Injects the view model from createViewModel.
            AbstractFragment_MembersInjector.injectViewModel(docNomDiscountInfoFragment, createViewModel());
            return docNomDiscountInfoFragment;
        }

        @Override
        public void inject(
                DocNomDiscountInfoFragment docNomDiscountInfoFragment) {

            injectDocNomDiscountInfoFragment(docNomDiscountInfoFragment);
        }
    }

    // Nested component for the discount list selection fragment; the view model is requested with
    // the fragment.
    public static final class DiscountListSelectionComponentImpl implements DiscountListSelectionComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final DiscountListSelectionModule module;

        /**
         * Wraps the discount selection init params.
         */
        public Provider<DiscountSelectionInitParams> getInitParamsProvider;

        /**
         * Memoised factory over the root price-list service and the init params.
         */
        public Provider<DiscountListSelectionVMFactory> discountListSelectionVMFactoryProvider;

        public DiscountListSelectionComponentImpl(
                DaggerWrhDocumentsComponent component,
                DiscountListSelectionModule module,
                Fragment fragment,
                DiscountSelectionInitParams initParams) {

            this.component = component;
            this.fragment = fragment;
            this.module = module;

            // The module and fragment must be stored before provideViewModel is called.
            initialize(module, fragment, initParams);
        }

        public final DiscountListSelectionVMContract provideViewModel() {

            // Passes the stored fragment and memoised factory to the module on each call.
            return DiscountListSelectionModule_ViewModelFactory.viewModel(module, fragment, discountListSelectionVMFactoryProvider.get());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                DiscountListSelectionModule discountListSelectionModule,
                Fragment fragment,
                DiscountSelectionInitParams initParams) {

            // Must precede the factory on the next line.
            this.getInitParamsProvider = InstanceFactory.create(initParams);
            // Uses the shared price-list service, the same one the price-list selection and sync
            // timer use.
            this.discountListSelectionVMFactoryProvider = DoubleCheck.provider(DiscountListSelectionVMFactory_Factory.create(DaggerWrhDocumentsComponent.getPriceListDataServiceProvider(component), getInitParamsProvider));
        }

        public final DiscountListSelectionFragment injectDiscountListSelectionFragment(
                DiscountListSelectionFragment discountListSelectionFragment) {

            // View model first, then the scroll helper from the host through the base list
            // injector.
            AbstractFragment_MembersInjector.injectViewModel(discountListSelectionFragment, provideViewModel());
            // Throws if the host returns no scroll helper.
            BaseListFragment_MembersInjector.injectSetScrollHelper(discountListSelectionFragment, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).scrollHelper()));
            return discountListSelectionFragment;
        }

        @Override
        public void inject(
                DiscountListSelectionFragment discountListSelectionFragment) {

            injectDiscountListSelectionFragment(discountListSelectionFragment);
        }
    }

    // Nested component for the price-list selection fragment; besides injection it also exposes
    // the host's warehouse feature.
    public static final class PriceListSelectionComponentImpl implements PriceListSelectionComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final PriceListSelectionModule module;

        /**
         * Wraps the price-list init params.
         */
        public Provider<PriceListSelectionInitParams> getInitParamsProvider;

        /**
         * Memoised factory over the price-list service, resource provider and init params.
         */
        public Provider<PriceListSelectionVMFactory> priceListSelectionVMFactoryProvider;

        public PriceListSelectionComponentImpl(
                DaggerWrhDocumentsComponent component,
                PriceListSelectionModule module,
                Fragment fragment,
                PriceListSelectionInitParams initParams) {

            this.component = component;
            this.fragment = fragment;
            this.module = module;

            // Module and fragment are stored before initialize because createViewModel reads them.
            initialize(module, fragment, initParams);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                PriceListSelectionModule priceListSelectionModule,
                Fragment fragment,
                PriceListSelectionInitParams initParams) {

            // Must precede the factory on the next line.
            this.getInitParamsProvider = InstanceFactory.create(initParams);
            // Shares the root price-list service with the discount screen and the timer.
            this.priceListSelectionVMFactoryProvider = DoubleCheck.provider(PriceListSelectionVMFactory_Factory.create(DaggerWrhDocumentsComponent.getPriceListDataServiceProvider(component), DaggerWrhDocumentsComponent.getResourceProviderProvider(component), getInitParamsProvider));
        }

        public final PriceListSelectionVMContract createViewModel() {

            // Passes the stored fragment and memoised factory to the module per call.
            return PriceListSelectionModule_ViewModelFactory.viewModel(module, fragment, priceListSelectionVMFactoryProvider.get());
        }

        public final PriceListSelectionFragment injectPriceListSelectionFragment(
                PriceListSelectionFragment priceListSelectionFragment) {

            // View model first, then the scroll helper from the host.
            AbstractFragment_MembersInjector.injectViewModel(priceListSelectionFragment, createViewModel());
            BaseListFragment_MembersInjector.injectSetScrollHelper(priceListSelectionFragment, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).scrollHelper()));
            return priceListSelectionFragment;
        }

        @Override
        public WarehouseFeature warehouseFeature() {

            // Read straight from the host on each call; throws if it returns null.
            return Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).getWarehouseFeature());
        }

        @Override
        public void inject(
                PriceListSelectionFragment priceListSelectionFragment) {

            injectPriceListSelectionFragment(priceListSelectionFragment);
        }
    }

  public Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider;

  public Provider<CatalogStatsFeature> catalogStatsFeatureProvider;

  public Provider<PermissionChecker> permissionCheckerProvider;

  public Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  public Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  public Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public Provider<BarcodePopupVmConverter> barcodePopupVmConverterProvider;

  public Provider<HistoryDataService> historyDataServiceProvider;

  public Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  // Nested component for the registry-type settings fragment, requesting its view model with the
  // owner.
  public static final class RegistryTypeSettingsComponentImpl implements RegistryTypeSettingsComponent {
    public final RegistryTypeSettingsComponentModule registryTypeSettingsComponentModule;

    public final ViewModelStoreOwner owner;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Memoised visibility feature built over the root order, permission, schedulers and list
     * providers.
     */
    public Provider<RegistryTypeVisibilityFeature> provideDocumentTypeVisibilityFeatureProvider;

    /**
     * Memoised view model factory over the resource provider, the visibility feature and the order
     * service.
     */
    public Provider<RegistryTypeSettingsViewModelFactory> registryTypeSettingsViewModelFactoryProvider;

    /**
     * Module and owner are stored before initialize because the view model getter reads both.
     */
    public RegistryTypeSettingsComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        RegistryTypeSettingsComponentModule registryTypeSettingsComponentModuleParam,
        ViewModelStoreOwner ownerParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.registryTypeSettingsComponentModule = registryTypeSettingsComponentModuleParam;
      this.owner = ownerParam;
      initialize(registryTypeSettingsComponentModuleParam, ownerParam);
    }

    public final void initialize(
        final RegistryTypeSettingsComponentModule registryTypeSettingsComponentModuleParam,
        final ViewModelStoreOwner ownerParam) {
      // Uses the same order, permission and list instances as navigation, so visibility changes
      // act on the shared registry-type list.
      this.provideDocumentTypeVisibilityFeatureProvider = DoubleCheck.provider(RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory.create(registryTypeSettingsComponentModuleParam, DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getRegistryTypePermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getRegistryTypeListFeatureProvider(wrhDocumentsComponent)));
      this.registryTypeSettingsViewModelFactoryProvider = DoubleCheck.provider(RegistryTypeSettingsViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), provideDocumentTypeVisibilityFeatureProvider, DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(RegistryTypeSettingsFragment fragment) {
      injectRegistryTypeSettingsFragment(fragment);
    }

    public final RegistryTypeSettingsFragment injectRegistryTypeSettingsFragment(
        RegistryTypeSettingsFragment instance) {
      // Injects the view model obtained from the getter below.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      return instance;
    }

    public final RegistryTypeSettingsContact.ViewModel getViewModelOfContactViewModel() {
      // Hands the owner and the memoised factory to the module on every call.
      return RegistryTypeSettingsComponentModule_ProvideViewModelFactory.provideViewModel(registryTypeSettingsComponentModule, owner, registryTypeSettingsViewModelFactoryProvider.get());
    }
  }

  // Nested component for the navigation fragment. It builds three features, a router proxy, a
  // scanner event provider and a saved-state owner, then three view model factories: the main one,
  // the adapter state registry and a scan search one.
  public static final class NavigationScreenComponentImpl implements NavigationScreenComponent {
    public final NavigationScreenComponentModule navigationScreenComponentModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final ViewModelStoreOwner owner;

    /**
     * Memoised permission feature over the root permission and order services and schedulers.
     */
    public Provider<RegistryTypePermissionFeature> provideRegistryTypePermissionFeatureProvider;

    /**
     * Memoised history feature over six root providers, from all-documents service to schedulers.
     */
    public Provider<DocumentHistoryFeature> provideDocumentHistoryFeatureProvider;

    /**
     * Memoised counters feature over the possibly null in/out documents feature and schedulers.
     */
    public Provider<RegistryTypeCountersFeature> provideRegistryTypeCountersFeatureProvider;

    /**
     * Wraps the fragment; the router and saved-state owner are derived from it.
     */
    public Provider<Fragment> provideFragmentProvider;

    /**
     * Not memoised: each get looks up the host router from the fragment again.
     */
    public Provider<DocumentHostRouter> provideRootHostRouterModuleProvider;

    /**
     * Not memoised: each get builds a new proxy over a freshly looked-up router.
     */
    public Provider<DocumentHostRouterProxy> provideDocumentHostRouterProxyProvider;

    /**
     * Not memoised: each get asks the module for a scanner event provider.
     */
    public Provider<ScannerEventProvider> provideScannerEventProvider;

    /**
     * Memoised saved-state owner derived from the fragment; the main view model factory and the
     * adapter registry factory both take it, so they share one owner.
     */
    public Provider<SavedStateRegistryOwner> provideSavedStateRegistryOwnerProvider;

    /**
     * Memoised main view model factory taking eleven inputs.
     */
    public Provider<NavigationViewModelFactory> navigationViewModelFactoryProvider;

    /**
     * Memoised factory for the adapter's saved-state registry.
     */
    public Provider<AdapterSavedStateRegistryViewModelFactory> adapterSavedStateRegistryViewModelFactoryProvider;

    /**
     * Memoised scan search factory with the same inputs as the search component's, but this
     * screen's own proxy.
     */
    public Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

    /**
     * Module, fragment and owner are stored because the three getters below read them; the
     * router-proxy module is used only inside initialize.
     */
    public NavigationScreenComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        NavigationScreenComponentModule navigationScreenComponentModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        ViewModelStoreOwner ownerParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.navigationScreenComponentModule = navigationScreenComponentModuleParam;
      this.fragment = fragmentParam;
      this.owner = ownerParam;
      initialize(navigationScreenComponentModuleParam, documentHostRouterProxyModuleParam, fragmentParam, ownerParam);
    }

    public final void initialize(
        final NavigationScreenComponentModule navigationScreenComponentModuleParam,
        final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
        final Fragment fragmentParam, final ViewModelStoreOwner ownerParam) {
      // The first three features take only root providers and the module, so they can be built
      // before the fragment-dependent ones.
      this.provideRegistryTypePermissionFeatureProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getRegistryTypePermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent)));
      // Shares the root all-documents, user settings, history, permission, resource and schedulers
      // providers with other screens.
      this.provideDocumentHistoryFeatureProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getAllDocumentsDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getUserSettingsDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getHistoryDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent)));
      // Receives the in/out feature without a null check, so a host lacking it gives the counters
      // feature null.
      this.provideRegistryTypeCountersFeatureProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getInOutDocumentsFeatureProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent)));
      // Must precede the router, saved-state owner and proxy lines, which all derive from the
      // fragment.
      this.provideFragmentProvider = InstanceFactory.create(fragmentParam);
      // Router from the fragment, needed by the proxy on the next line.
      this.provideRootHostRouterModuleProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, provideFragmentProvider);
      // Proxy over the router; both the main and the scan search factory take it.
      this.provideDocumentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterModuleProvider);
      // Built from the root scanner intent forwarder, which re-reads the host per get.
      this.provideScannerEventProvider = NavigationScreenComponentModule_ProvideScannerEventProviderFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getScannerIntentProvider(wrhDocumentsComponent));
      // Memoised so both the main factory and the adapter registry factory use one saved-state
      // owner.
      this.provideSavedStateRegistryOwnerProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory.create(navigationScreenComponentModuleParam, provideFragmentProvider));
      // Takes every provider assigned above plus device features, resources, schedulers, the
      // registry-type list and the all-documents service, so it must stay after all of them.
      this.navigationViewModelFactoryProvider = DoubleCheck.provider(NavigationViewModelFactory_Factory.create(provideRegistryTypePermissionFeatureProvider, provideDocumentHistoryFeatureProvider, provideRegistryTypeCountersFeatureProvider, DaggerWrhDocumentsComponent.getDeviceFeatureSourceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), provideDocumentHostRouterProxyProvider, DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), provideScannerEventProvider, DaggerWrhDocumentsComponent.getRegistryTypeListFeatureProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getAllDocumentsDataServiceProvider(wrhDocumentsComponent), provideSavedStateRegistryOwnerProvider));
      // Needs only the shared saved-state owner.
      this.adapterSavedStateRegistryViewModelFactoryProvider = DoubleCheck.provider(AdapterSavedStateRegistryViewModelFactory_Factory.create(provideSavedStateRegistryOwnerProvider));
      // Same six root inputs as the search component's factory; this screen's proxy is used for
      // routing.
      this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.getBarcodeScanEventContainerProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSearchDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), provideDocumentHostRouterProxyProvider, DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getWrhBarcodeReceiveHandlerProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(NavigationFragment fragment) {
      injectNavigationFragment(fragment);
    }

    public final NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      // Injects four members: main view model, scroll helper, adapter state registry and scan
      // search view model.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      // The adapter registry is requested with the fragment, like the main view model.
      NavigationFragment_MembersInjector.injectSetAdapterSavedStateRegistry$wrhdoc_release(instance, getAdapterSavedStateRegistry());
      // The scan search view model is requested with the owner instead of the fragment.
      NavigationFragment_MembersInjector.injectSetScanSearchViewModel$wrhdoc_release(instance, getScanSearchViewModelOfScanSearchViewModel());
      return instance;
    }

    public final NavigationContract.ViewModel getViewModelOfContactViewModel() {
      // Asks the module with the fragment and the memoised main factory each call.
      return NavigationScreenComponentModule_ProvideViewModelFactory.provideViewModel(navigationScreenComponentModule, fragment, navigationViewModelFactoryProvider.get());
    }

    public final AdapterSavedStateRegistry getAdapterSavedStateRegistry() {
      // Asks the module with the fragment and the memoised registry factory each call.
      return NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory.provideAdapterSaveStateRegistry(navigationScreenComponentModule, fragment, adapterSavedStateRegistryViewModelFactoryProvider.get());
    }

    public final ScanSearchContract.ViewModel getScanSearchViewModelOfScanSearchViewModel() {
      // Uses the stored owner, so this view model belongs to whatever owner was passed to the
      // factory.
      return NavigationScreenComponentModule_ProvideScanSearchViewModelFactory.provideScanSearchViewModel(navigationScreenComponentModule, owner, searchViewModelFactoryProvider.get());
    }
  }

  // Nested component for the employee list fragment, requesting its view model with the fragment.
  public static final class EmployeeListComponentImpl implements EmployeeListComponent {
    public final EmployeeListModule employeeListModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * May wrap null, since the builder does not require a parent employee.
     */
    public Provider<EmployeeData> employeeDataProvider;

    /**
     * Wraps the store supplied to the builder; the selection strategy and the factory both take
     * it.
     */
    public Provider<EmployeesStoreProvider.Store> storeProvider;

    /**
     * Memoised selection strategy built from the store.
     */
    public Provider<EmployeesSelectionStrategy> provideSelectionStrategyProvider;

    /**
     * Memoised factory over the parent employee, the employee feature, schedulers, store and
     * strategy.
     */
    public Provider<EmployeeListViewModelFactory> employeeListViewModelFactoryProvider;

    /**
     * Module and fragment are stored before initialize because the view model getter reads them.
     */
    public EmployeeListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        EmployeeListModule employeeListModuleParam, Fragment fragmentParam,
        EmployeesStoreProvider.Store storeParam, EmployeeData employeeData) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.employeeListModule = employeeListModuleParam;
      this.fragment = fragmentParam;
      initialize(employeeListModuleParam, fragmentParam, storeParam, employeeData);
    }

    public final void initialize(final EmployeeListModule employeeListModuleParam,
        final Fragment fragmentParam, final EmployeesStoreProvider.Store storeParam,
        final EmployeeData employeeData) {
      // createNullable accepts the optional parent employee; create would throw on null.
      this.employeeDataProvider = InstanceFactory.createNullable(employeeData);
      // The store is required by the builder, so the strict create is used.
      this.storeProvider = InstanceFactory.create(storeParam);
      // Must precede the factory on the next line, which takes the strategy.
      this.provideSelectionStrategyProvider = DoubleCheck.provider(EmployeeListModule_ProvideSelectionStrategyFactory.create(employeeListModuleParam, storeProvider));
      // Combines the possibly null parent employee, the host employee feature, root schedulers,
      // the store and the strategy.
      this.employeeListViewModelFactoryProvider = DoubleCheck.provider(EmployeeListViewModelFactory_Factory.create(employeeDataProvider, DaggerWrhDocumentsComponent.getEmployeesControllerWrapperProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), storeProvider, provideSelectionStrategyProvider));
    }

    @Override
    public void inject(EmployeeListFragment fragment) {
      injectEmployeeListFragment(fragment);
    }

    public final EmployeeListFragment injectEmployeeListFragment(EmployeeListFragment instance) {
      // View model first, then the scroll helper through the fragment's own injector.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      EmployeeListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      return instance;
    }

    public final EmployeeListContract.ViewModel getViewModelOfContactViewModel() {
      // Asks the module with the stored fragment and the memoised factory each call.
      return EmployeeListModule_ProvideViewModelFactory.provideViewModel(employeeListModule, fragment, employeeListViewModelFactoryProvider.get());
    }
  }

  // Nested component for the phase list fragment; its inputs come from the operation-list builder,
  // which maps the document type string to the regulation id.
  public static final class OperationListComponentImpl implements OperationListComponent {
    public final OperationListModule operationListModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * May wrap null: the builder does not require a parent regulation tuple.
     */
    public Provider<RegulationTuple> regulationTupleProvider;

    /**
     * Wraps the required document type string, passed here under the name regulationId.
     */
    public Provider<String> regulationIdProvider;

    /**
     * May wrap null: the selected phase set is optional in the builder.
     */
    public Provider<Set<UUID>> selectedPhasesProvider;

    /**
     * Wraps the required phases store.
     */
    public Provider<PhasesStore> phasesStoreProvider;

    /**
     * Memoised factory over the four inputs above plus the root regulation, schedulers and phase
     * services.
     */
    public Provider<OperationListViewModelFactory> operationListViewModelFactoryProvider;

    public final void initialize(final OperationListModule operationListModuleParam,
        final Fragment fragmentParam, final String regulationId, final Set<UUID> selectedPhases,
        final RegulationTuple regulationTuple, final PhasesStore phasesStore) {
      // Nullable wrappers are used for the tuple and the selected phases because the builder lets
      // both stay unset.
      this.regulationTupleProvider = InstanceFactory.createNullable(regulationTuple);
      // Strict wrapper: the builder requires this string, so null never reaches here.
      this.regulationIdProvider = InstanceFactory.create(regulationId);
      this.selectedPhasesProvider = InstanceFactory.createNullable(selectedPhases);
      // Strict wrapper: the phases store is required by the builder.
      this.phasesStoreProvider = InstanceFactory.create(phasesStore);
      // All four local providers must be assigned before this line; the root services come from
      // memoised providers.
      this.operationListViewModelFactoryProvider = DoubleCheck.provider(OperationListViewModelFactory_Factory.create(regulationTupleProvider, regulationIdProvider, selectedPhasesProvider, phasesStoreProvider, DaggerWrhDocumentsComponent.getRegulationDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getPhaseDataServiceProvider(wrhDocumentsComponent)));
    }

    public final PhaseListFragment injectPhaseListFragment(PhaseListFragment instance) {
      // View model first, then the scroll helper through the phase list injector.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      PhaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      return instance;
    }

    public final OperationListContract.ViewModel getViewModelOfContactViewModel() {
      // Asks the module with the stored fragment and memoised factory per call.
      return OperationListModule_ProvideViewModelFactory.provideViewModel(operationListModule, fragment, operationListViewModelFactoryProvider.get());
    }

    /**
     * Module and fragment are stored before initialize; the operationKey argument arrives from the
     * builder's docType field.
     */
    public OperationListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        OperationListModule operationListModuleParam, Fragment fragmentParam, String operationKey,
        Set<UUID> selectedPhasesUuids, RegulationTuple regulationTuple, PhasesStore phasesStore) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.operationListModule = operationListModuleParam;
      this.fragment = fragmentParam;
      initialize(operationListModuleParam, fragmentParam, operationKey, selectedPhasesUuids, regulationTuple, phasesStore);
    }

    @Override
    public void inject(PhaseListFragment fragment) {
      injectPhaseListFragment(fragment);
    }
  }

  public Provider<PassageComponentFactory> passageComponentFactoryProvider;

  public Provider<PeriodPickerInterface> periodPickerInterfaceProvider;

  public Provider<DocumentPassageDataSource> documentPassageDataSourceProvider;

  // Nested component for the regulation list fragment, requesting its view model with the
  // fragment.
  public static final class RegulationListComponentImpl implements RegulationListComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final RegulationListModule regulationListModule;

    public final Fragment fragment;

    /**
     * May wrap null: the selected regulation UUID is optional in the builder.
     */
    public Provider<UUID> provideCurrUuidProvider;

    /**
     * May wrap null: the parent regulation is optional.
     */
    public Provider<Regulation> provideCurrentRegulationProvider;

    /**
     * Wraps the required document type string from the builder.
     */
    public Provider<String> docuementUuidForPackProvider;

    /**
     * May wrap null: the selected set is optional.
     */
    public Provider<Set<UUID>> provideSelectedRegulationsProvider;

    /**
     * Memoised factory over the root regulation service and schedulers plus the four inputs above.
     */
    public Provider<RegulationListViewModelFactory> regulationListViewModelFactoryProvider;

    /**
     * Module and fragment are stored before initialize because the view model getter reads them.
     */
    public RegulationListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        RegulationListModule regulationListModuleParam, Fragment fragmentParam, UUID provideCurrUuid,
        Regulation provideCurrentRegulation, String docuementUuidForPack,
        Set<UUID> provideSelectedRegulations) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.regulationListModule = regulationListModuleParam;
      this.fragment = fragmentParam;
      initialize(regulationListModuleParam, fragmentParam, provideCurrUuid, provideCurrentRegulation, docuementUuidForPack, provideSelectedRegulations);
    }

    public final void initialize(final RegulationListModule regulationListModuleParam,
        final Fragment fragmentParam, final UUID provideCurrUuid,
        final Regulation provideCurrentRegulation, final String docuementUuidForPack,
        final Set<UUID> provideSelectedRegulations) {
      // Three of the four inputs use nullable wrappers because the builder allows them to stay
      // unset.
      this.provideCurrUuidProvider = InstanceFactory.createNullable(provideCurrUuid);
      this.provideCurrentRegulationProvider = InstanceFactory.createNullable(provideCurrentRegulation);
      // Strict wrapper: the builder requires this string and checks it for null when set.
      this.docuementUuidForPackProvider = InstanceFactory.create(docuementUuidForPack);
      this.provideSelectedRegulationsProvider = InstanceFactory.createNullable(provideSelectedRegulations);
      // Must come after all four input providers.
      this.regulationListViewModelFactoryProvider = DoubleCheck.provider(RegulationListViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.regulationDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent), provideCurrUuidProvider, provideCurrentRegulationProvider, docuementUuidForPackProvider, provideSelectedRegulationsProvider));
    }

    @Override
    public void inject(RegulationListFragment fragment) {
      injectRegulationListFragment(fragment);
    }

    public final RegulationListContract.ViewModel getRegulationListViewModel() {
      // Asks the module with the stored fragment and memoised factory per call.
      return RegulationListModule_ProvideViewModelFactory.provideViewModel(regulationListModule, fragment, regulationListViewModelFactoryProvider.get());
    }

    public final RegulationListFragment injectRegulationListFragment(RegulationListFragment instance) {
      // View model first, then the scroll helper from the host.
      AbstractFragment_MembersInjector.injectViewModel(instance, getRegulationListViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      return instance;
    }
  }

  // Nested component for the document filter list fragment, requesting its view model with the
  // owner.
  public static final class DocumentFilterListComponentImpl implements DocumentFilterListComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final DocumentFilterListModule documentFilterListModule;

    public final ViewModelStoreOwner owner;

    /**
     * Wraps the composite option set; the factory checked it for null.
     */
    public Provider<Set<? extends DocumentFilterCompositeOption>> provideCompositeOptionsProvider;

    /**
     * Wraps the synthetic option set; the factory checked it for null.
     */
    public Provider<Set<? extends DocumentFilterSyntheticOption>> provideSyntheticOptionsProvider;

    /**
     * Not memoised: each get builds a new default option factory.
     */
    public Provider<DefaultDocumentFilterOptionVmFactory> defaultDocumentFilterOptionVmFactoryProvider;

    /**
     * Memoised module binding over the default option factory, so only one default factory is
     * actually kept.
     */
    public Provider<DocumentFilterOptionVmFactory> provideDocumentFilterOptionVmFactoryProvider;

    /**
     * May wrap null: the factory does not check the default params.
     */
    public Provider<DocumentFilterParams> provideDefaultParamsProvider;

    /**
     * Memoised factory over the option factory, default params and the root period picker.
     */
    public Provider<DocumentFilterViewModelFactory> documentFilterViewModelFactoryProvider;

    /**
     * Module and owner are stored before initialize because the view model getter reads them.
     */
    public DocumentFilterListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocumentFilterListModule documentFilterListModuleParam, ViewModelStoreOwner ownerParam,
        Set<? extends DocumentFilterCompositeOption> compositeOptions,
        Set<? extends DocumentFilterSyntheticOption> syntheticOptions,
        DocumentFilterParams defaultParams) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.documentFilterListModule = documentFilterListModuleParam;
      this.owner = ownerParam;
      initialize(documentFilterListModuleParam, ownerParam, compositeOptions, syntheticOptions, defaultParams);
    }

    public final void initialize(final DocumentFilterListModule documentFilterListModuleParam,
        final ViewModelStoreOwner ownerParam,
        final Set<? extends DocumentFilterCompositeOption> compositeOptions,
        final Set<? extends DocumentFilterSyntheticOption> syntheticOptions,
        final DocumentFilterParams defaultParams) {
      this.provideCompositeOptionsProvider = InstanceFactory.create(compositeOptions);
      this.provideSyntheticOptionsProvider = InstanceFactory.create(syntheticOptions);
      // Combines both option sets with the root resource provider.
      this.defaultDocumentFilterOptionVmFactoryProvider = DefaultDocumentFilterOptionVmFactory_Factory.create(provideCompositeOptionsProvider, provideSyntheticOptionsProvider, DaggerWrhDocumentsComponent.resourceProviderProvider(wrhDocumentsComponent));
      // The DoubleCheck means the unmemoised default factory is read once, on first build.
      this.provideDocumentFilterOptionVmFactoryProvider = DoubleCheck.provider(DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory.create(documentFilterListModuleParam, defaultDocumentFilterOptionVmFactoryProvider));
      // Nullable wrapper because null default params are accepted by the factory.
      this.provideDefaultParamsProvider = InstanceFactory.createNullable(defaultParams);
      // Must come after the option factory and default params providers.
      this.documentFilterViewModelFactoryProvider = DoubleCheck.provider(DocumentFilterViewModelFactory_Factory.create(provideDocumentFilterOptionVmFactoryProvider, provideDefaultParamsProvider, DaggerWrhDocumentsComponent.periodPickerProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(DocumentFilterListFragment fragment) {
      injectDocumentFilterListFragment(fragment);
    }

    public final DocumentFilterListContract.ViewModel getDocumentFilterListViewModel() {
      // Asks the module with the stored owner and memoised factory per call.
      return DocumentFilterListModule_ProvideViewModelFactory.provideViewModel(documentFilterListModule, owner, documentFilterViewModelFactoryProvider.get());
    }

    public final DocumentFilterListFragment injectDocumentFilterListFragment(DocumentFilterListFragment instance) {
      // Injects view model, scroll helper and login interface; the last two come from the host and
      // throw on null.
      AbstractFragment_MembersInjector.injectViewModel(instance, getDocumentFilterListViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      DocumentFilterListFragment_MembersInjector.injectSetLoginInterface$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).getLoginInterface()));
      return instance;
    }
  }

  // Nested component for the nomenclature selection filter fragment.
  public static final class DocNomFilterComponentImpl implements DocNomFilterComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final Fragment fragment;

    public final DocNomFilterModule docNomFilterModule;

    /**
     * Wraps the required filter init params.
     */
    public Provider<DocNomFilterInitParams> docNomFilterInitParamsProvider;

    /**
     * Memoised factory over the init params and the root permission, nomenclature and schedulers
     * providers.
     */
    public Provider<DocNomFilterViewModelFactory> docNomFilterViewModelFactoryProvider;

    public DocNomFilterComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocNomFilterModule docNomFilterModuleParam, Fragment fragmentParam,
        DocNomFilterInitParams initParams) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.docNomFilterModule = docNomFilterModuleParam;
      this.fragment = fragmentParam;
      // Module and fragment are stored before initialize because the view model getter reads them.
      initialize(docNomFilterModuleParam, fragmentParam, initParams);
    }

    public final void initialize(final DocNomFilterModule docNomFilterModuleParam,
        final Fragment fragmentParam, final DocNomFilterInitParams initParams) {
      // Must precede the factory on the next line.
      this.docNomFilterInitParamsProvider = InstanceFactory.create(initParams);
      // The root services used here are the same instances other screens use.
      this.docNomFilterViewModelFactoryProvider = DoubleCheck.provider(DocNomFilterViewModelFactory_Factory.create(docNomFilterInitParamsProvider, DaggerWrhDocumentsComponent.documentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(DocumentSelectionFilterFragment fragment) {
      injectDocumentSelectionFilterFragment(fragment);
    }

    public final DocNomFilterContract.ViewModel getDocNomFilterViewModel() {
      // Asks the module with the stored fragment and memoised factory per call.
      return DocNomFilterModule_ProvideViewModelFactory.provideViewModel(docNomFilterModule, fragment, docNomFilterViewModelFactoryProvider.get());
    }

    public final DocumentSelectionFilterFragment injectDocumentSelectionFilterFragment(
        DocumentSelectionFilterFragment instance) {
      // Only the view model is injected, through the fragment's own injector rather than the
      // abstract-fragment one.
      DocumentSelectionFilterFragment_MembersInjector.injectSetViewModel(instance, getDocNomFilterViewModel());
      return instance;
    }
  }

  // Nested component for the pack fragment. It derives document identity and type from the
  // nomenclature init params, wraps the shared all-documents service per type, and builds a
  // serial-number block and a memoised pack factory.
  public static final class PackComponentImpl implements PackComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final PackModule packModule;

    public final Fragment fragment;

    /**
     * Wraps the required init params; identity and type are derived from it.
     */
    public Provider<DocNomenclatureContract.InitParams> providesInitParamsProvider;

    /**
     * Wraps the required nomenclature passed to the builder.
     */
    public Provider<DocNomenclature> provideDocNomenclatureProvider;

    /**
     * Wraps the fragment; the router is looked up from it.
     */
    public Provider<Fragment> providesFragmentTarget_ProvideFragmentProvider;

    /**
     * Not memoised: each get looks up the router from the fragment again.
     */
    public Provider<DocumentHostRouter> provideRootHostRouterModuleProvider;

    /**
     * Not memoised: each get builds a new proxy.
     */
    public Provider<DocumentHostRouterProxy> provideDocumentHostRouterProxyProvider;

    /**
     * May wrap null: the parent serial number UUID is optional.
     */
    public Provider<UUID> currDocumentUuidProvider;

    /**
     * May wrap null: the packed serial number is optional.
     */
    public Provider<SerialNumber> serialNumberProvider;

    /**
     * Wraps the required display mode.
     */
    public Provider<DisplayMode> displayModeProvider;

    /**
     * Memoised identifier derived from the init params.
     */
    public Provider<DocumentIdentifier> provideDocumentIdentifierProvider;

    /**
     * Memoised document type derived from the init params.
     */
    public Provider<DocumentType> provideDocumentTypeProvider;

    /**
     * Not memoised: each get asks the module to wrap the all-documents service for this document
     * type.
     */
    public Provider<DocumentDataService> provideDocumentDataServiceProvider;

    /**
     * Memoised serial-number block feature over display mode, identifier, data service and root
     * services.
     */
    public Provider<SerialNumberBlockFeature> provideSerialNumberBlockFeatureProvider;

    /**
     * Not memoised: each get builds a new error consumer over the proxy.
     */
    public Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

    /**
     * Memoised pack view model factory with fifteen inputs.
     */
    public Provider<PackFactory> packFactoryProvider;

    /**
     * Module and fragment are stored before initialize; the data-service and router modules are
     * used only inside it.
     */
    public PackComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        PackModule packModuleParam,
        DocumentDataServiceDiModule documentDataServiceDiModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        DocNomenclatureContract.InitParams provideInitParams,
        DocNomenclature docNomenclatureForRead, UUID currDocumentUuid,
        SerialNumber provideParamsSerialNumber, DisplayMode displayMode) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.packModule = packModuleParam;
      this.fragment = fragmentParam;
      initialize(packModuleParam, documentDataServiceDiModuleParam, documentHostRouterProxyModuleParam, fragmentParam, provideInitParams, docNomenclatureForRead, currDocumentUuid, provideParamsSerialNumber, displayMode);
    }

    public final void initialize(final PackModule packModuleParam,
        final DocumentDataServiceDiModule documentDataServiceDiModuleParam,
        final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
        final Fragment fragmentParam, final DocNomenclatureContract.InitParams provideInitParams,
        final DocNomenclature docNomenclatureForRead, final UUID currDocumentUuid,
        final SerialNumber provideParamsSerialNumber, final DisplayMode displayMode) {
      // The init params come first because identity and type both derive from them.
      this.providesInitParamsProvider = InstanceFactory.create(provideInitParams);
      // The strict wrapper matches the builder, which requires the nomenclature.
      this.provideDocNomenclatureProvider = InstanceFactory.create(docNomenclatureForRead);
      // Must precede the router on the next line.
      this.providesFragmentTarget_ProvideFragmentProvider = InstanceFactory.create(fragmentParam);
      // Router from the fragment, input to the proxy below.
      this.provideRootHostRouterModuleProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, providesFragmentTarget_ProvideFragmentProvider);
      // The proxy feeds both the error consumer and the pack factory.
      this.provideDocumentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterModuleProvider);
      // Nullable wrappers for the two optional serial-number inputs.
      this.currDocumentUuidProvider = InstanceFactory.createNullable(currDocumentUuid);
      this.serialNumberProvider = InstanceFactory.createNullable(provideParamsSerialNumber);
      // Display mode is required, so the strict wrapper is used.
      this.displayModeProvider = InstanceFactory.create(displayMode);
      // Identifier derived from the init params; the serial-number block takes it.
      this.provideDocumentIdentifierProvider = DoubleCheck.provider(PackModule_ProvideDocumentIdentifierFactory.create(packModuleParam, providesInitParamsProvider));
      // Document type must exist before the data service on the next line.
      this.provideDocumentTypeProvider = DoubleCheck.provider(PackModule_ProvideDocumentTypeFactory.create(packModuleParam, providesInitParamsProvider));
      // Wraps the root all-documents service for this type; unmemoised, so the serial block
      // receives its own data service on its first build.
      this.provideDocumentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceDiModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(wrhDocumentsComponent), provideDocumentTypeProvider);
      // Needs display mode, identifier and data service from above plus root serial, settings and
      // schedulers services.
      this.provideSerialNumberBlockFeatureProvider = DoubleCheck.provider(PackModule_ProvideSerialNumberBlockFeatureFactory.create(packModuleParam, displayModeProvider, provideDocumentIdentifierProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent)));
      // Error consumer routed through this component's proxy.
      this.documentErrorConsumerProvider = DocumentErrorConsumer_Factory.create(provideDocumentHostRouterProxyProvider);
      // Takes nearly every provider above plus root services; the two builder factories at the end
      // create a new builder on each get.
      this.packFactoryProvider = DoubleCheck.provider(PackFactory_Factory.create(providesInitParamsProvider, provideDocNomenclatureProvider, DaggerWrhDocumentsComponent.documentPermissionServiceProvider(wrhDocumentsComponent), provideDocumentHostRouterProxyProvider, currDocumentUuidProvider, serialNumberProvider, DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(wrhDocumentsComponent), provideSerialNumberBlockFeatureProvider, DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(wrhDocumentsComponent), documentErrorConsumerProvider, DaggerWrhDocumentsComponent.resourceProviderProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent), SerialNumberFilterOptionsBuilder_Factory.create(), SerialNumberActionBuilder_Factory.create()));
    }

    @Override
    public void inject(PackFragment fragment) {
      injectPackFragment(fragment);
    }

    public final PackContract.ViewModel getViewModel() {
      // Asks the module with the stored fragment and memoised pack factory per call.
      return PackModule_ProvideViewModelFactory.provideViewModel(packModule, fragment, packFactoryProvider.get());
    }

    public final PackFragment injectPackFragment(PackFragment instance) {
      // View model, then scroll helper and barcode receive handler from the host, each throwing on
      // null.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      PackFragment_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).getBarcodeReceiveHandler()));
      return instance;
    }
  }

    // Nested component for the opening-flow fragment and its weight dialog; both share one
    // memoised scan host module.
    public static final class OpeningFlowComponentImpl implements OpeningFlowComponent {
        public final DaggerWrhDocumentsComponent component;

        public final OpeningFlowComponentModule module;

        public final ViewModelStoreOwner owner;

        /**
         * Saved-state owner passed into each new view model factory.
         */
        public final SavedStateRegistryOwner savedStateOwner;

        /**
         * Default arguments for the view model factory; may be null, since the factory does not
         * check them.
         */
        public final Bundle bundle;

        /**
         * Memoised so the fragment and the dialog work with the same scan host module instance.
         */
        public Provider<OpeningScanHostInputModuleContract> scanHostInputModuleProvider;

        /**
         * Only the scan host module is built here; the view model factory is created on demand by
         * createViewModelFactory.
         */
        public final void initialize(final OpeningFlowComponentModule module,
                final ViewModelStoreOwner owner, final SavedStateRegistryOwner savedStateOwner,
                final Bundle bundle) {

            this.scanHostInputModuleProvider = DoubleCheck.provider(OpeningFlowComponentModule_ProvideOpeningScanModuleFactory.create(module));
        }

        public final OpeningFlowFragment injectFragment(OpeningFlowFragment instance) {
            // Barcode service comes first from the memoised root provider, then the view model.
            OpeningFlowFragment_MembersInjector.injectBarcodeService(instance, (BarcodeService) barcodeServiceProvider(component).get());
            OpeningFlowFragment_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        public final RequestWeightDialog injectDialog(RequestWeightDialog instance) {
            // The dialog gets the shared device feature source and the same scan module the
            // fragment side uses.
            RequestWeightDialog_MembersInjector.injectDeviceFeatureSource(instance, (DeviceFeatureSource) deviceFeatureSourceProvider(component).get());
            RequestWeightDialog_MembersInjector.injectOpeningScanModule(instance, scanHostInputModuleProvider.get());
            return instance;
        }

        public final OpeningFlowViewModelFactory createViewModelFactory() {
            // Not memoised: each call builds a new factory from the root nomenclature and
            // all-documents services, the saved-state owner and the possibly null bundle.
            return new OpeningFlowViewModelFactory((DocNomenclatureDataService) docNomenclatureDataServiceProvider(component).get(), (AllDocumentsDataService) allDocumentsDataServiceProvider(component).get(), savedStateOwner, bundle);
        }

        public final OpeningFlowContract.ViewModel createViewModel() {
            // Passes the owner and a freshly built factory to the module on each call.
            return OpeningFlowComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, createViewModelFactory());
        }

        @Override
        public void inject(OpeningFlowFragment fragment) {
            injectFragment(fragment);
        }

        @Override
        public void inject(RequestWeightDialog dialog) {
            injectDialog(dialog);
        }

        /**
         * Every argument is stored before initialize, since createViewModelFactory and
         * createViewModel read them later.
         */
        public OpeningFlowComponentImpl(DaggerWrhDocumentsComponent component,
                OpeningFlowComponentModule module, ViewModelStoreOwner owner,
                SavedStateRegistryOwner savedStateOwner, Bundle bundle) {
            this.component = component;
            this.module = module;
            this.owner = owner;
            this.savedStateOwner = savedStateOwner;
            this.bundle = bundle;
            initialize(module, owner, savedStateOwner, bundle);

        }
    }

    public Provider<AllDocumentsDataService> allDocumentsDataService;

    // Nested component for the opening-scan fragment. It builds the opening feature from a
    // destination, a per-type document data service, a bootstrapper and root services, then
    // creates a new view model factory on each request.
    public static final class OpeningScanComponentImpl implements OpeningScanComponent {
        public final DaggerWrhDocumentsComponent component;

        public final DocumentDataServiceDiModule documentDataServiceModule;

        public final OpeningScanComponentModule module;

        public final Application application;

        public final OpeningScanInputModuleContract.InitParams initParams;

        public final ViewModelStoreOwner owner;

        /**
         * Wraps the init params; the destination provider derives from it.
         */
        public Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider;

        /**
         * Memoised destination derived from the init params.
         */
        public Provider<OpeningFeatureContract.Destination> destinationProvider;

        /**
         * Memoised document type from the module alone.
         */
        public Provider<DocumentType> documentTypeProvider;

        /**
         * Not memoised: each get wraps the root all-documents service for the document type again.
         */
        public Provider<DocumentDataService> documentDataServiceProvider;

        /**
         * Memoised bootstrapper over the shared add-nomenclature feature.
         */
        public Provider<OpeningFeatureContract.Bootstrapper> bootstrapperProvider;

        /**
         * Memoised opening feature combining destination, data service, document flow,
         * bootstrapper, schedulers and resources.
         */
        public Provider<OpeningFeatureContract.Feature> featureProvider;

        /**
         * Wraps the fragment; the opening flow is derived from it.
         */
        public Provider<ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment> fragmentProvider;

        /**
         * Memoised opening flow derived from the fragment.
         */
        public Provider<OpeningFlow> openingFlowProvider;

        public final void initialize(final OpeningScanComponentModule module,
                final DocumentDataServiceDiModule documentDataServiceModule,
                final Application application, final ViewModelStoreOwner owner,
                final OpeningScanFragment fragment,
                final OpeningScanInputModuleContract.InitParams initParams) {

            // Init params first, because the destination on the next line takes them.
            this.initParamsProvider = InstanceFactory.create(initParams);
            // Must precede the feature, which takes it.
            this.destinationProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideDestinationFactory.create(module, this.initParamsProvider));
            // Document type before the data service that needs it.
            this.documentTypeProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideDocumentTypeFactory.create(module));
            this.documentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceModule, allDocumentsDataServiceProvider(component), this.documentTypeProvider);
            // Bootstrapper over the shared add-nomenclature feature, input to the feature.
            this.bootstrapperProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideBootstrapperFactory.create(module, addDocNomenclatureFeatureProvider(component)));
            // Takes every provider above plus root document flow, schedulers and resources.
            this.featureProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideOpeningFeatureFactory.create(module, this.destinationProvider, this.documentDataServiceProvider, docFlowDataSourceProvider(component), this.bootstrapperProvider, schedulersProviderProvider(component), resourceProviderProvider(component)));
            // The fragment wrapper must precede the opening flow on the next line.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Memoised opening flow for this component.
            this.openingFlowProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideOpeningFlowFactory.create(module, this.fragmentProvider));
        }

        public final OpeningScanFragment injectFragment(OpeningScanFragment instance) {
            // View model first, then the barcode reader feature from the host, which throws on
            // null.
            AbstractFragment_MembersInjector.injectViewModel(instance, createViewModel());
            OpeningScanFragment_MembersInjector.injectBarcodeReaderFeature(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            return instance;
        }

        public final OpeningScanViewModelFactory createViewModelFactory() {
            // Not memoised: each call builds a factory with the memoised feature and opening flow
            // but a new scan container, new ResourceProvider and new document data service.
            return new OpeningScanViewModelFactory(application, featureProvider.get(), (AddDocNomenclatureFeature) addDocNomenclatureFeatureProvider(component).get(), initParams, component.barcodeScanEventContainer(), (BarcodeService) barcodeServiceProvider(component).get(), component.resourceProvider(), openingFlowProvider.get(), createDocumentDataService());
        }

        public final DocumentDataService createDocumentDataService() {
            // Builds a data service directly through the module, separate from any instance the
            // feature's own provider produced.
            return DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.provideDocumentDataService(documentDataServiceModule, (AllDocumentsDataService) allDocumentsDataServiceProvider(component).get(), documentTypeProvider.get());
        }

        public final OpeningScanContract.ViewModel createViewModel() {
            // Passes the owner and a freshly built factory to the module each call.
            return OpeningScanComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, createViewModelFactory());
        }

        @Override
        public void inject(OpeningScanFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * All arguments except the fragment are stored, since createViewModelFactory reads the
         * application, params and data-service module later.
         */
        public OpeningScanComponentImpl(DaggerWrhDocumentsComponent component,
                OpeningScanComponentModule module,
                DocumentDataServiceDiModule documentDataServiceModule, Application application,
                ViewModelStoreOwner owner, OpeningScanFragment fragment,
                OpeningScanInputModuleContract.InitParams initParams) {
            this.component = component;
            this.module = module;
            this.owner = owner;
            this.application = application;
            this.initParams = initParams;
            this.documentDataServiceModule = documentDataServiceModule;
            initialize(module, documentDataServiceModule, application, owner, fragment, initParams);

        }
    }

    // Nested component for the nomenclature scan activity; the view model is requested with the
    // activity.
    public static final class DocNomenclatureScanSubcomponent implements DocNomenclatureScanComponent {
        public final DaggerWrhDocumentsComponent component;

        public final DocNomenclatureModule module;

        public final FragmentActivity activity;

        /**
         * Wraps the required scan init params.
         */
        public Provider<DocNomenclatureScanContract.InitParams> initParams;

        /**
         * Wraps the activity; the opening flow derives from it.
         */
        public Provider<FragmentActivity> activityProvider;

        /**
         * Memoised opening flow derived from the activity.
         */
        public Provider<OpeningFlow> openingFlowProvider;

        /**
         * Memoised view model factory over the init params, scan container, add-nomenclature
         * feature and opening flow.
         */
        public Provider<ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureVMFactory> viewModelFactoryProvider;

        public final void initialize(final DocNomenclatureModule module, final FragmentActivity activity,
                final DocNomenclatureScanContract.InitParams initParams) {

            // Init params and activity must be wrapped before the flow and factory below.
            this.initParams = InstanceFactory.create(initParams);
            this.activityProvider = InstanceFactory.create(activity);
            // Opening flow from the activity, input to the factory on the next line.
            this.openingFlowProvider = DoubleCheck.provider(DocNomenclatureModule_ProvideOpeningFlowFactory.create(module, this.activityProvider));
            // The root scan container provider is unmemoised, but this factory is memoised, so it
            // keeps what it received on first build.
            this.viewModelFactoryProvider = DoubleCheck.provider(ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureVMFactory_Factory.create(this.initParams, barcodeScanEventContainerProvider(component), addDocNomenclatureFeatureProvider(component), this.openingFlowProvider));
        }

        public final DocNomenclatureScanActivity injectActivity(DocNomenclatureScanActivity instance) {
            // Injects the view model, then the barcode reader feature and barcode receive handler
            // from the host, each throwing on null.
            AbstractActivity_MembersInjector.injectViewModel(instance, createViewModel());
            DocNomenclatureScanActivity_MembersInjector.injectBarcodeReaderFeature(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            DocNomenclatureScanActivity_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReceiveHandler()));
            return instance;
        }

        public final DocNomenclatureScanContract.ViewModel createViewModel() {
            // Asks the module with the stored activity and the memoised factory per call.
            return DocNomenclatureModule_ProvideViewModelFactory.provideViewModel(module, activity, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(DocNomenclatureScanActivity activity) {
            injectActivity(activity);
        }

        /**
         * Module and activity are stored before initialize because createViewModel reads them.
         */
        public DocNomenclatureScanSubcomponent(DaggerWrhDocumentsComponent component,
                DocNomenclatureModule module, FragmentActivity activity,
                DocNomenclatureScanContract.InitParams initParams) {
            this.component = component;
            this.module = module;
            this.activity = activity;
            initialize(module, activity, initParams);

        }
    }

    // Nested component for the document scan activity; same shape as the nomenclature scan
    // component but without an opening flow.
    public static final class DocumentScanSubcomponent implements DocumentScanComponent {
        public final DaggerWrhDocumentsComponent component;

        public final DocumentScanModule module;

        public final FragmentActivity activity;

        /**
         * Wraps the required document scan init params.
         */
        public Provider<DocumentScanContract.InitParams> initParams;

        /**
         * Memoised factory over the init params, scan container and add-nomenclature feature.
         */
        public Provider<DocumentScanVMFactory> viewModelFactoryProvider;

        public final void initialize(final DocumentScanModule module, final FragmentActivity activity,
                final DocumentScanContract.InitParams initParams) {

            // Must precede the factory on the next line.
            this.initParams = InstanceFactory.create(initParams);
            // Memoised, so it keeps the scan container it received first from the unmemoised root
            // provider.
            this.viewModelFactoryProvider = DoubleCheck.provider(DocumentScanVMFactory_Factory.create(this.initParams, barcodeScanEventContainerProvider(component), addDocNomenclatureFeatureProvider(component)));
        }

        public final DocumentScanActivity injectActivity(DocumentScanActivity instance) {
            // Injects the view model, then the barcode reader feature and receive handler from the
            // host.
            AbstractActivity_MembersInjector.injectViewModel(instance, createViewModel());
            DocumentScanActivity_MembersInjector.injectBarcodeReaderFeature(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            DocumentScanActivity_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReceiveHandler()));
            return instance;
        }

        public final DocumentScanContract.ViewModel createViewModel() {
            // Asks the module with the stored activity and memoised factory per call.
            return DocumentScanModule_ProvideViewModelFactory.provideViewModel(module, activity, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(DocumentScanActivity activity) {
            injectActivity(activity);
        }

        /**
         * Module and activity are stored before initialize because createViewModel reads them.
         */
        public DocumentScanSubcomponent(DaggerWrhDocumentsComponent component,
                DocumentScanModule module, FragmentActivity activity,
                DocumentScanContract.InitParams initParams) {
            this.component = component;
            this.module = module;
            this.activity = activity;
            initialize(module, activity, initParams);

        }
    }

    public static final class DocNomenclatureComponentImpl implements DocNomenclatureComponent {
        public Provider<Fragment> fragment;

        public Provider<DocumentHostRouter> documentHostRouter;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxy;

        public Provider<DocumentErrorConsumer> documentErrorConsumer;

        public Provider<DocNomenclatureContract.InitParams> initParams;

        public Provider<DocumentType> documentType;

        public Provider<DocumentDataService> documentDataService;

        public Provider<DisplayMode> displayMode;

        public Provider<DocumentIdentifier> documentIdentifier;

        public Provider<SerialNumberBlockFeature> serialNumberBlockFeature;

        public Provider<OpeningFlow> openingFlow;

        public Provider<BarCodesController> barCodesController;

        public Provider<ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureVMFactory> docNomenclatureVMFactory;

        public Provider<DocNomenclatureContract.ViewModel> viewModel;

        public Provider<DocNomDiscountInfoInputContract> discountInfoInput;

        public Provider<VatInfoInputModuleContract> vatInfoInput;

        /**
         * Same reference as selfComponent; both are assigned from the one constructor argument.
         */
        public final DaggerWrhDocumentsComponent component;

        /**
         * The root through which initialize and the injector read shared providers and host
         * dependencies.
         */
        public final DaggerWrhDocumentsComponent selfComponent;

        /**
         * Wraps the fragment; the router, opening flow and view model all derive from it.
         */
        public Provider<Fragment> fragmentProvider;

        public Provider<DocNomenclatureContract.InitParams> initParamsProvider;

        /**
         * Not memoised: each get looks up the router from the fragment again.
         */
        public Provider<DocumentHostRouter> provideRootHostRouterProvider;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

        public Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

        /**
         * Memoised document type derived from the init params.
         */
        public Provider<DocumentType> provideDocumentTypeProvider;

        /**
         * Not memoised: each get wraps the root all-documents service for this type.
         */
        public Provider<DocumentDataService> provideDocumentDataServiceProvider;

        public Provider<DisplayMode> displayModeProvider;

        public Provider<DocumentIdentifier> provideDocumentIdentifierProvider;

        /**
         * Memoised serial-number block built from display mode, identifier and data service.
         */
        public Provider<SerialNumberBlockFeature> provideSerialNumberBlockFeatureProvider;

        public Provider<OpeningFlow> provideOpeningFlowModuleProvider;

        public Provider<BarCodesController> provideBarCodesControllerProvider;

        /**
         * Memoised view model factory with sixteen inputs.
         */
        public Provider<DocNomenclatureVMFactory> docNomenclatureVMFactoryProvider;

        /**
         * Memoised view model, unlike most components here: repeated injections through this
         * component receive the same view model object.
         */
        public Provider<DocNomenclatureContract.ViewModel> provideViewModelProvider;

        public Provider<DocNomDiscountInfoInputContract> provideDiscountInfoModuleProvider;

        public Provider<VatInfoInputModuleContract> provideVatInfoModuleProvider;

        /**
         * Only the root is stored; everything else is turned into providers inside initialize.
         */
        public DocNomenclatureComponentImpl(DaggerWrhDocumentsComponent selfComponent,
                DocNomenclatureDiModule docNomenclatureDiModuleParam,
                DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                Fragment fragmentParam, DocNomenclatureContract.InitParams initParamsParam,
                DisplayMode displayModeParam) {

            this.selfComponent = selfComponent;
            this.component = selfComponent;
            initialize(docNomenclatureDiModuleParam, documentDataServiceDiModuleParam, documentHostRouterProxyModuleParam, fragmentParam, initParamsParam, displayModeParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final DocNomenclatureDiModule docNomenclatureDiModuleParam,
                final DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                final Fragment fragmentParam, final DocNomenclatureContract.InitParams initParamsParam,
                final DisplayMode displayModeParam) {

            // The fragment wrapper comes first because the router and opening flow derive from it.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // Router from the fragment, input to the proxy.
            this.provideRootHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, fragmentProvider);
            // The proxy feeds both the error consumer and the view model factory.
            this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterProvider);
            // Error consumer routed through the proxy.
            this.documentErrorConsumerProvider = DocumentErrorConsumer_Factory.create(documentHostRouterProxyProvider);
            // Init params must precede the document type and identifier providers.
            this.initParamsProvider = InstanceFactory.create(initParamsParam);
            // Document type must exist before the data service on the next line.
            this.provideDocumentTypeProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideDocumentTypeFactory.create(docNomenclatureDiModuleParam, initParamsProvider));
            // Wraps the root all-documents service for this type.
            this.provideDocumentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceDiModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(selfComponent), provideDocumentTypeProvider);
            // Wraps the required display mode.
            this.displayModeProvider = InstanceFactory.create(displayModeParam);
            // Identifier derived from the init params, input to the serial block.
            this.provideDocumentIdentifierProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideDocumentIdentifierFactory.create(docNomenclatureDiModuleParam, initParamsProvider));
            // Combines display mode, identifier and data service with root serial, settings and
            // schedulers services.
            this.provideSerialNumberBlockFeatureProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory.create(docNomenclatureDiModuleParam, displayModeProvider, provideDocumentIdentifierProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent)));
            // Opening flow derived from the fragment.
            this.provideOpeningFlowModuleProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory.create(docNomenclatureDiModuleParam, fragmentProvider));
            // Module-only barcode controller, memoised.
            this.provideBarCodesControllerProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideBarCodesControllerFactory.create(docNomenclatureDiModuleParam));
            // Takes every provider above plus root services; the two builder factories create new
            // builders per get.
            this.docNomenclatureVMFactoryProvider = DoubleCheck.provider(DocNomenclatureVMFactory_Factory.create(documentHostRouterProxyProvider, documentErrorConsumerProvider, initParamsProvider, DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(selfComponent), provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), provideSerialNumberBlockFeatureProvider, DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent), SerialNumberFilterOptionsBuilder_Factory.create(), SerialNumberActionBuilder_Factory.create(), provideOpeningFlowModuleProvider, provideBarCodesControllerProvider));
            // The view model itself is memoised through the module with the fragment, so it is
            // created once per component.
            this.provideViewModelProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideViewModelFactory.create(docNomenclatureDiModuleParam, fragmentProvider, docNomenclatureVMFactoryProvider));
            // Module-only discount info module, memoised.
            this.provideDiscountInfoModuleProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory.create(docNomenclatureDiModuleParam));
            // Module-only VAT info module, memoised.
            this.provideVatInfoModuleProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideVatInfoModuleFactory.create(docNomenclatureDiModuleParam));

        }

        @Override
        public void inject(DocNomenclatureFragment fragment) {
            injectDocNomenclatureFragment(fragment);
        }

        public final DocNomenclatureFragment injectDocNomenclatureFragment(
                DocNomenclatureFragment instance) {
            // Reads the memoised view model rather than asking the module again.
            AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            // Scroll helper and barcode receive handler come from the host and throw on null.
            BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).scrollHelper()));
            DocNomenclatureFragment_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).getBarcodeReceiveHandler()));
            // The discount and VAT modules are the memoised ones from this component.
            DocNomenclatureFragment_MembersInjector.injectDocNomDiscountInfoModule(instance, provideDiscountInfoModuleProvider.get());
            DocNomenclatureFragment_MembersInjector.injectVatInfoInputModule(instance, provideVatInfoModuleProvider.get());
            // Catalog feature from the host, which throws on null.
            DocNomenclatureFragment_MembersInjector.injectSetCatalogFeature$storekeeper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).getCatalogFeature()));
            return instance;
        }
    }

    // Provider graph for the document card screen.
    public static final class DocumentComponentImpl implements DocumentComponent {
        /**
         * Module kept because createDocumentType and provideViewModel call it directly.
         */
        public final DocumentDiModule documentDiModule;

        public final Fragment fragment;

        /**
         * May be null: the builder does not require an identifier.
         */
        public final DocumentIdentifier documentIdentifier;

        /**
         * May be null: the builder does not require new-document info either; the module resolves
         * the document type from whichever is present.
         */
        public final NewDocumentInfo info;

        public final DaggerWrhDocumentsComponent selfComponent;

        public Provider<Fragment> fragmentProvider;

        public Provider<DocumentIdentifier> documentIdentifierProvider;

        public Provider<NewDocumentInfo> infoProvider;

        /**
         * Not memoised: each get asks the module for the type from identifier and info.
         */
        public Provider<DocumentType> provideDocumentTypeProvider;

        public Provider<DocumentHostRouter> provideRootHostRouterProvider;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

        /**
         * Not memoised: each get wraps the root all-documents service for the current type.
         */
        public Provider<DocumentDataService> provideDocumentDataServiceProvider;

        /**
         * Memoised holder feature over identifier, info, data service and seven root services.
         */
        public Provider<DocumentHolderFeature> provideDocumentHolderFeatureProvider;

        /**
         * May wrap null: preview data is optional in the builder.
         */
        public Provider<DocumentDetailsPreviewData> documentDetailsPreviewDataProvider;

        /**
         * Memoised attachment viewer built from the host's viewer factory; the view model factory
         * and the fragment receive the same one.
         */
        public Provider<AttachmentCardListViewer> provideAttachmentListViewerFactoryProvider;

        /**
         * Memoised additional-fields component built with this fragment.
         */
        public Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

        /**
         * Not memoised; the editing binding on the next field wraps it in a DoubleCheck.
         */
        public Provider<DocumentDetailsFeatureImpl> documentDetailsFeatureImplProvider;

        public Provider<DocumentDetailsFeature> provideDocumentEditingFeatureImplProvider;

        /**
         * Not memoised; the nomenclature list binding wraps it in a DoubleCheck.
         */
        public Provider<NomenclatureListFeatureImpl> nomenclatureListFeatureImplProvider;

        public Provider<NomenclatureListFeature> provideNomenclatureListFeatureProvider;

        public Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

        /**
         * Memoised passage component; the view model factory and the fragment share it.
         */
        public Provider<PassageComponent> providePassageComponentProvider;

        /**
         * May wrap null: init params are optional in the builder.
         */
        public Provider<DocumentModuleContract.InitParams> initParamsProvider;

        public Provider<OpeningFlow> provideOpeningFlowProvider;

        /**
         * Memoised view model factory with twenty-two inputs.
         */
        public Provider<DocumentVMFactory> documentVMFactoryProvider;

        public Provider<CertificateActivationComponent> provideCertificateActivationComponentProvider;

        public Provider<DocOptionsInputModuleContract> provideDocOptionsInputContractProvider;

        public Provider<DocNomFilterModuleContract> provideDocumentFilterModuleProvider;

        public Provider<DocNomMinRetailPriceModuleContract> provideDocNomMinRetailPriceModuleProvider;

        public Provider<OpeningScanHostInputModuleContract> provideOpeningScanModuleProvider;

        /**
         * Private but reachable by the builder, which is nested in the same outer class;
         * identifier and info are stored for createDocumentType.
         */
        private DocumentComponentImpl(DaggerWrhDocumentsComponent selfComponent,
                DocumentDiModule documentDiModuleParam,
                DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                Fragment fragmentParam, DocumentDetailsPreviewData previewDataParam,
                DocumentIdentifier documentIdentifierParam, NewDocumentInfo infoParam,
                DocumentModuleContract.InitParams initParamsParam) {

            this.selfComponent = selfComponent;
            this.documentDiModule = documentDiModuleParam;
            this.fragment = fragmentParam;
            this.documentIdentifier = documentIdentifierParam;
            this.info = infoParam;
            initialize(documentDiModuleParam, documentDataServiceDiModuleParam, documentHostRouterProxyModuleParam, fragmentParam, previewDataParam, documentIdentifierParam, infoParam, initParamsParam);

        }

        public final DocumentType createDocumentType() {
            // Computes the type again on each call from the stored identifier and info, with the
            // same inputs the unmemoised provider uses.
            return DocumentDiModule_ProvideDocumentTypeFactory.provideDocumentType(documentDiModule, documentIdentifier, info);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final DocumentDiModule documentDiModuleParam,
                final DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                final Fragment fragmentParam, final DocumentDetailsPreviewData previewDataParam,
                final DocumentIdentifier documentIdentifierParam, final NewDocumentInfo infoParam,
                final DocumentModuleContract.InitParams initParamsParam) {

            // The fragment wrapper comes first because the router, additional fields, passage,
            // opening flow and certificate providers take it.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // Router from the fragment, input to the proxy.
            this.provideRootHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, fragmentProvider);
            // The proxy feeds details, nomenclature list, error consumer and view model factory.
            this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterProvider);
            // Nullable wrappers for identifier and info because the builder leaves both optional.
            this.documentIdentifierProvider = InstanceFactory.createNullable(documentIdentifierParam);
            this.infoProvider = InstanceFactory.createNullable(infoParam);
            // Must precede the data service, details and view model factory providers that take
            // it.
            this.provideDocumentTypeProvider = DocumentDiModule_ProvideDocumentTypeFactory.create(documentDiModuleParam, documentIdentifierProvider, infoProvider);
            // Wraps the root all-documents service for the document type.
            this.provideDocumentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceDiModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(selfComponent), provideDocumentTypeProvider);
            // Needs identifier, info and data service from above plus the root permission,
            // warehouse, organisation, history, settings and review providers; the review feature
            // may be null.
            this.provideDocumentHolderFeatureProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocumentHolderFeatureFactory.create(documentDiModuleParam, documentIdentifierProvider, infoProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.warehouseDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.ourOrgDataServiceWrapperProvider(selfComponent), DaggerWrhDocumentsComponent.historyDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.reviewFeatureProvider(selfComponent)));
            // Nullable because preview data is optional.
            this.documentDetailsPreviewDataProvider = InstanceFactory.createNullable(previewDataParam);
            // Memoised viewer over the host's attachment viewer factory.
            this.provideAttachmentListViewerFactoryProvider = DoubleCheck.provider(DocumentDiModule_ProvideAttachmentListViewerFactoryFactory.create(documentDiModuleParam, DaggerWrhDocumentsComponent.attachmentListViewerFactoryProvider(selfComponent)));
            // Built with this component's fragment.
            this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(DocumentDiModule_ProvideAdditionalFieldsComponentFactory.create(documentDiModuleParam, DaggerWrhDocumentsComponent.additionalFieldsComponentFactoryProvider(selfComponent), fragmentProvider));
            // Takes fourteen inputs including preview data, the proxy, data service, type, the
            // shared navigation events, period picker, employee selection manager, attachment
            // viewer and additional fields; all must be assigned above.
            this.documentDetailsFeatureImplProvider = DocumentDetailsFeatureImpl_Factory.create(documentDetailsPreviewDataProvider, DaggerWrhDocumentsComponent.regulationDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), documentHostRouterProxyProvider, DaggerWrhDocumentsComponent.docFlowDataSourceProvider(selfComponent), provideDocumentDataServiceProvider, provideDocumentTypeProvider, DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.externalNavigationEventsProvider(selfComponent), DaggerWrhDocumentsComponent.periodPickerInterfaceProvider(selfComponent), DaggerWrhDocumentsComponent.employeesSelectionResultManagerContractProvider(selfComponent), provideAttachmentListViewerFactoryProvider, provideAdditionalFieldsComponentProvider);
            // Memoises the details feature through the module.
            this.provideDocumentEditingFeatureImplProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocumentEditingFeatureImplFactory.create(documentDiModuleParam, documentDetailsFeatureImplProvider));
            // Takes thirteen inputs; the root context provider is passed here directly.
            this.nomenclatureListFeatureImplProvider = NomenclatureListFeatureImpl_Factory.create(DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(selfComponent), provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(selfComponent), DaggerWrhDocumentsComponent.contextProvider(selfComponent), DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), documentHostRouterProxyProvider, DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), DaggerWrhDocumentsComponent.externalNavigationEventsProvider(selfComponent), DaggerWrhDocumentsComponent.networkUtilsProvider(selfComponent));
            // Memoises the nomenclature list feature through the module.
            this.provideNomenclatureListFeatureProvider = DoubleCheck.provider(DocumentDiModule_ProvideNomenclatureListFeatureFactory.create(documentDiModuleParam, nomenclatureListFeatureImplProvider));
            // Not memoised: each get builds a new error consumer over the proxy.
            this.documentErrorConsumerProvider = DocumentErrorConsumer_Factory.create(documentHostRouterProxyProvider);
            // Built from the host's passage factory, this fragment and the root passage
            // configuration.
            this.providePassageComponentProvider = DoubleCheck.provider(DocumentDiModule_ProvidePassageComponentFactory.create(documentDiModuleParam, DaggerWrhDocumentsComponent.passageComponentFactoryProvider(selfComponent), fragmentProvider, DaggerWrhDocumentsComponent.passageDiProvider(selfComponent)));
            // Nullable because init params are optional.
            this.initParamsProvider = InstanceFactory.createNullable(initParamsParam);
            // Opening flow derived from the fragment.
            this.provideOpeningFlowProvider = DoubleCheck.provider(DocumentDiModule_ProvideOpeningFlowFactory.create(documentDiModuleParam, fragmentProvider));
            // Must stay after every provider above, since it takes the holder, editing and list
            // features, passage component, viewer, opening flow, identifier and many root
            // services.
            this.documentVMFactoryProvider = DoubleCheck.provider(DocumentVMFactory_Factory.create(documentHostRouterProxyProvider, provideDocumentHolderFeatureProvider, provideDocumentEditingFeatureImplProvider, provideNomenclatureListFeatureProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.docFlowDataSourceProvider(selfComponent), DaggerWrhDocumentsComponent.documentPassageDataSourceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), documentErrorConsumerProvider, providePassageComponentProvider, DaggerWrhDocumentsComponent.reviewFeatureProvider(selfComponent), initParamsProvider, provideAttachmentListViewerFactoryProvider, DaggerWrhDocumentsComponent.documentRecognizeDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.attachmentAppliedActionClickEventProvider(selfComponent), DaggerWrhDocumentsComponent.addAttachmentsUseCaseProvider(selfComponent), DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent), DaggerWrhDocumentsComponent.clipboardManagerProvider(selfComponent), provideOpeningFlowProvider, documentIdentifierProvider, DaggerWrhDocumentsComponent.networkUtilsProvider(selfComponent)));
            // Certificate activation component built with the fragment.
            this.provideCertificateActivationComponentProvider = DoubleCheck.provider(DocumentDiModule_ProvideCertificateActivationComponentFactory.create(documentDiModuleParam, fragmentProvider));
            // The remaining four are module-only and memoised; the fragment receives them at
            // injection.
            this.provideDocOptionsInputContractProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocOptionsInputContractFactory.create(documentDiModuleParam));
            this.provideDocumentFilterModuleProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocumentFilterModuleFactory.create(documentDiModuleParam));
            this.provideDocNomMinRetailPriceModuleProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory.create(documentDiModuleParam));
            this.provideOpeningScanModuleProvider = DoubleCheck.provider(DocumentDiModule_ProvideOpeningScanModuleFactory.create(documentDiModuleParam));

        }

        public final DocumentContract.ViewModel provideViewModel() {
            // Asks the module with the stored fragment and memoised factory per call.
            return DocumentDiModule_ProvideViewModelFactory.provideViewModel(documentDiModule, fragment, documentVMFactoryProvider.get());
        }

        public final DocumentFragment injectDocumentFragment(DocumentFragment instance) {
            // Injects thirteen members: view model first, then host features, the memoised
            // passage, viewer, certificate and module contracts, a freshly computed document type
            // and the shared device source.
            AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModel());
            DocumentFragment_MembersInjector.injectSetCatalogFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).getCatalogFeature()));
            // Same passage component the view model factory received.
            DocumentFragment_MembersInjector.injectSetPhaseComponent$wrhdoc_release(instance, providePassageComponentProvider.get());
            // Same attachment viewer the view model factory received.
            DocumentFragment_MembersInjector.injectSetAttachmentsCardListViewer$wrhdoc_release(instance, provideAttachmentListViewerFactoryProvider.get());
            DocumentFragment_MembersInjector.injectSetCertificateActivationComponent$wrhdoc_release(instance, provideCertificateActivationComponentProvider.get());
            DocumentFragment_MembersInjector.injectSetWrhBarcodeReceiveHandler$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).getBarcodeReceiveHandler()));
            DocumentFragment_MembersInjector.injectSetDocOptionsModule$wrhdoc_release(instance, provideDocOptionsInputContractProvider.get());
            DocumentFragment_MembersInjector.injectSetDocumentFilterModule$wrhdoc_release(instance, provideDocumentFilterModuleProvider.get());
            // Computed on each injection from the stored identifier and info, not from a memoised
            // provider.
            DocumentFragment_MembersInjector.injectSetDocumentType$wrhdoc_release(instance, createDocumentType());
            DocumentFragment_MembersInjector.injectSetDocNomMinRetailPriceModule$wrhdoc_release(instance, provideDocNomMinRetailPriceModuleProvider.get());
            DocumentFragment_MembersInjector.injectSetDeviceFeatureSource(instance, (DeviceFeatureSource) DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent).get());
            // Download fragment factory from the host, which throws on null.
            DocumentFragment_MembersInjector.injectSetDownloadFragmentFactory(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).downloadFragmentFactory()));
            DocumentFragment_MembersInjector.injectSetOpeningScanModule$wrhdoc_release(instance, provideOpeningScanModuleProvider.get());
            return instance;
        }

        @Override
        public void inject(DocumentFragment fragment) {
            injectDocumentFragment(fragment);
        }
    }

  public Provider<PhaseDataService> phaseDataServiceProvider;

  // Nested component for the document list fragment. It turns the document type into a per-type
  // data service, a filter mapper, a per-type add-nomenclature feature and a passage component,
  // then builds a memoised list view model factory.
  public static final class DocumentListComponentImpl implements DocumentListComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final DocumentListDiModule diModule;

    public final Fragment fragment;

    /**
     * Memoised saved-state owner derived from the fragment.
     */
    public Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

    public Provider<Fragment> fragmentProvider;

    public Provider<DocumentHostRouter> documentHostRouterProvider;

    /**
     * Not memoised: each get builds a new proxy over a freshly looked-up router.
     */
    public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

    /**
     * Wraps the required document type given to the builder.
     */
    public Provider<DocType> docTypeProvider;

    /**
     * Not memoised: each get maps the document type through the module again.
     */
    public Provider<DocumentType> documentTypeProvider;

    public Provider<DocumentDataService> documentDataServiceProvider;

    /**
     * This component's own unmemoised resource provider over the root context.
     */
    public Provider<ResourceProvider> resourceProvider;

    public Provider<DocumentListFilterOptionMapper> documentListFilterOptionMapperProvider;

    /**
     * Not memoised: each get asks the module to adapt the shared add-nomenclature feature to the
     * document type.
     */
    public Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

    public Provider<DocumentTipConverter> documentTipConverterProvider;

    /**
     * Memoised view model store owner derived from the fragment, used for the passage component.
     */
    public Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    /**
     * Memoised passage component; the view model factory and the fragment share it.
     */
    public Provider<PassageComponent> phaseComponentProvider;

    public Provider<Application> applicationProvider;

    /**
     * Memoised list view model factory with seventeen inputs.
     */
    public Provider<DocumentListVMFactory> documentListVMFactoryProvider;

    public Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider;

    /**
     * Module and fragment are stored before initialize; the data-service and router modules are
     * used only inside it.
     */
    public DocumentListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocumentListDiModule diModuleParam,
        DocumentDataServiceDiModule documentDataServiceModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        DocType docTypeParam, Application appParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.diModule = diModuleParam;
      this.fragment = fragmentParam;
      initialize(diModuleParam, documentDataServiceModuleParam, documentHostRouterProxyModuleParam, fragmentParam, docTypeParam, appParam);
    }

    public final void initialize(final DocumentListDiModule diModuleParam,
        final DocumentDataServiceDiModule documentDataServiceModuleParam,
        final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
        final Fragment fragmentParam, final DocType docTypeParam, final Application appParam) {
      // The fragment wrapper comes first because the saved-state owner, router and store owner
      // derive from it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Saved-state owner taken by the view model factory.
      this.savedStateRegistryOwnerProvider = DoubleCheck.provider(DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory.create(diModuleParam, fragmentProvider));
      // Router from the fragment, input to the proxy.
      this.documentHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, fragmentProvider);
      this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, documentHostRouterProvider);
      // Document type must be wrapped before the type mapping below.
      this.docTypeProvider = InstanceFactory.create(docTypeParam);
      // Mapped type used by the data service, filter mapper and add-nomenclature feature.
      this.documentTypeProvider = DocumentListDiModule_DocumentTypeFactory.create(diModuleParam, docTypeProvider);
      // Wraps the root all-documents service for this type.
      this.documentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(wrhDocumentsComponent), documentTypeProvider);
      // Built from the root context provider rather than the root resource provider field.
      this.resourceProvider = ResourceProvider_Factory.create(DaggerWrhDocumentsComponent.contextProvider(wrhDocumentsComponent));
      // Memoised filter mapper over the type and local resource provider.
      this.documentListFilterOptionMapperProvider = DoubleCheck.provider(DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory.create(diModuleParam, documentTypeProvider, resourceProvider));
      // Adapts the shared add-nomenclature feature to this type on each get.
      this.addDocNomenclatureFeatureProvider = DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory.create(diModuleParam, documentTypeProvider, DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(wrhDocumentsComponent));
      // Module-only tip converter, not memoised.
      this.documentTipConverterProvider = DocumentListDiModule_ProvideDocumentTipConverterFactory.create(diModuleParam);
      // Store owner from the fragment, needed by the passage component.
      this.viewModelStoreOwnerProvider = DoubleCheck.provider(DocumentListDiModule_ProvideViewModelStoreOwnerFactory.create(diModuleParam, fragmentProvider));
      // Uses the root passage factory and configuration through the phase-named accessors.
      this.phaseComponentProvider = DoubleCheck.provider(DocumentListDiModule_ProvidePassageComponentFactory.create(diModuleParam, DaggerWrhDocumentsComponent.phaseComponentFactoryProvider(wrhDocumentsComponent), viewModelStoreOwnerProvider, DaggerWrhDocumentsComponent.phaseDiProvider(wrhDocumentsComponent)));
      // Wraps the required application.
      this.applicationProvider = InstanceFactory.create(appParam);
      // Must stay after every provider above; the root services it takes are memoised, except the
      // host-backed warehouse forwarder and the possibly null review feature.
      this.documentListVMFactoryProvider = DoubleCheck.provider(DocumentListVMFactory_Factory.create(savedStateRegistryOwnerProvider, documentHostRouterProxyProvider, docTypeProvider, documentDataServiceProvider, DaggerWrhDocumentsComponent.regulationDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.documentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(wrhDocumentsComponent), documentListFilterOptionMapperProvider, DaggerWrhDocumentsComponent.warehouseDataServiceProvider(wrhDocumentsComponent), resourceProvider, DaggerWrhDocumentsComponent.priceListDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.reviewFeatureProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent), addDocNomenclatureFeatureProvider, documentTipConverterProvider, phaseComponentProvider, applicationProvider));
      // Module-only opening-scan contract, memoised and injected into the fragment.
      this.openingScanModuleProvider = DoubleCheck.provider(DocumentListDiModule_ProvideOpeningScanModuleFactory.create(diModuleParam));
    }

    @Override
    public void inject(DocumentListFragment documentListFragment) {
      injectDocumentListFragment(documentListFragment);
    }

    public final DocumentListContract.ViewModel getViewModel() {
      // Asks the module with the stored fragment and memoised factory per call.
      return DocumentListDiModule_ProvideViewModelFactory.provideViewModel(diModule, fragment, documentListVMFactoryProvider.get());
    }

    public final DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
      // Injects view model, scroll helper, passage component, opening-scan module and device
      // feature source.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      // Scroll helper from the host, which throws on null.
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getDependencies(wrhDocumentsComponent).scrollHelper()));
      // Same passage component the view model factory received.
      DocumentListFragment_MembersInjector.injectSetPassageComponent$wrhdoc_release(instance, phaseComponentProvider.get());
      DocumentListFragment_MembersInjector.injectSetOpeningScanModule$wrhdoc_release(instance, openingScanModuleProvider.get());
      DocumentListFragment_MembersInjector.injectSetDevicesFeature$wrhdoc_release(instance, (DeviceFeatureSource) DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent).get());
      return instance;
    }
  }

  // Provider adapter that forwards each get to the host's timeline component factory, throwing on
  // null.
  public static final class TimelineComponentFactoryDependencyProvider implements Provider<TimelineComponentFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public TimelineComponentFactoryDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public TimelineComponentFactory get() {
      // Re-read on each get; no caching here.
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.timelineComponentFactory());
    }
  }

  // Adapter forwarding each get to the host's scanner intent provider, throwing on null.
  public static final class ScannerIntentDependencyProvider implements Provider<ScannerIntentProvider> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public ScannerIntentDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public ScannerIntentProvider get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.scannerIntentProvider());
    }
  }

  // Adapter forwarding each get to the host's organisation feature, throwing on null.
  public static final class OurOrgFeatureDependencyProvider implements Provider<OurOrgFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public OurOrgFeatureDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public OurOrgFeature get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getOurOrgFeature());
    }
  }

  // Adapter forwarding each get to the host's additional-fields component factory, throwing on
  // null.
  public static final class AdditionalFieldsComponentFactoryDependencyProvider implements Provider<AdditionalFieldsComponentFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AdditionalFieldsComponentFactoryDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AdditionalFieldsComponentFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.additionalFieldsComponentFactory());
    }
  }

  // Adapter for the attachment viewer factory; the host method it calls is
  // attachmentCardListViewer().
  public static final class AttachmentListViewerDependencyProvider implements Provider<AttachmentListViewerFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AttachmentListViewerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AttachmentListViewerFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.attachmentCardListViewer());
    }
  }

  // Adapter forwarding each get to the host's attachment action event provider, throwing on null.
  public static final class AttachmentAppliedActionDependencyProvider implements Provider<AttachmentAppliedActionClickEventProvider> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AttachmentAppliedActionDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AttachmentAppliedActionClickEventProvider get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.attachmentAppliedActionClickEventProvider());
    }
  }

  // Adapter forwarding each get to the host's add-attachments use case, throwing on null.
  public static final class AddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AddAttachmentsUseCaseProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AddAttachmentsUseCase get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.addAttachmentsUseCase());
    }
  }

  // Adapter forwarding each get to the host's clipboard manager, throwing on null.
  public static final class ClipboardManagerDependencyProvider implements Provider<ClipboardManager> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public ClipboardManagerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public ClipboardManager get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.clipboardManager());
    }
  }

  // Adapter exposing the host's employee feature as the employees controller dependency, throwing
  // on null.
  public static final class EmployeesControllerDependencyProvider implements Provider<DependencyProvider<EmployeesControllerWrapper>> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public EmployeesControllerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public DependencyProvider<EmployeesControllerWrapper> get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getEmployeeFeature());
    }
  }

  // Adapter forwarding each get to the host's employee-selection result manager, throwing on null.
  public static final class EmployeesSelectionResultDependencyProvider implements Provider<EmployeesSelectionResultManagerContract> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public EmployeesSelectionResultDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public EmployeesSelectionResultManagerContract get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getEmployeesSelectionResultManager());
    }
  }

  // Adapter forwarding each get to the host's catalog list source, throwing on null.
  public static final class CatalogListDataSourceDependencyProvider implements Provider<CatalogListDataSource> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public CatalogListDataSourceDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public CatalogListDataSource get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.catalogListDataSource());
    }
  }

  // Adapter forwarding each get to the host's network utilities, throwing on null.
  public static final class NetworkUtilsDependencyProvider implements Provider<NetworkUtils> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public NetworkUtilsDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.networkUtils());
    }
  }

  // Adapter forwarding each get to the host's barcode receive handler, throwing on null.
  public static final class WrhBarcodeReceiveHandlerDependencyProvider implements Provider<WrhBarcodeReceiveHandler> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public WrhBarcodeReceiveHandlerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public WrhBarcodeReceiveHandler get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getBarcodeReceiveHandler());
    }
  }

  // Adapter forwarding each get to the host's period picker, throwing on null.
  public static final class PeriodPickerDependencyProvider implements Provider<PeriodPickerInterface> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public PeriodPickerDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public PeriodPickerInterface get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getPeriodPickerInterface());
    }
  }

  // Adapter forwarding each get to the host's passage component factory, throwing on null.
  public static final class PassageComponentFactoryDependencyProvider implements Provider<PassageComponentFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public PassageComponentFactoryDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public PassageComponentFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getPassageComponentFactory());
    }
  }

  public static final class BarcodeReaderFeatureDependencyProvider implements Provider<BarcodeReaderFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public BarcodeReaderFeatureDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public BarcodeReaderFeature get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getBarcodeReaderFeature());
    }
  }

  public Provider<DeviceFeatureSource> deviceFeatureSource;

  public Provider<SchedulersProvider> schedulers;

  public Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapper;

  public Provider<AdditionalFieldsComponentFactory> additionalFieldsComponentFactory;

  public Provider<NetworkUtils> networkUtils;

  public Provider<DocumentRecognizeDataService> documentRecognizeDataService;

  public Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEvent;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCase;

  public Provider<BarcodeScanEventContainer> barcodeScanEventContainer;

  public Provider<BarcodeService> barcodeService;

  // Adapter used by the root for the barcode reader feature; each get re-reads the host and throws
  // on null.
  public static final class BarcodeReaderFeatureProvider implements Provider<BarcodeReaderFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public BarcodeReaderFeatureProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public BarcodeReaderFeature get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getBarcodeReaderFeature());
    }
  }

  // Adapter for an optional host feature: it carries no null check and is marked Nullable.
  public static final class ReviewFeatureDependencyProvider implements Provider<ReviewFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public ReviewFeatureDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    @Nullable
    public ReviewFeature get() {
      // Returns the host value as is, so null flows to every consumer of the review feature.
      return wrhDocumentsDependencies.reviewFeature();
    }
  }

  // Adapter forwarding each get to the host's warehouse data service, throwing on null.
  public static final class WarehouseDataServiceDependencyProvider implements Provider<WarehouseDataService> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public WarehouseDataServiceDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public WarehouseDataService get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getWarehouseDataService());
    }
  }

  // Adapter for the optional in/out documents feature, marked Nullable and not checked.
  public static final class InOutDocumentsFeatureProvider implements Provider<InOutDocumentsFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public InOutDocumentsFeatureProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    @Nullable
    public InOutDocumentsFeature get() {
      // Returns the host value as is; null reaches the permission service and navigation counters.
      return wrhDocumentsDependencies.inoutDocumentsFeature();
    }
  }

  // Adapter forwarding each get to the host's catalog scope checker, throwing on null.
  public static final class CatalogScopeCheckerDependencyProvider implements Provider<CatalogScopeChecker> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public CatalogScopeCheckerDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public CatalogScopeChecker get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.catalogScopeChecker());
    }
  }

  // Adapter forwarding each get to the host's login interface, throwing on null.
  public static final class LoginInterfaceDependencyProvider implements Provider<LoginInterface> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public LoginInterfaceDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public LoginInterface get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getLoginInterface());
    }
  }

  // Factory for VAT info components; it creates a new module and component per call.
  public static final class VatInfoComponentFactory implements VatInfoComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public VatInfoComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        VatInfoInputModuleContract.InputParams inputParamsParam) {
      // Both arguments are checked so a null fails here with a NullPointerException instead of
      // inside initialize.
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(inputParamsParam);
      return new VatInfoComponentImpl(wrhDocumentsComponent, new VatInfoComponentModule(), viewModelStoreOwnerParam, inputParamsParam);
    }

    public VatInfoComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for nomenclature match components; a new module and component per call.
  public static final class DocNomenclatureMatchComponentFactory implements DocNomenclatureMatchComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public DocNomenclatureMatchComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        DocNomenclatureMatchInputModuleContract.InitParams initParamsParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(initParamsParam);
      return new DocNomenclatureMatchComponentImpl(wrhDocumentsComponent, new DocNomenclatureMatchComponentModule(), viewModelStoreOwnerParam, initParamsParam);
    }

    public DocNomenclatureMatchComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for expense components; a new module and component per call.
  public static final class ExpenseComponentFactory implements ExpenseComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public ExpenseComponent create(Fragment fragmentParam, ExpenseInitParams initParamsParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(initParamsParam);
      return new ExpenseComponentImpl(wrhDocumentsComponent, new ExpenseModule(), fragmentParam, initParamsParam);
    }

    public ExpenseComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for search components; each create also makes a new router-proxy module.
  public static final class SearchComponentFactory implements SearchComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public SearchComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        Fragment fragmentParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(fragmentParam);
      return new SearchComponentImpl(wrhDocumentsComponent, new SearchModule(), new DocumentHostRouterProxyModule(), viewModelStoreOwnerParam, fragmentParam);
    }

    public SearchComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Builder for the regulation chooser; setters reject null at once and build() rejects missing
  // values.
  public static final class ChoiceRegulationByTypeComponentBuilder implements ChoiceRegulationByTypeComponent.Builder {
    public Fragment fragment;

    public ChoiceRegulationByTypeContract.InitParams initParams;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public ChoiceRegulationByTypeComponentBuilder initParams(ChoiceRegulationByTypeContract.InitParams initParams) {
      // Throws on null immediately rather than at build time.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public ChoiceRegulationByTypeComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ChoiceRegulationByTypeComponent build() {
      // Throws IllegalStateException if a required value was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, ChoiceRegulationByTypeContract.InitParams.class);
      return new ChoiceRegulationByTypeComponentImpl(wrhDocumentsComponent, new ChoiceRegulationByTypeDiModule(), fragment, initParams);
    }

    public ChoiceRegulationByTypeComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for timeline components; a new module and component per call.
  public static final class TimeLineDiComponentFactory implements TimeLineDiComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public TimeLineDiComponent create(Fragment fragmentParam, UUID rcrUuidParam) {
      // Both the fragment and the UUID must be non-null.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(rcrUuidParam);
      return new TimeLineDiComponentImpl(wrhDocumentsComponent, new TimeLineModule(), fragmentParam, rcrUuidParam);
    }

    public TimeLineDiComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for discount info components; a new module and component per call.
  public static final class DocNomDiscountInfoComponentFactory implements DocNomDiscountInfoComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public DocNomDiscountInfoComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        DocNomDiscountInfoInputContract.DataParams dataParamsParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(dataParamsParam);
      return new DocNomDiscountInfoComponentImpl(wrhDocumentsComponent, new DocNomDiscountInfoComponentModule(), viewModelStoreOwnerParam, dataParamsParam);
    }

    public DocNomDiscountInfoComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for discount list selection components; a new module and component per call.
  public static final class DiscountListSelectionComponentFactory implements DiscountListSelectionComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public DiscountListSelectionComponent create(Fragment fragmentParam,
        DiscountSelectionInitParams initParamsParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(initParamsParam);
      return new DiscountListSelectionComponentImpl(wrhDocumentsComponent, new DiscountListSelectionModule(), fragmentParam, initParamsParam);
    }

    public DiscountListSelectionComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for price-list selection components; a new module and component per call.
  public static final class PriceListSelectionComponentFactory implements PriceListSelectionComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public PriceListSelectionComponent create(Fragment fragmentParam,
        PriceListSelectionInitParams initParamsParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(initParamsParam);
      return new PriceListSelectionComponentImpl(wrhDocumentsComponent, new PriceListSelectionModule(), fragmentParam, initParamsParam);
    }

    public PriceListSelectionComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for registry-type settings components, needing only an owner.
  public static final class RegistryTypeSettingsComponentFactory implements RegistryTypeSettingsComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public RegistryTypeSettingsComponent create(ViewModelStoreOwner viewModelStoreOwnerParam) {
      // The owner must be non-null.
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      return new RegistryTypeSettingsComponentImpl(wrhDocumentsComponent, new RegistryTypeSettingsComponentModule(), viewModelStoreOwnerParam);
    }

    public RegistryTypeSettingsComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for navigation components; each create also makes a new router-proxy module.
  public static final class NavigationScreenComponentFactory implements NavigationScreenComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public NavigationScreenComponent create(Fragment fragmentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam) {
      // Both arguments must be non-null.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      return new NavigationScreenComponentImpl(wrhDocumentsComponent, new NavigationScreenComponentModule(), new DocumentHostRouterProxyModule(), fragmentParam,
          viewModelStoreOwnerParam);
    }

    public NavigationScreenComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Builder for employee list components; fragment and store are required, the parent employee is
  // optional.
  public static final class EmployeeListComponentBuilder implements EmployeeListComponent.Builder {
    public Fragment fragment;

    public EmployeesStoreProvider.Store store;

    public EmployeeData employeeData;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public EmployeeListComponentBuilder parent(EmployeeData parent) {
      // Accepts null without a check, matching the nullable wrapper in the component.
      this.employeeData = parent;
      return this;
    }

    @Override
    public EmployeeListComponentBuilder store(EmployeesStoreProvider.Store store) {
      // Throws on null immediately.
      this.store = Preconditions.checkNotNull(store);
      return this;
    }

    @Override
    public EmployeeListComponent build() {
      // Fragment and store must have been set; the parent employee is not checked.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(store, EmployeesStoreProvider.Store.class);
      return new EmployeeListComponentImpl(wrhDocumentsComponent, new EmployeeListModule(), fragment, store, employeeData);
    }

    @Override
    public EmployeeListComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public EmployeeListComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Builder for operation list components; fragment, document type and store are required, the set
  // and parent are optional.
  public static final class OperationListComponentBuilder implements OperationListComponent.Builder {
    public Fragment fragment;

    public String docType;

    public Set<UUID> visualRepresentations;

    public RegulationTuple regulationParent;

    public PhasesStore phasesStore;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public OperationListComponentBuilder docType(String docType) {
      // Throws on null immediately; this string becomes the component's regulation id.
      this.docType = Preconditions.checkNotNull(docType);
      return this;
    }

    @Override
    public OperationListComponentBuilder regulationParent(RegulationTuple parent) {
      // Accepts null; the component wraps it as nullable.
      this.regulationParent = parent;
      return this;
    }

    @Override
    public OperationListComponent build() {
      // Fragment, document type and phases store must have been set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(docType, String.class);
      Preconditions.checkBuilderRequirement(phasesStore, PhasesStore.class);
      return new OperationListComponentImpl(wrhDocumentsComponent, new OperationListModule(), fragment, docType, visualRepresentations, regulationParent, phasesStore);
    }

    @Override
    public OperationListComponentBuilder store(PhasesStore store) {
      // Throws on null immediately.
      this.phasesStore = Preconditions.checkNotNull(store);
      return this;
    }

    @Override
    public OperationListComponentBuilder visualRepresentations(Set<UUID> visualRepresentations) {
      // Accepts null; the component wraps it as nullable.
      this.visualRepresentations = visualRepresentations;
      return this;
    }

    @Override
    public OperationListComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public OperationListComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Builder for regulation list components; fragment and document type are required, the other
  // three inputs are optional.
  public static final class RegulationListComponentBuilder implements RegulationListComponent.Builder {
    public Fragment fragment;

    public UUID regulationSelectedUuid;

    public Regulation parentRegulation;

    public String documentType;

    public Set<UUID> visualRepresentations;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public RegulationListComponentBuilder documentType(String documentType) {
      // Throws on null immediately; this string becomes the pack document UUID input.
      this.documentType = Preconditions.checkNotNull(documentType);
      return this;
    }

    @Override
    public RegulationListComponentBuilder parent(Regulation parent) {
      // Accepts null; the component wraps it as nullable.
      this.parentRegulation = parent;
      return this;
    }

    @Override
    public RegulationListComponent build() {
      // Only the fragment and document type are required.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(documentType, String.class);
      return new RegulationListComponentImpl(wrhDocumentsComponent, new RegulationListModule(), fragment, regulationSelectedUuid, parentRegulation, documentType, visualRepresentations);
    }

    @Override
    public RegulationListComponentBuilder regulationSelectedUUID(UUID regulationSelectedUuid) {
      // Accepts null; the component wraps it as nullable.
      this.regulationSelectedUuid = regulationSelectedUuid;
      return this;
    }

    @Override
    public RegulationListComponentBuilder visualRepresentations(Set<UUID> visualRepresentations) {
      // Accepts null; the component wraps it as nullable.
      this.visualRepresentations = visualRepresentations;
      return this;
    }

    @Override
    public RegulationListComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public RegulationListComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  // Factory for document filter list components; the default params argument is not checked.
  public static final class DocumentFilterListComponentFactory implements DocumentFilterListComponent.Factory {
    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentFilterListComponent create(ViewModelStoreOwner viewModelStoreOwner,
        Set<? extends DocumentFilterCompositeOption> compositeOptions,
        Set<? extends DocumentFilterSyntheticOption> syntheticOptions, DocumentFilterParams params) {
      // Owner and both option sets must be non-null; params may be null and are wrapped as
      // nullable.
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(compositeOptions);
      Preconditions.checkNotNull(syntheticOptions);
      return new DocumentFilterListComponentImpl(component, new DocumentFilterListModule(), viewModelStoreOwner, compositeOptions, syntheticOptions, params);
    }

    public DocumentFilterListComponentFactory(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for the root; all three inputs are required and each setter rejects null at once.
  public static final class WrhDocumentsComponentBuilder implements WrhDocumentsComponent.Builder {
    public WrhDocumentsDependencies dependencies;

    public Context appContext;

    public CommonSingletonComponent commonComponent;

    public WrhDocumentsComponentBuilder() {}

    @Override
    public WrhDocumentsComponentBuilder common(CommonSingletonComponent commonComponent) {
      // Throws on null immediately.
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    @Override
    public WrhDocumentsComponentBuilder appContext(Context appContext) {
      // Throws on null immediately; this context backs every context-dependent binding.
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public WrhDocumentsComponentBuilder dependencies(WrhDocumentsDependencies dependencies) {
      // Throws on null immediately.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public WrhDocumentsComponent build() {
      // Each of the three inputs must have been set, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(dependencies, WrhDocumentsDependencies.class);
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonSingletonComponent.class);
      // The root module is created here with no arguments and passed to the constructor.
      return new DaggerWrhDocumentsComponent(new WrhDocumentsDiModule(), dependencies, appContext, commonComponent);
    }
  }

  // Builder for pack components; fragment, init params, nomenclature and display mode are
  // required, the two serial-number inputs are optional.
  public static final class PackComponentBuilder implements PackComponent.Builder {
    public Fragment fragment;

    public DocNomenclatureContract.InitParams initParams;

    public DocNomenclature docNom;

    public UUID parentSnUuid;

    public SerialNumber packedSn;

    public DisplayMode displayMode;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public PackComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PackComponentBuilder initParams(DocNomenclatureContract.InitParams initParams) {
      // Throws on null immediately.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public PackComponentBuilder docNomenclature(DocNomenclature docNom) {
      // Throws on null immediately.
      this.docNom = Preconditions.checkNotNull(docNom);
      return this;
    }

    @Override
    public PackComponentBuilder displayMode(DisplayMode displayMode) {
      // Throws on null immediately.
      this.displayMode = Preconditions.checkNotNull(displayMode);
      return this;
    }

    @Override
    public PackComponentBuilder packSerialNumber(SerialNumber packedSn) {
      // Accepts null; the component wraps it as nullable.
      this.packedSn = packedSn;
      return this;
    }

    @Override
    public PackComponentBuilder parentSerialNumberUUID(UUID parentSnUuid) {
      // Accepts null; the component wraps it as nullable.
      this.parentSnUuid = parentSnUuid;
      return this;
    }

    @Override
    public PackComponent build() {
      // Four required values are checked; the serial-number inputs may be unset.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomenclatureContract.InitParams.class);
      Preconditions.checkBuilderRequirement(docNom, DocNomenclature.class);
      Preconditions.checkBuilderRequirement(displayMode, DisplayMode.class);
      // Creates new pack, data-service and router-proxy modules for this component.
      return new PackComponentImpl(component, new PackModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, initParams, docNom, parentSnUuid, packedSn, displayMode);
    }

    public PackComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for nomenclature components; fragment, init params and display mode are all required.
  public static final class DocNomenclatureComponentBuilder implements DocNomenclatureComponent.Builder {
    public Fragment fragment;

    public DocNomenclatureContract.InitParams initParams;

    public DisplayMode displayMode;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocNomenclatureComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocNomenclatureComponentBuilder initParams(DocNomenclatureContract.InitParams initParams) {
      // Throws on null immediately.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocNomenclatureComponentBuilder displayMode(DisplayMode displayMode) {
      // Throws on null immediately.
      this.displayMode = Preconditions.checkNotNull(displayMode);
      return this;
    }

    @Override
    public DocNomenclatureComponent build() {
      // All three values must have been set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomenclatureContract.InitParams.class);
      Preconditions.checkBuilderRequirement(displayMode, DisplayMode.class);
      // Creates new nomenclature, data-service and router-proxy modules for this component.
      return new DocNomenclatureComponentImpl(component, new DocNomenclatureDiModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, initParams, displayMode);
    }

    public DocNomenclatureComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for the nomenclature scan activity component; both inputs are required.
  public static final class DocNomenclatureScanComponentBuilder implements DocNomenclatureScanComponent.Builder {
    public FragmentActivity activity;

    public DocNomenclatureScanContract.InitParams initParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocNomenclatureScanComponentBuilder activity(FragmentActivity activity) {
      // Throws on null immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DocNomenclatureScanComponentBuilder initParams(DocNomenclatureScanContract.InitParams initParams) {
      // Throws on null immediately.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocNomenclatureScanComponent build() {
      // Both values must have been set.
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomenclatureScanContract.InitParams.class);
      return new DocNomenclatureScanSubcomponent(component, new DocNomenclatureModule(), activity, initParams);
    }

    public DocNomenclatureScanComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for document list components; fragment, document type and application are required.
  public static final class DocumentListComponentBuilder implements DocumentListComponent.Builder {
    public Fragment fragment;

    public DocType docType;

    public Application application;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentListComponentBuilder docType(DocType docType) {
      // Throws on null immediately.
      this.docType = Preconditions.checkNotNull(docType);
      return this;
    }

    @Override
    public DocumentListComponentBuilder application(Application application) {
      // Throws on null immediately.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DocumentListComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocumentListComponent build() {
      // All three values must have been set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(docType, DocType.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates new list, data-service and router-proxy modules for this component.
      return new DocumentListComponentImpl(component, new DocumentListDiModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, docType, application);
    }

    public DocumentListComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for document card components; only the fragment is required, the other four inputs may
  // stay null.
  public static final class DocumentComponentBuilder implements DocumentComponent.Builder {
    public Fragment fragment;

    public DocumentDetailsPreviewData docPreviewData;

    public DocumentIdentifier docIdentifier;

    public NewDocumentInfo newDocumentInfo;

    public DocumentModuleContract.InitParams docInitParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocumentComponentBuilder documentDetailsPreviewData(
        DocumentDetailsPreviewData docPreviewData) {
      // Accepts null; the component wraps it as nullable.
      this.docPreviewData = docPreviewData;
      return this;
    }

    @Override
    public DocumentComponentBuilder documentIdentifier(DocumentIdentifier docIdentifier) {
      // Accepts null; the document type is then resolved from the new-document info.
      this.docIdentifier = docIdentifier;
      return this;
    }

    @Override
    public DocumentComponentBuilder newDocumentInfo(NewDocumentInfo newDocumentInfo) {
      // Accepts null; the component wraps it as nullable.
      this.newDocumentInfo = newDocumentInfo;
      return this;
    }

    @Override
    public DocumentComponentBuilder initParams(DocumentModuleContract.InitParams docInitParams) {
      // Accepts null; the component wraps it as nullable.
      this.docInitParams = docInitParams;
      return this;
    }

    @Override
    public DocumentComponent build() {
      // Only the fragment is checked; the component receives the other four as given.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new DocumentComponentImpl(component, new DocumentDiModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, docPreviewData, docIdentifier, newDocumentInfo, docInitParams);
    }

    public DocumentComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for the document scan activity component; both inputs are required.
  public static final class DocumentScanComponentBuilder implements DocumentScanComponent.Builder {
    public FragmentActivity activity;

    public DocumentScanContract.InitParams initParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentScanComponentBuilder activity(FragmentActivity activity) {
      // Throws on null immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DocumentScanComponentBuilder initParams(DocumentScanContract.InitParams initParams) {
      // Throws on null immediately.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocumentScanComponent build() {
      // Both values must have been set.
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(initParams, DocumentScanContract.InitParams.class);
      return new DocumentScanSubcomponent(component, new DocumentScanModule(), activity, initParams);
    }

    public DocumentScanComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Factory for opening-scan components; all four arguments are required.
  public static final class OpeningScanComponentFactory implements OpeningScanComponent.Factory {
    public final DaggerWrhDocumentsComponent component;

    @Override
    public OpeningScanComponent create(Application application, ViewModelStoreOwner viewModelStoreOwner,
        OpeningScanFragment fragment, OpeningScanInputModuleContract.InitParams params) {
      // Any null argument throws here before the component is built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(params);
      // Creates new opening-scan and data-service modules for this component.
      return new OpeningScanComponentImpl(component, new OpeningScanComponentModule(), new DocumentDataServiceDiModule(), application, viewModelStoreOwner, fragment, params);
    }

    public OpeningScanComponentFactory(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Factory for opening-flow components; the default arguments bundle is optional.
  public static final class OpeningFlowComponentFactory implements OpeningFlowComponent.Factory {
    public final DaggerWrhDocumentsComponent component;

    @Override
    public OpeningFlowComponent create(ViewModelStoreOwner viewModelStoreOwner,
        SavedStateRegistryOwner savedStateRegistryOwner, Bundle defaultArgs) {
      // Owners must be non-null; the bundle is passed on unchecked and may be null.
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(savedStateRegistryOwner);
      return new OpeningFlowComponentImpl(component, new OpeningFlowComponentModule(), viewModelStoreOwner, savedStateRegistryOwner, defaultArgs);
    }

    public OpeningFlowComponentFactory(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Builder for nomenclature filter components; both inputs are required.
  public static final class DocNomFilterComponentBuilder implements DocNomFilterComponent.Builder {
    public Fragment fragment;

    public DocNomFilterInitParams initParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocNomFilterComponentBuilder with(Fragment fragment) {
      // Throws on null immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocNomFilterComponentBuilder initParams(DocNomFilterInitParams initParams) {
      // Throws on null immediately.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocNomFilterComponent build() {
      // Both values must have been set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomFilterInitParams.class);
      return new DocNomFilterComponentImpl(component, new DocNomFilterModule(), fragment, initParams);
    }

    public DocNomFilterComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  // Accessors through which the nested component implementations read the root's bindings.
  static Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider(DaggerWrhDocumentsComponent component) {
    return component.addAttachmentsUseCaseProvider;
  }

  static Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider(DaggerWrhDocumentsComponent component) {
    return component.addDocNomenclatureFeatureProvider;
  }

  static Provider<AdditionalFieldsComponentFactory> additionalFieldsComponentFactoryProvider(DaggerWrhDocumentsComponent component) {
    return component.additionalFieldsComponentFactoryProvider;
  }

  static Provider<AllDocumentsDataService> allDocumentsDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.allDocumentsDataServiceProvider;
  }

  static Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEventProvider(DaggerWrhDocumentsComponent component) {
    return component.attachmentAppliedActionClickEventProvider;
  }

  static Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider(DaggerWrhDocumentsComponent component) {
    // Reads the field named attachmentListViewerFactory, which holds the host forwarder.
    return component.attachmentListViewerFactory;
  }

  static Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider(DaggerWrhDocumentsComponent component) {
    // Returns the unmemoised container provider, so each get builds a new container.
    return component.barcodeScanEventContainerProvider;
  }

  static Provider<BarcodeService> barcodeServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.barcodeServiceProvider;
  }

  static Provider<CatalogListDataSource> catalogListDataSourceProvider(DaggerWrhDocumentsComponent component) {
    return component.catalogListDataSourceProvider;
  }

  static Provider<ClipboardManager> clipboardManagerProvider(DaggerWrhDocumentsComponent component) {
    // Reads the field named clipboardManager, which holds the host forwarder.
    return component.clipboardManager;
  }

  static Provider<Context> contextProvider(DaggerWrhDocumentsComponent component) {
    // Returns the provider wrapping the application context, not the raw context field.
    return component.context2;
  }

  static Provider<DeviceFeatureSource> deviceFeatureSourceProvider(DaggerWrhDocumentsComponent component) {
    return component.deviceFeatureSourceProvider;
  }

  static Provider<DocFlowDataSource> docFlowDataSourceProvider(DaggerWrhDocumentsComponent component) {
    return component.docFlowDataSourceProvider;
  }

  static Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider(DaggerWrhDocumentsComponent component) {
    // Reads the memoised field named docNomenclatureDataService.
    return component.docNomenclatureDataService;
  }

  static Provider<DocumentPassageDataSource> documentPassageDataSourceProvider(DaggerWrhDocumentsComponent component) {
    return component.documentPassageDataSource;
  }

  static Provider<DocumentPermissionService> documentPermissionServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.documentPermissionServiceProvider;
  }

  static Provider<DocumentRecognizeDataService> documentRecognizeDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.documentRecognizeDataServiceProvider;
  }

  static Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManagerContractProvider(DaggerWrhDocumentsComponent component) {
    // Reads the field named employeesSelectionResultManager.
    return component.employeesSelectionResultManager;
  }

  static Provider<ExternalNavigationEvents> externalNavigationEventsProvider(DaggerWrhDocumentsComponent component) {
    return component.externalNavigationEventsProvider;
  }

  static Provider<AllDocumentsDataService> getAllDocumentsDataServiceProvider(DaggerWrhDocumentsComponent component) {
    // Same field as allDocumentsDataServiceProvider; both accessors return one provider.
    return component.allDocumentsDataServiceProvider;
  }

  static Provider<BarcodeScanEventContainer> getBarcodeScanEventContainerProvider(DaggerWrhDocumentsComponent component) {
    // Same field as barcodeScanEventContainerProvider.
    return component.barcodeScanEventContainerProvider;
  }

  static Provider<Context> getContextProvider(DaggerWrhDocumentsComponent component) {
    // Same field as contextProvider.
    return component.context2;
  }

  static Provider<DeviceFeatureSource> getDeviceFeatureSourceProvider(DaggerWrhDocumentsComponent component) {
    return component.deviceFeatureSourceProvider;
  }

  static Provider<DocumentPermissionService> getDocumentPermissionServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.documentPermissionServiceProvider;
  }

  static Provider<DependencyProvider<EmployeesControllerWrapper>> getEmployeesControllerWrapperProvider(DaggerWrhDocumentsComponent component) {
    return component.employeesControllerWrapperProvider;
  }

  static Provider<HistoryDataService> getHistoryDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.historyDataService;
  }

  static Provider<InOutDocumentsFeature> getInOutDocumentsFeatureProvider(DaggerWrhDocumentsComponent component) {
    // May yield null when the host has no in/out documents feature.
    return component.inOutDocumentsFeature;
  }

  static Provider<LoginInterface> getLoginInterfaceProvider(DaggerWrhDocumentsComponent component) {
    return component.loginInterface;
  }

  static Provider<PhaseDataService> getPhaseDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.phaseDataService;
  }

  static Provider<PriceListDataService> getPriceListDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.priceListDataServiceProvider;
  }

  static Provider<RegistryTypeListFeature> getRegistryTypeListFeatureProvider(DaggerWrhDocumentsComponent component) {
    return component.registryTypeListFeatureProvider;
  }

  static Provider<RegistryTypeOrderService> getRegistryTypeOrderServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.registryTypeOrderService;
  }

  static Provider<RegistryTypePermissionService> getRegistryTypePermissionServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.registryTypePermissionService;
  }

  static Provider<RegulationDataService> getRegulationDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.regulationDataServiceProvider;
  }

  static Provider<ResourceProvider> getResourceProvider(DaggerWrhDocumentsComponent component) {
    // Same unmemoised provider as getResourceProviderProvider and resourceProviderProvider.
    return component.resourceProvider;
  }

  static Provider<ResourceProvider> getResourceProviderProvider(DaggerWrhDocumentsComponent component) {
    return component.resourceProvider;
  }

  static Provider<ScannerIntentProvider> getScannerIntentProvider(DaggerWrhDocumentsComponent component) {
    return component.scannerIntentProvider;
  }

  static Provider<SchedulersProvider> getSchedulersProvider(DaggerWrhDocumentsComponent component) {
    return component.schedulersProvider;
  }

  static Provider<SearchDataService> getSearchDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.searchDataServiceProvider;
  }

  static Provider<UserSettingsDataService> getUserSettingsDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.userSettingsDataServiceProvider;
  }

  static Provider<WarehouseDocCardProvider> getWarehouseDocCardProviderProvider(DaggerWrhDocumentsComponent component) {
    return component.warehouseDocCardProvider;
  }

  static Provider<WrhBarcodeReceiveHandler> getWrhBarcodeReceiveHandlerProvider(DaggerWrhDocumentsComponent component) {
    return component.wrhBarcodeReceiveHandlerProvider;
  }

  static Provider<HistoryDataService> historyDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.historyDataService;
  }

  static Provider<NetworkUtils> networkUtilsProvider(DaggerWrhDocumentsComponent component) {
    return component.networkUtilsProvider;
  }

  static Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider(DaggerWrhDocumentsComponent component) {
    return component.ourOrgDataServiceWrapperProvider;
  }

  static Provider<PassageComponentFactory> passageComponentFactoryProvider(DaggerWrhDocumentsComponent component) {
    // Reads the host-backed passage factory forwarder.
    return component.passageComponentFactory;
  }

  static Provider<PassageDI> passageDiProvider(DaggerWrhDocumentsComponent component) {
    return component.passageDiProvider;
  }

  static Provider<PeriodPickerInterface> periodPickerInterfaceProvider(DaggerWrhDocumentsComponent component) {
    return component.periodPickerInterface;
  }

  static Provider<PeriodPickerInterface> periodPickerProvider(DaggerWrhDocumentsComponent component) {
    // Same field as periodPickerInterfaceProvider.
    return component.periodPickerInterface;
  }

  static Provider<PassageComponentFactory> phaseComponentFactoryProvider(DaggerWrhDocumentsComponent component) {
    // Returns the passage factory under a phase name; the document list uses this one.
    return component.passageComponentFactory;
  }

  static Provider<PassageDI> phaseDiProvider(DaggerWrhDocumentsComponent component) {
    // Returns the passage configuration under a phase name; the document list uses this one.
    return component.passageDiProvider;
  }

  static Provider<PriceListDataService> priceListDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.priceListDataServiceProvider;
  }

  static Provider<PriceListSyncTimer> priceListSyncTimerProvider(DaggerWrhDocumentsComponent component) {
    return component.priceListSyncTimerProvider;
  }

  static Provider<RegulationDataService> regulationDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.regulationDataServiceProvider;
  }

  static Provider<ResourceProvider> resourceProviderProvider(DaggerWrhDocumentsComponent component) {
    return component.resourceProvider;
  }

  static Provider<ReviewFeature> reviewFeatureProvider(DaggerWrhDocumentsComponent component) {
    // May yield null, since the review feature is optional.
    return component.reviewFeatureProvider;
  }

  static Provider<SchedulersProvider> schedulersProviderProvider(DaggerWrhDocumentsComponent component) {
    return component.schedulersProvider;
  }

  static Provider<SerialNumberDataService> serialNumberDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.serialNumberDataService;
  }

  static Provider<UserSettingsDataService> userSettingsDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.userSettingsDataServiceProvider;
  }

  static Provider<WarehouseDataService> warehouseDataServiceProvider(DaggerWrhDocumentsComponent component) {
    return component.warehouseDataServiceProvider;
  }

  static WrhDocumentsDependencies wrhDocumentsDependencies(DaggerWrhDocumentsComponent component) {
    // Returns the host dependencies object; getWrhDocumentsDependencies and getDependencies return
    // the same field.
    return component.dependencies;
  }

  static WrhDocumentsDependencies getWrhDocumentsDependencies(DaggerWrhDocumentsComponent component) {
    return component.dependencies;
  }

  static WrhDocumentsDependencies getDependencies(DaggerWrhDocumentsComponent component) {
    return component.dependencies;
  }
}
