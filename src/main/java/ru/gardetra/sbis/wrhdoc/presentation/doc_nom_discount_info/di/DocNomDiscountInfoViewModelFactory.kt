/*
 * Builds the discount-info view model from the screen's input parameters and a resource provider,
 * both injected into this PerFeaturLayerScope factory. ViewModelProvider calls create only when
 * its store has no instance yet.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.viewModel.DocNomDiscountInfoViewModel

@PerFeaturLayerScope
class DocNomDiscountInfoViewModelFactory @Inject constructor(
    @JvmField val dataParams: DocNomDiscountInfoInputContract.DataParams,
    @JvmField val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds DocNomDiscountInfoViewModel from
     * dataParams.discountData. The cast to T matches the class the module requests.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DocNomDiscountInfoViewModel(
            discountInfo = dataParams.discountData,
            resourceProvider = resourceProvider
        ) as T
    }
}
