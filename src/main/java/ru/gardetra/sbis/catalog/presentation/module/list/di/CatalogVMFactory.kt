package ru.gardetra.sbis.catalog.presentation.module.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.viewmodel.CatalogViewModel
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Factory для создания ViewModel модуля справочников
 *
 * @param [routerModule] - реализация роутера [RouterNavigationEvent]
 * @param [resourcesProvider] [ResourceProvider]
 * @param [networkUtils] [AlternativeNetworkUtils]
 * @param [catalogListDataSource] - конкретный справочник [CatalogListDataSource]
 * @param [dataParams] - дата-параметры  [CatalogFeature.CatalogListDataParams]
 * @param [barcodeFeature] - фича сканера [BarcodeFeature]
 * @param [errorMessageProvider] - провайдер сообщений для ошибок  [CatalogErrorMessageProvider]
 * @param [loginInterface] - модуль авторизации[LoginInterface]
 * @param [externalNavigationEvents] - внешние событий навигации  [ExternalNavigationEvents]
 * @param [userSettingsDataServiceImpl] - сервис сохранения данных интерфейса  [CatalogUserSettingsDataService]
 * @param [viewParams] -  конфигурация отображения [CatalogFeature.CatalogListViewConfig]
 * */
@PerFeaturLayerScope
class CatalogVMFactory @Inject constructor(
    private val routerModule: RouterNavigationEvent,
    private val resourcesProvider: ResourceProvider,
    private val networkUtils: AlternativeNetworkUtils,
    private val catalogListDataSource: CatalogListDataSource,
    private val dataParams: CatalogFeature.CatalogListDataParams,
    private val barcodeFeature: BarcodeFeature?,
    private val errorMessageProvider: CatalogErrorMessageProvider,
    private val loginInterface: LoginInterface,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val userSettingsDataServiceImpl: CatalogUserSettingsDataService,
    private val viewParams: CatalogFeature.CatalogListViewConfig
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: this factory always builds CatalogViewModel, so it must only be used
     * for that class. The cast is unchecked, so a request for another type is not caught here and
     * fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the CatalogViewModel parameter order, which differs from this
        // constructor: barcodeFeature comes before dataParams. A null barcodeFeature is passed on
        // as is.
        return CatalogViewModel(
            routerModule,
            resourcesProvider,
            networkUtils,
            catalogListDataSource,
            barcodeFeature,
            dataParams,
            errorMessageProvider,
            loginInterface,
            externalNavigationEvents,
            userSettingsDataServiceImpl,
            viewParams
        ) as T
    }

}
