/*
 * Supplies the sale screen's view model: the injector builds this factory with ten dependencies,
 * and each create call passes them all into a new CatalogSaleViewModel. The factory keeps no state
 * beyond those references, so every view model it makes shares the same data sources, navigation
 * channel and settings service.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleViewModel
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Scoped with PerFeaturLayerScope, so the injector reuses one factory within that scope; the
 * router is the binding qualified by the name LOCAL_ROUTER.
 */
@PerFeaturLayerScope
public class CatalogSaleVMFactory @Inject constructor(
    @Named("LOCAL_ROUTER") private val routerNavigationEvent: RouterNavigationEvent,
    private val viewConfig: CatalogFeature.CatalogListViewConfig,
    private val dataParams: CatalogFeature.CatalogListDataParams,
    private val catalogListDataSource: CatalogListDataSource,
    private val catalogCartDataSource: CatalogCartDataSource,
    private val isTablet: Boolean,
    private val errorMessageProvider: CatalogErrorMessageProvider,
    private val loginInterface: LoginInterface,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val userSettingsDataService: CatalogUserSettingsDataService
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and returns a fresh CatalogSaleViewModel for any request. Arguments are
     * positional, so their order must track that constructor: the list data source comes before
     * the data params here, unlike the field order above.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CatalogSaleViewModel(
        routerNavigationEvent,
        viewConfig,
        catalogListDataSource,
        dataParams,
        catalogCartDataSource,
        isTablet,
        errorMessageProvider,
        loginInterface,
        externalNavigationEvents,
        userSettingsDataService
    ) as T
}
