/*
 * Declares what a price list or discount selection view may call on its view model and the
 * read-only LiveData it observes, which BasePriceListAndDiscountVM backs with MutableLiveData.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.State

const val ITEMS_PAGE = 30L

interface BasePriceListAndDiscountVMContract : ViewModelArch {
    fun onWarehousesSelected(data: WarehouseData?)

    fun refreshAllPage()
    fun loadNextPage()
    fun resetSearch()
    fun search(text: String)

    /**
     * These lifecycle hooks are re-declared with bodies that delegate to ViewModelArch's own
     * defaults, so implementers may leave them out.
     */
    override fun onSaveInstanceState(outState: Bundle) = super.onSaveInstanceState(outState)
    override fun onViewStateRestored(bundle: Bundle?) = super.onViewStateRestored(bundle)
    override fun onStartView() = super.onStartView()
    override fun onStopView() = super.onStopView()

    val items: LiveData<State.ShowData<List<Any>>>
    val emptyData: LiveData<EmptyData>
    val emptyProgress: LiveData<Boolean>
    val showPageProgress: LiveData<Boolean>
    val swipeRefreshing: LiveData<Boolean>
    val toastMsg: LiveData<String?>
    val warehouse: LiveData<Warehouse?>

    /**
     * Holds just the id and name shown for the chosen warehouse, built from WarehouseData on
     * selection.
     */
    data class Warehouse(val id: Long, val name: String?)
}
