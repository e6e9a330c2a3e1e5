/*
 * Creates FolderViewModel instances for ViewModelProvider from dependencies that Dagger injects
 * once per feature-layer scope. Each create call makes a new view model from the same stored
 * parent folder id, catalog data service, navigation events, resource provider and network
 * utilities.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика инициализации [FolderViewModel]
 *
 * @property parentUuid Идентификатор родительского идентификатора для текущей папки.
 * @property catalogDataService Провайдер данных длля работы с бд.
 * @property externalNavigationEvents Обработчик событий навигации.
 */
@PerFeaturLayerScope
class RetailFolderViewModelFactory @Inject constructor(
        private val parentUuid: UUID?,
        private val catalogDataService: CatalogDataService,
        private val externalNavigationEvents: ExternalNavigationEvents,
        private val networkUtils: NetworkUtils,
        private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * The cast to T is not checked, so the factory assumes FolderViewModel is requested; asking
     * for another class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, and resourceProvider comes before networkUtils, the reverse of
        // this factory's constructor, so keep them in FolderViewModel's parameter order.
        return FolderViewModel(
                parentUuid,
                catalogDataService,
                externalNavigationEvents,
                resourceProvider,
                networkUtils
        ) as T
    }
}
