package ru.gardetra.sbis.wrhdoc;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeComponent;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionComponent;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionModule;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionComponent;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseComponent;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseModule;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponent;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple;
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponent;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchModule;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineDiComponent;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponent;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponentModule;

/**
 * Root component of the module. Each factory and builder below holds this instance, so every
 * subcomponent it creates shares these providers. Lifetimes are tied to the Fragment or
 * ViewModelStoreOwner passed in.
 */
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {

  public Provider<BarcodeReaderFeature> barcodeReaderFeature;

  public Provider<DeviceFeatureSource> deviceFeatureSource;

  public Provider<SchedulersProvider> schedulers;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<BarcodePopupVmConverter> barcodePopupVmConverter;

  public Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapper;

  public Provider<HistoryDataService> historyDataService;

  public Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManager;

  public Provider<AttachmentListViewerFactory> attachmentListViewerFactory;

  public Provider<AdditionalFieldsComponentFactory> additionalFieldsComponentFactory;

  public Provider<SerialNumberDataService> serialNumberDataService;

  public Provider<NetworkUtils> networkUtils;

  public Provider<DocumentPassageDataSource> documentPassageDataSource;

  public Provider<DocumentRecognizeDataService> documentRecognizeDataService;

  public Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEvent;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCase;

  public Provider<ClipboardManager> clipboardManager;

  public Provider<BarcodeScanEventContainer> barcodeScanEventContainer;

  public Provider<BarcodeService> barcodeService;

  /**
   * Supplies BarcodeReaderFeature from WrhDocumentsDependencies. The value is fetched from that
   * object on each get(), not kept here.
   */
  public static final class BarcodeReaderFeatureProvider implements Provider<BarcodeReaderFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public BarcodeReaderFeatureProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public BarcodeReaderFeature get() {
      // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
      // null. A missing BarcodeReaderFeature therefore fails at the point of injection rather than
      // later in a screen. Each get() calls the dependencies object again; nothing is stored here.
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getBarcodeReaderFeature());
    }
  }

  public static final class ReviewFeatureDependencyProvider implements Provider<ReviewFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public ReviewFeatureDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    /**
     * Unlike the other dependency providers, this one passes the value through without a null
     * check, so get() may return null. Anything that injects ReviewFeature must handle its
     * absence.
     */
    @Override
    @Nullable
    public ReviewFeature get() {
      return wrhDocumentsDependencies.reviewFeature();
    }
  }

  public static final class WarehouseDataServiceDependencyProvider implements Provider<WarehouseDataService> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public WarehouseDataServiceDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public WarehouseDataService get() {
      // Required dependency: a null from getWarehouseDataService() fails immediately with
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getWarehouseDataService());
    }
  }

  public static final class InOutDocumentsFeatureProvider implements Provider<InOutDocumentsFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public InOutDocumentsFeatureProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    /**
     * Same as ReviewFeatureDependencyProvider: a null from inoutDocumentsFeature() is returned
     * unchanged. Consumers must treat InOutDocumentsFeature as optional.
     */
    @Override
    @Nullable
    public InOutDocumentsFeature get() {
      return wrhDocumentsDependencies.inoutDocumentsFeature();
    }
  }

  public static final class CatalogScopeCheckerDependencyProvider implements Provider<CatalogScopeChecker> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public CatalogScopeCheckerDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public CatalogScopeChecker get() {
      // Required dependency: a null catalogScopeChecker() fails with NullPointerException on every
      // get().
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.catalogScopeChecker());
    }
  }

  public static final class LoginInterfaceDependencyProvider implements Provider<LoginInterface> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public LoginInterfaceDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public LoginInterface get() {
      // Required dependency: a null getLoginInterface() fails with NullPointerException on every
      // get().
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getLoginInterface());
    }
  }

  /**
   * Both arguments are required; null fails with NullPointerException before any component is
   * created. Each create() uses a new VatInfoComponentModule, so separate components share no
   * module state.
   */
  public static final class VatInfoComponentFactory implements VatInfoComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public VatInfoComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        VatInfoInputModuleContract.InputParams inputParamsParam) {
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(inputParamsParam);
      return new VatInfoComponentImpl(wrhDocumentsComponent, new VatInfoComponentModule(), viewModelStoreOwnerParam, inputParamsParam);
    }

    public VatInfoComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class DocNomenclatureMatchComponentFactory implements DocNomenclatureMatchComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Both arguments must be non-null. Each call creates a new module, so repeated create() calls
     * give independent components.
     */
    @Override
    public DocNomenclatureMatchComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        DocNomenclatureMatchInputModuleContract.InitParams initParamsParam) {
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(initParamsParam);
      return new DocNomenclatureMatchComponentImpl(wrhDocumentsComponent, new DocNomenclatureMatchComponentModule(), viewModelStoreOwnerParam, initParamsParam);
    }

    public DocNomenclatureMatchComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class ExpenseComponentFactory implements ExpenseComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Fragment and ExpenseInitParams must be non-null. A new ExpenseModule is created per
     * component.
     */
    @Override
    public ExpenseComponent create(Fragment fragmentParam, ExpenseInitParams initParamsParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(initParamsParam);
      return new ExpenseComponentImpl(wrhDocumentsComponent, new ExpenseModule(), fragmentParam, initParamsParam);
    }

    public ExpenseComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class SearchComponentFactory implements SearchComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Both the ViewModelStoreOwner and the Fragment are required. A new
     * DocumentHostRouterProxyModule is created for each component, so search screens built from
     * one factory do not share that module.
     */
    @Override
    public SearchComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        Fragment fragmentParam) {
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(fragmentParam);
      return new SearchComponentImpl(wrhDocumentsComponent, new SearchModule(), new DocumentHostRouterProxyModule(), viewModelStoreOwnerParam, fragmentParam);
    }

    public SearchComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class ChoiceRegulationByTypeComponentBuilder implements ChoiceRegulationByTypeComponent.Builder {
    public Fragment fragment;

    public ChoiceRegulationByTypeContract.InitParams initParams;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public ChoiceRegulationByTypeComponentBuilder initParams(ChoiceRegulationByTypeContract.InitParams initParams) {
      // A null here throws NullPointerException at the call site, before build() is reached.
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public ChoiceRegulationByTypeComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ChoiceRegulationByTypeComponent build() {
      // Builder values are checked only here, at build time, so setters can be called in any
      // order. Calling build() again creates a new component from the same stored values.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, ChoiceRegulationByTypeContract.InitParams.class);
      return new ChoiceRegulationByTypeComponentImpl(wrhDocumentsComponent, new ChoiceRegulationByTypeDiModule(), fragment, initParams);
    }

    public ChoiceRegulationByTypeComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class TimeLineDiComponentFactory implements TimeLineDiComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * rcrUuid is required; a null UUID throws NullPointerException here instead of reaching the
     * timeline module.
     */
    @Override
    public TimeLineDiComponent create(Fragment fragmentParam, UUID rcrUuidParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(rcrUuidParam);
      return new TimeLineDiComponentImpl(wrhDocumentsComponent, new TimeLineModule(), fragmentParam, rcrUuidParam);
    }

    public TimeLineDiComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class DocNomDiscountInfoComponentFactory implements DocNomDiscountInfoComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Both arguments must be non-null; a new DocNomDiscountInfoComponentModule is created per
     * call.
     */
    @Override
    public DocNomDiscountInfoComponent create(ViewModelStoreOwner viewModelStoreOwnerParam,
        DocNomDiscountInfoInputContract.DataParams dataParamsParam) {
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      Preconditions.checkNotNull(dataParamsParam);
      return new DocNomDiscountInfoComponentImpl(wrhDocumentsComponent, new DocNomDiscountInfoComponentModule(), viewModelStoreOwnerParam, dataParamsParam);
    }

    public DocNomDiscountInfoComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class DiscountListSelectionComponentFactory implements DiscountListSelectionComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Fragment and DiscountSelectionInitParams are required. Each component gets its own
     * DiscountListSelectionModule.
     */
    @Override
    public DiscountListSelectionComponent create(Fragment fragmentParam,
        DiscountSelectionInitParams initParamsParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(initParamsParam);
      return new DiscountListSelectionComponentImpl(wrhDocumentsComponent, new DiscountListSelectionModule(), fragmentParam, initParamsParam);
    }

    public DiscountListSelectionComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class PriceListSelectionComponentFactory implements PriceListSelectionComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Fragment and PriceListSelectionInitParams are required. Each component gets its own
     * PriceListSelectionModule.
     */
    @Override
    public PriceListSelectionComponent create(Fragment fragmentParam,
        PriceListSelectionInitParams initParamsParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(initParamsParam);
      return new PriceListSelectionComponentImpl(wrhDocumentsComponent, new PriceListSelectionModule(), fragmentParam, initParamsParam);
    }

    public PriceListSelectionComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class RegistryTypeSettingsComponentFactory implements RegistryTypeSettingsComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Takes only a ViewModelStoreOwner, which must be non-null.
     */
    @Override
    public RegistryTypeSettingsComponent create(ViewModelStoreOwner viewModelStoreOwnerParam) {
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      return new RegistryTypeSettingsComponentImpl(wrhDocumentsComponent, new RegistryTypeSettingsComponentModule(), viewModelStoreOwnerParam);
    }

    public RegistryTypeSettingsComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class NavigationScreenComponentFactory implements NavigationScreenComponent.Factory {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * Both arguments are required. As with SearchComponentFactory, a new
     * DocumentHostRouterProxyModule is created per navigation component.
     */
    @Override
    public NavigationScreenComponent create(Fragment fragmentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(viewModelStoreOwnerParam);
      return new NavigationScreenComponentImpl(wrhDocumentsComponent, new NavigationScreenComponentModule(), new DocumentHostRouterProxyModule(), fragmentParam,
          viewModelStoreOwnerParam);
    }

    public NavigationScreenComponentFactory(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  /**
   * Mutable builder; required fragment and store are checked only when build() runs.
   */
  public static final class EmployeeListComponentBuilder implements EmployeeListComponent.Builder {
    public Fragment fragment;

    public EmployeesStoreProvider.Store store;

    public EmployeeData employeeData;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    /**
     * parent is the one optional input of this builder; null is stored without a check.
     */
    @Override
    public EmployeeListComponentBuilder parent(EmployeeData parent) {
      this.employeeData = parent;
      return this;
    }

    @Override
    public EmployeeListComponentBuilder store(EmployeesStoreProvider.Store store) {
      this.store = Preconditions.checkNotNull(store);
      return this;
    }

    /**
     * fragment and store must be set before build(), or IllegalStateException is thrown.
     * employeeData stays null unless parent(...) was called with a value.
     */
    @Override
    public EmployeeListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(store, EmployeesStoreProvider.Store.class);
      return new EmployeeListComponentImpl(wrhDocumentsComponent, new EmployeeListModule(), fragment, store, employeeData);
    }

    @Override
    public EmployeeListComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public EmployeeListComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  /**
   * Mutable builder. Calling a setter twice keeps the last value, and required values are only
   * checked in build().
   */
  public static final class OperationListComponentBuilder implements OperationListComponent.Builder {
    public Fragment fragment;

    public String docType;

    public Set<UUID> visualRepresentations;

    public RegulationTuple regulationParent;

    public PhasesStore phasesStore;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public OperationListComponentBuilder docType(String docType) {
      this.docType = Preconditions.checkNotNull(docType);
      return this;
    }

    @Override
    public OperationListComponentBuilder regulationParent(RegulationTuple parent) {
      // The parent is optional: null is accepted here and passed on, unlike docType and store,
      // which reject null at once.
      this.regulationParent = parent;
      return this;
    }

    /**
     * Only fragment, docType and phasesStore are mandatory. visualRepresentations and
     * regulationParent may be left unset and reach OperationListComponentImpl as null. If a
     * required value is missing, checkBuilderRequirement throws IllegalStateException naming that
     * class.
     */
    @Override
    public OperationListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(docType, String.class);
      Preconditions.checkBuilderRequirement(phasesStore, PhasesStore.class);
      return new OperationListComponentImpl(wrhDocumentsComponent, new OperationListModule(), fragment, docType, visualRepresentations, regulationParent, phasesStore);
    }

    @Override
    public OperationListComponentBuilder store(PhasesStore store) {
      this.phasesStore = Preconditions.checkNotNull(store);
      return this;
    }

    /**
     * There is no null check, so an unset or null set reaches the component as null, not as an
     * empty set.
     */
    @Override
    public OperationListComponentBuilder visualRepresentations(Set<UUID> visualRepresentations) {
      this.visualRepresentations = visualRepresentations;
      return this;
    }

    @Override
    public OperationListComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public OperationListComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  /**
   * Mutable builder. A repeated setter call replaces the earlier value; fragment and documentType
   * are checked in build().
   */
  public static final class RegulationListComponentBuilder implements RegulationListComponent.Builder {
    public Fragment fragment;

    public UUID regulationSelectedUuid;

    public Regulation parentRegulation;

    public String documentType;

    public Set<UUID> visualRepresentations;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    @Override
    public RegulationListComponentBuilder documentType(String documentType) {
      this.documentType = Preconditions.checkNotNull(documentType);
      return this;
    }

    @Override
    public RegulationListComponentBuilder parent(Regulation parent) {
      // The parent regulation is optional; null means none is given.
      this.parentRegulation = parent;
      return this;
    }

    /**
     * Only fragment and documentType are mandatory. regulationSelectedUuid, parentRegulation and
     * visualRepresentations may all be null when the component is built.
     */
    @Override
    public RegulationListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(documentType, String.class);
      return new RegulationListComponentImpl(wrhDocumentsComponent, new RegulationListModule(), fragment, regulationSelectedUuid, parentRegulation, documentType, visualRepresentations);
    }

    /**
     * The selected UUID is optional and is stored as given, including null.
     */
    @Override
    public RegulationListComponentBuilder regulationSelectedUUID(UUID regulationSelectedUuid) {
      this.regulationSelectedUuid = regulationSelectedUuid;
      return this;
    }

    /**
     * Stored as given. Null is passed through to RegulationListComponentImpl and is not replaced
     * by an empty set.
     */
    @Override
    public RegulationListComponentBuilder visualRepresentations(Set<UUID> visualRepresentations) {
      this.visualRepresentations = visualRepresentations;
      return this;
    }

    @Override
    public RegulationListComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public RegulationListComponentBuilder(DaggerWrhDocumentsComponent wrhDocumentsComponent) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
    }
  }

  public static final class DocumentFilterListComponentFactory implements DocumentFilterListComponent.Factory {
  }
}
