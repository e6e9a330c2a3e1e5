/*
 * Dagger subcomponent for the price-list selection screen. Its factory takes the hosting Fragment
 * and the screen's init params as bound instances, and the graph built from
 * PriceListSelectionModule injects PriceListSelectionFragment. Because it is scoped with
 * PerFeaturLayerScope, scoped bindings such as PriceListSelectionVMFactory exist once per created
 * component.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.PriceListSelectionFragment

@Subcomponent(modules = [PriceListSelectionModule::class])
@PerFeaturLayerScope
internal interface PriceListSelectionComponent {

    fun inject(fragment: PriceListSelectionFragment)
    /**
     * Exposes WarehouseFeature from this graph to code that holds the component.
     */
    fun warehouseFeature(): WarehouseFeature

    @Subcomponent.Factory
    interface Factory {

        /** Создать [PriceListSelectionComponent] */
        fun create(
                @BindsInstance fragment: Fragment,
                @BindsInstance initParams: PriceListSelectionInitParams
        ): PriceListSelectionComponent
    }
}
