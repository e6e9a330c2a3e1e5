/*
 * Builds NavigationViewModel instances for one saved-state registry owner, passing each one the
 * dependencies injected into this factory under PerFeaturLayerScope. Passing null as the default
 * arguments to AbstractSavedStateViewModelFactory means the SavedStateHandle given to create holds
 * only state restored from the registry, with no initial values. The ViewModel provider calls
 * create for each key it lacks a model for. The handle is the only per-instance input, while the
 * same feature, router, scheduler and service objects go to every model this factory makes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationViewModel

/**
 * Фабрика для вью-модели.
 *
 * @param registryTypePermissionFeature фича прав пользователей по типам реестров.
 * @param documentHistoryFeature фича истории навигаций по реестрам.
 * @param registryTypeCountersFeature фича счетчиков реестров.
 * @param devicesFeature источник состояния устройства.
 * @param routerModule прокси-классы для навигации.
 */
@PerFeaturLayerScope
class NavigationViewModelFactory @Inject constructor(
    private val registryTypePermissionFeature: RegistryTypePermissionFeature,
    private val documentHistoryFeature: DocumentHistoryFeature,
    private val registryTypeCountersFeature: RegistryTypeCountersFeature,
    private val devicesFeature: DeviceFeatureSource,
    private val resourceProvider: ResourceProvider,
    private val routerModule: DocumentHostRouterProxy,
    private val schedulersProvider: SchedulersProvider,
    private val scannerEventProvider: ScannerEventProvider,
    private val registryTypeListFeature: RegistryTypeListFeature,
    private val allDocumentsDataService: AllDocumentsDataService,
    savedStateRegistryOwner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

    /**
     * The cast is unchecked because create ignores key and modelClass and always returns a
     * NavigationViewModel. Callers must therefore request NavigationViewModel or one of its
     * supertypes, or the mismatch shows up as a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Named arguments keep this call independent of the NavigationViewModel constructor's
        // parameter order. The handle is the SavedStateHandle the base factory created for this
        // key, so the model can restore its state after the process is recreated.
        return NavigationViewModel(
            registryTypePermissionFeature = registryTypePermissionFeature,
            documentHistoryFeature = documentHistoryFeature,
            registryTypeCountersFeature = registryTypeCountersFeature,
            devicesFeature = devicesFeature,
            resourceProvider = resourceProvider,
            savedStateHandle = handle,
            routerModule = routerModule,
            registryTypeListFeature = registryTypeListFeature,
            allDocumentsDataService = allDocumentsDataService,
            scannerEventProvider = scannerEventProvider,
            schedulersProvider = schedulersProvider
        ) as T
    }

}
