package ru.gardetra.sbis.wrhdoc;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionComponent;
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
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseComponent;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseModule;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseModule_ViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseContractViewModel;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;
import ru.gardetra.sbis.wrhdoc.presentation.host.di.DocumentHostComponent;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponent;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponent;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackComponent;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponent;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchComponent;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineDiComponent;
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
 * Root container for the warehouse documents module. It exposes shared services and hands out
 * builders and factories for the screen-level components declared below, all bound to this
 * instance.
 */
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
  public Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  public Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider;

  public Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public Provider<RegistryTypeListFeature> registryTypeListFeatureProvider;

  public Provider<AppliedDocCardFactory> appliedDocCardFactoryProvider;

  public Provider<RegulationDataService> regulationDataServiceProvider;

  public Provider<WarehouseDataService> warehouseDataServiceProvider;

  public Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public Provider<SchedulersProvider> schedulersProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  public Provider<PassageDI> passageDiProvider;

  public Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider;

  public Provider<DocFlowDataSource> docFlowDataSourceProvider;

  public Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManager;

  public Provider<AdditionalFieldsComponentFactory> additionalFieldsComponentFactoryProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<DocumentRecognizeDataService> documentRecognizeDataServiceProvider;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  public Provider<BarcodeService> barcodeServiceProvider;

  /**
   * Nested builders and component implementations receive this reference, so every child made from
   * one root shares that root's providers and dependencies.
   */
  public final DaggerWrhDocumentsComponent selfComponent = this;

  public final WrhDocumentsDependencies dependencies;

  public final WrhDocumentsDiModule wrhDocumentsDiModule;

  public final Context context;

  /**
   * Every factory and builder method in this class returns a new object on each call. The only
   * state the result holds is the link back to this component.
   */
  @Override
  public DocumentScanComponent.Builder documentScanComponentBuilder$wrhdoc_release() {
    return new DocumentScanComponentBuilder(selfComponent);
  }

  @Override
  public EmployeeListComponent.Builder employeeListBuilder$wrhdoc_release() {
    return new EmployeeListComponentBuilder(selfComponent);
  }

  @Override
  public ExpenseComponent.Factory expenseComponentFactory$wrhdoc_release() {
    return new ExpenseComponentFactory(selfComponent);
  }

  /**
   * The next four accessors read provider fields that initializeProviders fills in. They are
   * non-null only once the constructor has finished.
   */
  @Override
  public ExternalNavigationEvents externalNavigationEvents() {
    return externalNavigationEventsProvider.get();
  }

  @Override
  public WrhDocumentsFeature feature() {
    return wrhDocumentsFeatureProvider.get();
  }

  @Override
  public RegistryTypeListFeature getRegistryTypeListFeature() {
    return registryTypeListFeatureProvider.get();
  }

  @Override
  public AppliedDocCardFactory getWarehouseDocCardFactory$wrhdoc_release() {
    return appliedDocCardFactoryProvider.get();
  }

  /**
   * Accessors that delegate to dependencies go to it on every call and cache nothing.
   * Preconditions.checkNotNullFromComponent throws NullPointerException when the dependency
   * returns null, so a missing binding fails at the call site and never hands out a null.
   */
  @Override
  public LoginInterface loginInterface() {
    return Preconditions.checkNotNullFromComponent(dependencies.getLoginInterface());
  }

  @Override
  public NavigationScreenComponent.Factory navigationScreenComponentFactory$wrhdoc_release() {
    return new NavigationScreenComponentFactory(selfComponent);
  }

  @Override
  public OpeningFlowComponent.Factory openingFlowComponentFactory$wrhdoc_release() {
    return new OpeningFlowComponentFactory(selfComponent);
  }

  @Override
  public OpeningScanComponent.Factory openingScanComponentFactory$wrhdoc_release() {
    return new OpeningScanComponentFactory(selfComponent);
  }

  @Override
  public OperationListComponent.Builder operationListComponentBuilder$wrhdoc_release() {
    return new OperationListComponentBuilder(selfComponent);
  }

  @Override
  public OurOrgFeature ourOrgFeature() {
    return Preconditions.checkNotNullFromComponent(dependencies.getOurOrgFeature());
  }

  @Override
  public PackComponent.Builder packComponentBuilder$wrhdoc_release() {
    return new PackComponentBuilder(selfComponent);
  }

  @Override
  public PriceListSelectionComponent.Factory priceListSelectionComponentFactory$wrhdoc_release() {
    return new PriceListSelectionComponentFactory(selfComponent);
  }

  @Override
  public RegistryTypeSettingsComponent.Factory registryTypeSettingsComponentFactory$wrhdoc_release() {
    return new RegistryTypeSettingsComponentFactory(selfComponent);
  }

  @Override
  public RegulationListComponent.Builder regulationBuilder$wrhdoc_release() {
    return new RegulationListComponentBuilder(selfComponent);
  }

  @Override
  public ScrollHelper scrollHelper() {
    return Preconditions.checkNotNullFromComponent(dependencies.scrollHelper());
  }

  @Override
  public SearchComponent.Factory searchComponentFactory$wrhdoc_release() {
    return new SearchComponentFactory(selfComponent);
  }

  @Override
  public TimeLineDiComponent.Factory timeLineDiComponentFactory$wrhdoc_release() {
    return new TimeLineDiComponentFactory(selfComponent);
  }

  @Override
  public UserSettingsDataService userSettingsDataService() {
    return userSettingsDataServiceProvider.get();
  }

  @Override
  public VatInfoComponent.Factory vatInfoComponentFactory$wrhdoc_release() {
    return new VatInfoComponentFactory(selfComponent);
  }

  @Override
  public WarehouseDataService warehouseDataService() {
    return Preconditions.checkNotNullFromComponent(dependencies.getWarehouseDataService());
  }

  @Override
  public WarehouseFeature warehouseFeature() {
    return Preconditions.checkNotNullFromComponent(dependencies.getWarehouseFeature());
  }

  /**
   * Wires the root component. The three final fields are assigned before the provider graph is
   * built. The graph is built from the same arguments rather than from the fields.
   */
  public DaggerWrhDocumentsComponent(WrhDocumentsDiModule wrhDocumentsDiModuleParam,
      WrhDocumentsDependencies dependenciesParam, Context contextParam,
      CommonSingletonComponent commonSingletonComponentParam) {
    dependencies = dependenciesParam;
    wrhDocumentsDiModule = wrhDocumentsDiModuleParam;
    context = contextParam;
    initializeProviders(wrhDocumentsDiModuleParam, dependenciesParam, contextParam, commonSingletonComponentParam);
  }

  /**
   * Injects DocumentHostFragment straight from the parent's dependencies. It owns no providers and
   * no scoped state of its own, so every inject call reads each value afresh.
   */
  public static final class DocumentHostComponentImpl implements DocumentHostComponent {
    public final DaggerWrhDocumentsComponent component;

    public DocumentHostComponentImpl(DaggerWrhDocumentsComponent componentParam) {
      this.component = componentParam;
    }

    /**
     * Setters run in the order listed. If a null check throws partway through, the setters before
     * it have already been applied to the fragment and the rest have not.
     */
    public final DocumentHostFragment injectDocumentHostFragment(DocumentHostFragment instance) {
      DocumentHostFragment_MembersInjector.injectSetClientsFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getClientsFeature()));
      DocumentHostFragment_MembersInjector.injectSetDocWizard$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getDocWizard()));
      DocumentHostFragment_MembersInjector.injectSetEmployeeSelectionFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getEmployeeSelectionFeature()));
      DocumentHostFragment_MembersInjector.injectSetPeriodPickerInterface$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getPeriodPickerInterface()));
      DocumentHostFragment_MembersInjector.injectSetOurOrgFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getOurOrgFeature()));
      // This value comes from the root's provider rather than from dependencies. It is the same
      // source that userSettingsDataService() reads.
      DocumentHostFragment_MembersInjector.injectSetUserSettingsDataService$wrhdoc_release(instance, (UserSettingsDataService) getUserSettingsDataServiceProvider(component).get());
      DocumentHostFragment_MembersInjector.injectSetCatalogFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getCatalogFeature()));
      DocumentHostFragment_MembersInjector.injectSetWhReportFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getWhReportFeature()));
      DocumentHostFragment_MembersInjector.injectSetScrollHelper$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).scrollHelper()));
      // The price-list timer also comes from a root-level provider, not from dependencies.
      DocumentHostFragment_MembersInjector.injectSetPriceListTimer$wrhdoc_release(instance, (PriceListSyncTimer) priceListSyncTimerProvider(component).get());
      DocumentHostFragment_MembersInjector.injectSetWarehouseFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).getWarehouseFeature()));
      // This is the only value here not wrapped in checkNotNullFromComponent. A null from
      // inoutDocumentsFeature() reaches the fragment as is, while every other null fails
      // injection.
      DocumentHostFragment_MembersInjector.injectSetInOutDocumentsFeature$wrhdoc_release(instance, wrhDocumentsDependencies(component).inoutDocumentsFeature());
      DocumentHostFragment_MembersInjector.injectSetScannerIntentProvider(instance, Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies(component).scannerIntentProvider()));
      return instance;
    }

    @Override
    public void inject(DocumentHostFragment place) {
      injectDocumentHostFragment(place);
    }
  }

  /**
   * Per-screen component for VatInfoFragment. Its providers live as long as this instance, so each
   * new instance builds a new view factory and view model factory.
   */
  public static final class VatInfoComponentImpl implements VatInfoComponent {
    public Provider<VatInfoInputModuleContract.InputParams> paramsProvider;

    public Provider<VatInfoViewFactory> provideViewFactoryProvider;

    public Provider<VatInfoViewModelFactory> vatInfoViewModelFactoryProvider;

    public final DaggerWrhDocumentsComponent component;

    public final VatInfoComponentModule vatInfoComponentModule;

    public final ViewModelStoreOwner owner;

    public VatInfoComponentImpl(DaggerWrhDocumentsComponent componentParam,
        VatInfoComponentModule vatInfoComponentModuleParam, ViewModelStoreOwner ownerParam,
        VatInfoInputModuleContract.InputParams paramsParam) {
      this.component = componentParam;
      this.vatInfoComponentModule = vatInfoComponentModuleParam;
      this.owner = ownerParam;
      // initialize runs after the final fields are set. provideViewModel reads
      // vatInfoComponentModule and owner, and it may be called as soon as construction ends.
      initialize(vatInfoComponentModuleParam, ownerParam, paramsParam);
    }

    /**
     * Assignment order matters. Each create call stores the Provider objects it is given at that
     * moment, not the fields. A provider used as an argument must therefore already be assigned,
     * or a null is captured.
     */
    public final void initialize(final VatInfoComponentModule vatInfoComponentModuleParam,
        final ViewModelStoreOwner ownerParam,
        final VatInfoInputModuleContract.InputParams paramsParam) {
      // InstanceFactory.create rejects a null argument with NullPointerException, so null input
      // params fail here at construction.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.provideViewFactoryProvider = DoubleCheck.provider(VatInfoComponentModule_ProvideViewFactoryFactory.create(vatInfoComponentModuleParam));
      // DoubleCheck memoizes the result. The view model factory is built at most once per
      // component instance, even with concurrent get() calls.
      this.vatInfoViewModelFactoryProvider = DoubleCheck.provider(VatInfoViewModelFactory_Factory.create(paramsProvider, resourceProviderProvider(component), provideViewFactoryProvider));
    }

    public final VatInfoFragment injectVatInfoFragment(VatInfoFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModel());
      return instance;
    }

    /**
     * This is not memoized here. Each call passes owner and the single view model factory back to
     * the module, so whether repeated calls yield the same view model depends on what the module
     * does with owner.
     */
    public final VatInfoContract.ViewModel provideViewModel() {
      return VatInfoComponentModule_ProvideViewModelFactory.provideViewModel(vatInfoComponentModule, owner, vatInfoViewModelFactoryProvider.get());
    }

    @Override
    public void inject(VatInfoFragment place) {
      injectVatInfoFragment(place);
    }
  }

  /**
   * Per-screen component for DocNomenclatureMatchFragment. It follows the same pattern as
   * VatInfoComponentImpl, with two feature providers added.
   */
  public static final class DocNomenclatureMatchComponentImpl implements DocNomenclatureMatchComponent {
    public Provider<DocNomenclatureMatchInputModuleContract.InitParams> initParamsProvider;

    public Provider<DocNomenclatureMatchFeatureContract> provideDocNomenclatureMatchFeatureProvider;

    public Provider<CatalogSearchSuggestFeatureContract> provideCatalogSearchSuggestFeatureProvider;

    public Provider<DocNomenclatureViewFactory> provideViewFactoryProvider;

    public Provider<DocNomenclatureMatchViewModelFactory> docNomenclatureMatchViewModelFactoryProvider;

    public final DaggerWrhDocumentsComponent component;

    public final DocNomenclatureMatchComponentModule docNomenclatureMatchComponentModule;

    public final ViewModelStoreOwner owner;

    public DocNomenclatureMatchComponentImpl(DaggerWrhDocumentsComponent componentParam,
        DocNomenclatureMatchComponentModule docNomenclatureMatchComponentModuleParam,
        ViewModelStoreOwner ownerParam, DocNomenclatureMatchInputModuleContract.InitParams paramsParam) {
      this.component = componentParam;
      this.docNomenclatureMatchComponentModule = docNomenclatureMatchComponentModuleParam;
      this.owner = ownerParam;
      initialize(docNomenclatureMatchComponentModuleParam, ownerParam, paramsParam);
    }

    /**
     * The two feature providers and the view factory provider must be assigned before the view
     * model factory provider, because that create call captures them as arguments.
     */
    public final void initialize(
        final DocNomenclatureMatchComponentModule docNomenclatureMatchComponentModuleParam,
        final ViewModelStoreOwner ownerParam,
        final DocNomenclatureMatchInputModuleContract.InitParams paramsParam) {
      // This single params provider feeds both the match feature and the view model factory, so
      // both receive the same InitParams object. A null params argument throws here.
      this.initParamsProvider = InstanceFactory.create(paramsParam);
      // Wrapped in DoubleCheck, so there is one match feature per component instance. The view
      // model factory and any later get() share it.
      this.provideDocNomenclatureMatchFeatureProvider = DoubleCheck.provider(DocNomenclatureMatchComponentModule_ProvideDocNomenclatureMatchFeatureFactory.create(docNomenclatureMatchComponentModuleParam, docNomenclatureDataServiceProvider(component), initParamsProvider));
      this.provideCatalogSearchSuggestFeatureProvider = DoubleCheck.provider(DocNomenclatureMatchComponentModule_ProvideCatalogSearchSuggestFeatureFactory.create(docNomenclatureMatchComponentModuleParam, catalogListDataSourceProvider(component)));
      this.provideViewFactoryProvider = DoubleCheck.provider(DocNomenclatureMatchComponentModule_ProvideViewFactoryFactory.create(docNomenclatureMatchComponentModuleParam));
      // The view model factory gets the suggest feature and also
      // catalogListDataSourceProvider(component) directly, so it reaches the catalog source
      // through two paths.
      this.docNomenclatureMatchViewModelFactoryProvider = DoubleCheck.provider(DocNomenclatureMatchViewModelFactory_Factory.create(provideDocNomenclatureMatchFeatureProvider, provideCatalogSearchSuggestFeatureProvider, catalogListDataSourceProvider(component), provideViewFactoryProvider, resourceProviderProvider(component), initParamsProvider));
    }

    public final DocNomenclatureMatchFragment injectDocNomenclatureMatchFragment(
        DocNomenclatureMatchFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModel());
      return instance;
    }

    /**
     * A new call into the module every time, backed by the one memoized view model factory of this
     * component.
     */
    public final DocNomenclatureMatchContract.ViewModel provideViewModel() {
      return DocNomenclatureMatchComponentModule_ProvideViewModelFactory.provideViewModel(docNomenclatureMatchComponentModule, owner, docNomenclatureMatchViewModelFactoryProvider.get());
    }

    @Override
    public void inject(DocNomenclatureMatchFragment place) {
      injectDocNomenclatureMatchFragment(place);
    }
  }

  /**
   * Per-screen component for the expense detail. It has no inject method of its own. Callers
   * obtain the view model through provideViewModel, which is keyed to the Fragment given at
   * construction.
   */
  public static final class ExpenseComponentImpl implements ExpenseComponent {
    public Provider<ExpenseInitParams> paramsProvider;

    public Provider<ExpenseVMFactory> expenseVMFactoryProvider;

    public final DaggerWrhDocumentsComponent component;

    public final ExpenseModule expenseModule;

    public final Fragment fragment;

    /**
     * initialize is called after the fields are set. provideViewModel is declared first but
     * depends on expenseVMFactoryProvider, which is assigned only inside initialize.
     */
    public ExpenseComponentImpl(DaggerWrhDocumentsComponent componentParam, ExpenseModule expenseModuleParam,
        Fragment fragmentParam, ExpenseInitParams paramsParam) {
      this.component = componentParam;
      this.expenseModule = expenseModuleParam;
      this.fragment = fragmentParam;
      initialize(expenseModuleParam, fragmentParam, paramsParam);
    }

    /**
     * Uses fragment rather than a ViewModelStoreOwner. The memoized ExpenseVMFactory is reused
     * across calls for the life of this component.
     */
    public final ExpenseContractViewModel provideViewModel() {
      return ExpenseModule_ViewModelFactory.viewModel(expenseModule, fragment, expenseVMFactoryProvider.get());
    }

    /**
     * paramsProvider must be assigned before expenseVMFactoryProvider, because the factory
     * captures it when created. A null ExpenseInitParams throws NullPointerException here.
     */
    public final void initialize(final ExpenseModule expenseModuleParam, final Fragment fragmentParam,
        final ExpenseInitParams paramsParam) {
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.expenseVMFactoryProvider = DoubleCheck.provider(ExpenseVMFactory_Factory.create(paramsProvider, docNomenclatureDataServiceProvider(component)));
    }
  }
}
