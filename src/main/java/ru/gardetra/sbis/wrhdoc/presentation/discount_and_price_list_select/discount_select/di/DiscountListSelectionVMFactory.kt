/*
 * Builds the discount-selection view model from the price-list data service and the screen init
 * params that Dagger injects into this scoped factory. DiscountListSelectionModule passes the
 * factory to ViewModelProvider, which calls create only when no view model is stored yet for the
 * fragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionViewModel

/**
 * Фабрика создания [DiscountListSelectionViewModel].
 *
 * @param priceListDataService сервис данных прайс-листов.
 * @param initParams параметры инициализации экрана.
 */
@PerFeaturLayerScope
class DiscountListSelectionVMFactory @Inject constructor(
        private val priceListDataService: PriceListDataService,
        private val initParams: DiscountSelectionInitParams
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a DiscountListSelectionViewModel is always returned, so the
     * unchecked cast holds only when the requested class is that type or a supertype, as in the
     * module's get call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DiscountListSelectionViewModel(priceListDataService, initParams) as T
}
