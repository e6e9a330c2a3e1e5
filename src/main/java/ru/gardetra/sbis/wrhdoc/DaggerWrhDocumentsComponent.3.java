package ru.gardetra.sbis.wrhdoc;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.UUID;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider;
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
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseComponent;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseModule;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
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
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineDiComponent;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule_ProvideTimeLineConfigFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule_TimeLineComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineModule_ViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.view.TimeLineFragment;
import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineVMContract;

@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
    /**
     * Providers shared by all nested components. Nested components reach shared bindings through
     * the parent instead of creating their own.
     */
    public Provider<Context> contextProvider;
    public Provider<LoginInterface> loginInterfaceProvider;
    public Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider;
    public Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider;
    public Provider<RegistryTypeListFeature> registryTypeListFeatureProvider;
    public Provider<WarehouseDocCardProvider> warehouseDocCardProviderProvider;
    public Provider<SchedulersProvider> schedulersProviderProvider;
    public Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider;
    public Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEventProviderProvider;
    public Provider<ClipboardManager> clipboardManagerProvider;

    /**
     * Expense screen component. The fragment, module and init params are fixed when the instance
     * is constructed.
     */
    public static final class ExpenseComponentImpl implements ExpenseComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final ExpenseModule module;

        public ExpenseComponentImpl(
                DaggerWrhDocumentsComponent component,
                ExpenseModule module,
                Fragment fragment,
                ExpenseInitParams initParams) {

            // Stored before initialize runs, for the same reason as in the other components.
            this.component = component;
            this.fragment = fragment;
            this.module = module;

            initialize(module, fragment, initParams);
        }

        public final ExpenseFragment injectFragment(
                ExpenseFragment fragment) {

            // The view model is set before the fragment is handed back. Every injection asks for
            // it again through createViewModel.
            AbstractFragment_MembersInjector.injectViewModel(fragment, createViewModel());
            return fragment;
        }

        @Override
        public void inject(
                ExpenseFragment expenseFragment) {

            // The fragment returned by injectFragment is dropped; the caller already holds it.
            injectFragment(expenseFragment);
        }
    }

    /**
     * One search component serves both the scan fragment and the result-window fragment. The
     * router is built from the fragment, and the view model from the store owner.
     */
    public static final class SearchComponentImpl implements SearchComponent {
        public final DaggerWrhDocumentsComponent component;

        public final SearchModule module;

        public final ViewModelStoreOwner viewModelStoreOwner;

        public Provider<Fragment> fragmentProvider;

        public Provider<DocumentHostRouter> documentHostRouterProvider;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

        public Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

        public SearchComponentImpl(
                DaggerWrhDocumentsComponent component,
                SearchModule module,
                DocumentHostRouterProxyModule documentHostRouterProxyModule,
                ViewModelStoreOwner viewModelStoreOwner,
                Fragment fragment) {

            // The parent reference must be stored before initialize runs. Initialize reads the
            // field component, not a parameter, to reach the shared providers, so calling it first
            // would pass null into every parent lookup.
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

            // InstanceFactory.create rejects null, so a null fragment fails while the component is
            // being built, not later when the router is first requested.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Neither router provider is wrapped in DoubleCheck, so every get() on them builds a
            // fresh router and proxy from the same fragment. Reuse across injections comes only
            // from memoizing the view-model factory below.
            this.documentHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModule, fragmentProvider);
            this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModule, documentHostRouterProvider);
            // DoubleCheck memoizes the factory per SearchComponentImpl. ScanSearchFragment and
            // SearchResultWindowContentFragment injected through one instance therefore get view
            // models built by the same factory. The four providers are assigned in dependency
            // order, because each is passed into the next at creation time; a later assignment
            // would hand null forward.
            this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.getContextProvider(component), DaggerWrhDocumentsComponent.getRegistryTypePermissionServiceProvider(component), DaggerWrhDocumentsComponent.getResourceProviderProvider(component), documentHostRouterProxyProvider, DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(component), DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(component)));
        }

        public final ScanSearchContract.ViewModel provideViewModel() {

            // Called once per injection. Both fragments receive a view model resolved against the
            // viewModelStoreOwner given to the constructor, not against themselves.
            return SearchModule_ProvideViewModelFactory.provideViewModel(module, viewModelStoreOwner, searchViewModelFactoryProvider.get());
        }

        public final ScanSearchFragment injectScanSearchFragment(
                ScanSearchFragment scanSearchFragment) {

            AbstractFragment_MembersInjector.injectViewModel(scanSearchFragment, provideViewModel());
            // The barcode reader feature is fetched from the dependencies on every injection and
            // is not cached. checkNotNullFromComponent throws NullPointerException if the
            // dependencies return null.
            ScanSearchFragment_MembersInjector.injectBarcodeReaderFeature(scanSearchFragment, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            return scanSearchFragment;
        }

        public final SearchResultWindowContentFragment injectSearchResultWindowContentFragment(
                SearchResultWindowContentFragment searchResultWindowContentFragment) {

            // Only the view model is set here. Unlike ScanSearchFragment, this fragment receives
            // no barcode reader feature.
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

    /**
     * Regulation-choice screen component. Its init params are bound once, so one instance serves
     * one set of params.
     */
    public static final class ChoiceRegulationByTypeComponentImpl implements ChoiceRegulationByTypeComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final ChoiceRegulationByTypeDiModule module;

        public Provider<ChoiceRegulationByTypeContract.InitParams> getInitParamsProvider;

        public Provider<ChoiceRegulationByTypeVMFactory> choiceRegulationByTypeVMFactoryProvider;

        public ChoiceRegulationByTypeComponentImpl(
                DaggerWrhDocumentsComponent component,
                ChoiceRegulationByTypeDiModule module,
                Fragment fragment,
                ChoiceRegulationByTypeContract.InitParams initParams) {

            // Must precede initialize, which reads this field to reach the parent's providers.
            this.component = component;
            this.fragment = fragment;
            this.module = module;

            initialize(module, fragment, initParams);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                ChoiceRegulationByTypeDiModule choiceRegulationByTypeDiModule,
                Fragment fragment,
                ChoiceRegulationByTypeContract.InitParams initParams) {

            // A null initParams fails here at construction rather than when the view model is
            // first created.
            this.getInitParamsProvider = InstanceFactory.create(initParams);
            // Memoized per component instance. Five of the factory's inputs come from the parent;
            // only the init params are local.
            this.choiceRegulationByTypeVMFactoryProvider = DoubleCheck.provider(ChoiceRegulationByTypeVMFactory_Factory.create(DaggerWrhDocumentsComponent.getRegulationDataServiceProvider(component), DaggerWrhDocumentsComponent.getLoginInterfaceProvider(component), DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(component), DaggerWrhDocumentsComponent.getUserSettingsDataServiceProvider(component), getInitParamsProvider));
        }

        public final ChoiceRegulationByTypeContract.ViewModel createViewModel() {

            // Each call goes back to the module with the stored fragment and the single memoized
            // factory.
            return ChoiceRegulationByTypeDiModule_ProvideViewModelFactory.provideViewModel(module, fragment, choiceRegulationByTypeVMFactoryProvider.get());
        }

        public final ChoiceRegulationByTypeFragment injectChoiceRegulationByTypeFragment(
                ChoiceRegulationByTypeFragment choiceRegulationByTypeFragment) {

            AbstractFragment_MembersInjector.injectViewModel(choiceRegulationByTypeFragment, createViewModel());
            return choiceRegulationByTypeFragment;
        }

        @Override
        public void inject(
                ChoiceRegulationByTypeFragment choiceRegulationByTypeFragment) {

            injectChoiceRegulationByTypeFragment(choiceRegulationByTypeFragment);
        }
    }

    /**
     * Timeline screen component for one file object, identified by the UUID given at construction.
     */
    public static final class TimeLineDiComponentImpl implements TimeLineDiComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final TimeLineModule module;

        public Provider<Fragment> fragmentProvider;

        public Provider<UUID> fileObjectUuidProvider;

        public Provider<TimelineConfig> provideTimeLineConfigProvider;

        public Provider<TimelineComponent> timeLineComponentProvider;

        public Provider<TimeLineVMFactory> timeLineVMFactoryProvider;

        public TimeLineDiComponentImpl(
                DaggerWrhDocumentsComponent component,
                TimeLineModule module,
                Fragment fragment,
                UUID fileObjectUuid) {

            // Must precede initialize, which passes this field to the parent's static getters.
            this.component = component;
            this.fragment = fragment;
            this.module = module;

            initialize(module, fragment, fileObjectUuid);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                TimeLineModule timeLineModule,
                Fragment fragment,
                UUID fileObjectUuid) {

            // Order matters here. The UUID provider must exist before the config provider built
            // from it, and fragmentProvider before the timeline component provider. Each is
            // captured when the next one is created, so moving an assignment lower would pass
            // null.
            this.fileObjectUuidProvider = InstanceFactory.create(fileObjectUuid);
            // Memoized, so the config is derived from the UUID at most once per component
            // instance.
            this.provideTimeLineConfigProvider = DoubleCheck.provider(TimeLineModule_ProvideTimeLineConfigFactory.create(timeLineModule, fileObjectUuidProvider));
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Not wrapped in DoubleCheck, so each get() on this provider builds a new
            // TimelineComponent for the fragment.
            this.timeLineComponentProvider = TimeLineModule_TimeLineComponentFactory.create(timeLineModule, fragmentProvider, DaggerWrhDocumentsComponent.getRegistryTypeListFeatureProvider(component), DaggerWrhDocumentsComponent.getWarehouseDocCardProviderProvider(component));
            // The VM factory is memoized, so the config and timeline component it receives are
            // fixed for the life of this component.
            this.timeLineVMFactoryProvider = DoubleCheck.provider(TimeLineVMFactory_Factory.create(provideTimeLineConfigProvider, timeLineComponentProvider));
        }

        public final TimeLineVMContract createViewModel() {

            // Resolved against the fragment given to the constructor, not the one being injected.
            return TimeLineModule_ViewModelFactory.viewModel(module, fragment, timeLineVMFactoryProvider.get());
        }

        public final TimeLineFragment injectTimeLineFragment(
                TimeLineFragment timeLineFragment) {

            AbstractFragment_MembersInjector.injectViewModel(timeLineFragment, createViewModel());
            return timeLineFragment;
        }

        @Override
        public void inject(
                TimeLineFragment timeLineFragment) {

            injectTimeLineFragment(timeLineFragment);
        }
    }

    /**
     * Discount-info component. It holds a store owner rather than a fragment, so the view model is
     * resolved against that owner.
     */
    public static final class DocNomDiscountInfoComponentImpl implements DocNomDiscountInfoComponent {
        public final DaggerWrhDocumentsComponent component;

        public final ViewModelStoreOwner viewModelStoreOwner;

        public final DocNomDiscountInfoComponentModule module;

        public Provider<DocNomDiscountInfoInputContract.DataParams> dataParamsProvider;

        public Provider<DocNomDiscountInfoViewModelFactory> docNomDiscountInfoViewModelFactoryProvider;

        public DocNomDiscountInfoComponentImpl(
                DaggerWrhDocumentsComponent component,
                DocNomDiscountInfoComponentModule module,
                ViewModelStoreOwner viewModelStoreOwner,
                DocNomDiscountInfoInputContract.DataParams dataParams) {

            // Must precede initialize, which reads this field for the resource provider.
            this.component = component;
            this.viewModelStoreOwner = viewModelStoreOwner;
            this.module = module;

            initialize(module, viewModelStoreOwner, dataParams);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                DocNomDiscountInfoComponentModule docNomDiscountInfoComponentModule,
                ViewModelStoreOwner viewModelStoreOwner,
                DocNomDiscountInfoInputContract.DataParams dataParams) {

            // A null dataParams fails here, at construction.
            this.dataParamsProvider = InstanceFactory.create(dataParams);
            // Memoized, so the data params are bound into one factory for the life of this
            // component.
            this.docNomDiscountInfoViewModelFactoryProvider = DoubleCheck.provider(DocNomDiscountInfoViewModelFactory_Factory.create(dataParamsProvider, DaggerWrhDocumentsComponent.getResourceProviderProvider(component)));
        }

        public final DocNomDiscountInfoContract.ViewModel createViewModel() {

            return DocNomDiscountInfoComponentModule_ProvideViewModelFactory.provideViewModel(module, viewModelStoreOwner, docNomDiscountInfoViewModelFactoryProvider.get());
        }

        public final DocNomDiscountInfoFragment injectDocNomDiscountInfoFragment(
                DocNomDiscountInfoFragment docNomDiscountInfoFragment) {

            AbstractFragment_MembersInjector.injectViewModel(docNomDiscountInfoFragment, createViewModel());
            return docNomDiscountInfoFragment;
        }

        @Override
        public void inject(
                DocNomDiscountInfoFragment docNomDiscountInfoFragment) {

            injectDocNomDiscountInfoFragment(docNomDiscountInfoFragment);
        }
    }

    /**
     * Discount selection component for one set of init params.
     */
    public static final class DiscountListSelectionComponentImpl implements DiscountListSelectionComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final DiscountListSelectionModule module;

        public Provider<DiscountSelectionInitParams> getInitParamsProvider;

        public Provider<DiscountListSelectionVMFactory> discountListSelectionVMFactoryProvider;

        public DiscountListSelectionComponentImpl(
                DaggerWrhDocumentsComponent component,
                DiscountListSelectionModule module,
                Fragment fragment,
                DiscountSelectionInitParams initParams) {

            // Must precede initialize, which reads this field for the price-list data service.
            this.component = component;
            this.fragment = fragment;
            this.module = module;

            initialize(module, fragment, initParams);
        }

        /**
         * Declared before initialize but only reachable after the constructor has run it, so the
         * factory provider is already set.
         */
        public final DiscountListSelectionVMContract provideViewModel() {

            return DiscountListSelectionModule_ViewModelFactory.viewModel(module, fragment, discountListSelectionVMFactoryProvider.get());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                DiscountListSelectionModule discountListSelectionModule,
                Fragment fragment,
                DiscountSelectionInitParams initParams) {

            this.getInitParamsProvider = InstanceFactory.create(initParams);
            // Memoized per component. It shares the price-list data service from the parent with
            // the price-list selection component.
            this.discountListSelectionVMFactoryProvider = DoubleCheck.provider(DiscountListSelectionVMFactory_Factory.create(DaggerWrhDocumentsComponent.getPriceListDataServiceProvider(component), getInitParamsProvider));
        }

        public final DiscountListSelectionFragment injectDiscountListSelectionFragment(
                DiscountListSelectionFragment discountListSelectionFragment) {

            AbstractFragment_MembersInjector.injectViewModel(discountListSelectionFragment, provideViewModel());
            // The scroll helper is injected after the view model and read from the dependencies on
            // each injection. A null result throws instead of being injected.
            BaseListFragment_MembersInjector.injectSetScrollHelper(discountListSelectionFragment, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).scrollHelper()));
            return discountListSelectionFragment;
        }

        @Override
        public void inject(
                DiscountListSelectionFragment discountListSelectionFragment) {

            injectDiscountListSelectionFragment(discountListSelectionFragment);
        }
    }

    /**
     * Price-list selection component. Besides injecting the fragment, it exposes the warehouse
     * feature to its callers.
     */
    public static final class PriceListSelectionComponentImpl implements PriceListSelectionComponent {
        public final DaggerWrhDocumentsComponent component;

        public final Fragment fragment;

        public final PriceListSelectionModule module;

        public Provider<PriceListSelectionInitParams> getInitParamsProvider;

        public Provider<PriceListSelectionVMFactory> priceListSelectionVMFactoryProvider;

        public PriceListSelectionComponentImpl(
                DaggerWrhDocumentsComponent component,
                PriceListSelectionModule module,
                Fragment fragment,
                PriceListSelectionInitParams initParams) {

            // Must precede initialize, which reads this field for the parent's providers.
            this.component = component;
            this.fragment = fragment;
            this.module = module;

            initialize(module, fragment, initParams);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(
                PriceListSelectionModule priceListSelectionModule,
                Fragment fragment,
                PriceListSelectionInitParams initParams) {

            this.getInitParamsProvider = InstanceFactory.create(initParams);
            // Memoized. The factory takes the parent's price-list data service and resource
            // provider plus the local init params.
            this.priceListSelectionVMFactoryProvider = DoubleCheck.provider(PriceListSelectionVMFactory_Factory.create(DaggerWrhDocumentsComponent.getPriceListDataServiceProvider(component), DaggerWrhDocumentsComponent.getResourceProviderProvider(component), getInitParamsProvider));
        }

        public final PriceListSelectionVMContract createViewModel() {

            return PriceListSelectionModule_ViewModelFactory.viewModel(module, fragment, priceListSelectionVMFactoryProvider.get());
        }

        public final PriceListSelectionFragment injectPriceListSelectionFragment(
                PriceListSelectionFragment priceListSelectionFragment) {

            AbstractFragment_MembersInjector.injectViewModel(priceListSelectionFragment, createViewModel());
            // Same rule as for the discount list: the scroll helper is fetched per injection and
            // must be non-null.
            BaseListFragment_MembersInjector.injectSetScrollHelper(priceListSelectionFragment, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).scrollHelper()));
            return priceListSelectionFragment;
        }

        @Override
        public WarehouseFeature warehouseFeature() {

            // Not cached: each call asks the dependencies again, and a null result throws
            // NullPointerException instead of being returned.
            return Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(component).getWarehouseFeature());
        }

        @Override
        public void inject(
                PriceListSelectionFragment priceListSelectionFragment) {

            injectPriceListSelectionFragment(priceListSelectionFragment);
        }
    }
}
