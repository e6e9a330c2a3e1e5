/*
 * View-model factory that builds PriceListSelectionViewModel from the price-list data service, the
 * resource provider and the init params injected from the subcomponent.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewModel

@PerFeaturLayerScope
internal class PriceListSelectionVMFactory @Inject constructor(
        private val priceListDataService: PriceListDataService,
        private val resourceProvider: ResourceProvider,
        private val initParams: PriceListSelectionInitParams
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted: every call builds a PriceListSelectionViewModel.
     * The unchecked cast therefore holds only when the caller asks for that class, as
     * PriceListSelectionModule does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = PriceListSelectionViewModel(
            priceListDataService,
            resourceProvider,
            initParams
    ) as T
}
