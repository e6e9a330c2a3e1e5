/*
 * Supplies the navigation screen's bindings. View models are fetched through ViewModelProvider, so
 * they live in a ViewModelStore rather than in the Dagger graph. The three navigation features are
 * built directly and scoped to one instance per component. The fragment and the scanner intent
 * provider are also handed out under other interface types.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistry
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistryImpl
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.viewmodel.ScanSearchViewModel

@Module
class NavigationScreenComponentModule {

    /**
     * Not scoped, yet repeated calls for the same fragment get the same registry, because the
     * instance is held in the fragment's ViewModelStore and outlives view recreation.
     */
    @Provides
    fun provideAdapterSaveStateRegistry(
        fragment: Fragment,
        factory: AdapterSavedStateRegistryViewModelFactory
    ): AdapterSavedStateRegistry {
        // Lookup is keyed by the implementation class, and the factory runs only when the store
        // has no instance yet. The result is returned under the AdapterSavedStateRegistry
        // interface.
        return ViewModelProvider(fragment, factory)[AdapterSavedStateRegistryImpl::class.java]
    }

    /**
     * Scoped, so every consumer in one component shares a single history feature instance.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentHistoryFeature(
        allDocumentsDataService: AllDocumentsDataService,
        userSettingsDataService: UserSettingsDataService,
        historyDataService: HistoryDataService,
        documentPermissionService: DocumentPermissionService,
        resourceProvider: ResourceProvider,
        schedulersProvider: SchedulersProvider,
    ): DocumentHistoryFeature {
        // Arguments are passed by name; pageSize keeps its default.
        return DocumentHistoryFeatureImpl(
            userSettingsDataService = userSettingsDataService,
            historyDataService = historyDataService,
            allDocumentsDataService = allDocumentsDataService,
            documentPermissionService = documentPermissionService,
            resourceProvider = resourceProvider,
            schedulersProvider = schedulersProvider,
        )
    }

    /**
     * The InOutDocumentsFeature binding is nullable. When it is null, the safe call passes a null
     * counter provider, and the counters feature is still built.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideRegistryTypeCountersFeature(
        feature: InOutDocumentsFeature?,
        schedulersProvider: SchedulersProvider,
    ): RegistryTypeCountersFeature {
        return RegistryTypeCountersFeatureImpl(feature?.getInDocumentCounterProvider(), schedulersProvider)
    }

    /**
     * Scoped like the other features, with its three dependencies passed by position in
     * constructor order.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideRegistryTypePermissionFeature(
        registryTypePermissionService: RegistryTypePermissionService,
        registryTypeOrderService: RegistryTypeOrderService,
        schedulersProvider: SchedulersProvider,
    ): RegistryTypePermissionFeature {
        return RegistryTypePermissionFeatureImpl(registryTypePermissionService, registryTypeOrderService, schedulersProvider)
    }

    /**
     * Uses the outside ViewModelStoreOwner bound by the component factory rather than the
     * fragment. The scan search view model therefore lives in that owner's store, and anything
     * resolving it from that store gets the same instance.
     */
    @Provides
    fun provideScanSearchViewModel(
        scanSearchViewModelStoreOwner: ViewModelStoreOwner,
        factory: SearchViewModelFactory
    ): ScanSearchContract.ViewModel =
        ViewModelProvider(scanSearchViewModelStoreOwner, factory)[ScanSearchViewModel::class.java]


    /**
     * The navigation view model sits in the fragment's own store, so each injection into the same
     * fragment reuses it for as long as that store is kept.
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: NavigationViewModelFactory
    ): NavigationContract.ViewModel =
        ViewModelProvider(fragment, factory)[NavigationViewModel::class.java]

    /**
     * The fragment is returned as its own SavedStateRegistryOwner, since androidx Fragment
     * implements that interface.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideSavedStateRegistryOwner(
        fragment: Fragment
    ): SavedStateRegistryOwner =
        fragment

    /**
     * Requests for ScannerEventProvider are served by the ScannerIntentProvider instance, which
     * must therefore be a subtype of it.
     */
    @Provides
    fun provideScannerEventProvider(
        scannerIntentProvider: ScannerIntentProvider
    ): ScannerEventProvider = scannerIntentProvider
}
