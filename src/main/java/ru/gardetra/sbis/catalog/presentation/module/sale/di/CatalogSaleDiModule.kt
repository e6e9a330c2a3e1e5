/*
 * Provides the sale list's model and a router qualified as LOCAL_ROUTER. The router choice depends
 * on the view config bound by CatalogSaleComponent's builder, and the model is fetched through
 * ViewModelProvider with the bound fragment as its store owner. Both candidate routers are
 * parameters, so the graph must be able to supply each of them even though only one is returned.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleViewModel
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.ExternalRouter
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent

/**
 * Привязки списков продажи и резерва.
 */
@Module
internal class CatalogSaleDiModule {

    /** Список резерва отдаёт навигацию внешнему хосту, список продажи - роутеру каталога. */
    @Provides
    @Named("LOCAL_ROUTER")
    fun provideRouter(
        routerNavigationEvent: RouterNavigationEvent,
        externalNavigationEvents: ExternalNavigationEvents,
        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
    ): RouterNavigationEvent =
        if (catalogListViewConfig.isReservationStage) ExternalRouter(externalNavigationEvents) else routerNavigationEvent

    /**
     * Returns the CatalogSaleViewModel already held for this fragment if there is one, and
     * otherwise lets CatalogSaleVMFactory create it. Because the instance lives in the fragment's
     * model store, it survives configuration changes rather than being rebuilt on every injection.
     */
    @Provides
    fun provideCatalogSaleViewModel(fragment: Fragment, vmFactory: CatalogSaleVMFactory): CatalogSaleContract.ViewModel =
        ViewModelProvider(fragment, vmFactory)[CatalogSaleViewModel::class.java]
}
