/*
 * Base screen for a paged, searchable list that can be filtered by one warehouse. Subclasses
 * supply the view model, organisation, stub message and adapter. The fragment inflates its layout,
 * wires pull-to-refresh and the search panel, then observes the view model's LiveData streams and
 * routes each one to a handler that updates the adapter, progress bar, stub or filter chips. User
 * actions such as search, reset, refresh and warehouse selection go back to the view model through
 * the contract. The warehouse picker itself is opened by a Host, which is either the parent
 * fragment or the activity.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.createSearchPanelWidgetObserver
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentPriceAndDiscountBinding
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVMContract

/**
 * Базовая страница контракта.
 *
 * @param <T> Тип вью модели.
 */
abstract class BasePriceListAndDiscountFragment<T : BasePriceListAndDiscountVMContract> : BaseListFragment<T>(),
    SearchPanelOwner, PriceListAndDiscountFragmentContract {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * tree after its view is destroyed.
     */
    private var _binding: WrhdocFragmentPriceAndDiscountBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, so every handler must run only
     * while the view exists.
     */
    private val binding: WrhdocFragmentPriceAndDiscountBinding
        get() = _binding!!

    /**
     * Besides search, the panel shows the selected warehouse as a filter (see handleWarehouse).
     */
    val filterSearchPanel: SearchInput
        get() = binding.wrhdocSearchInputPanel

    override val recyclerView: RecyclerView
        get() = binding.wrhdocRecyclerView

    /**
     * Handed to the Host when the warehouse list is opened.
     */
    abstract val organisation: WarehouseFeature.OurOrganisation?

    @get:StringRes
    abstract val stubMessageResId: Int

    /**
     * Must be set by the subclass before items or page-progress values arrive, because those
     * handlers dereference it with !!. It is nulled in onDestroyView.
     */
    abstract var adapter: PagingBindableAdapter?

    override fun onClickFilterOption() {
        ((parentFragment as? Host) ?: activity as? Host)?.apply {
            // The Host is looked up on the parent fragment first, then the activity. If neither
            // implements it, nothing happens. The current warehouse, which may be null, is passed
            // by id so the picker can show it as selected.
            @Suppress("UNCHECKED_CAST")
            val warehouse = (viewModel as BasePriceListAndDiscountVMContract).warehouse.value
            showWarehouseListFragment(
                warehouseId = warehouse?.id,
                organisation = organisation,
            )
        }
    }

    /**
     * Stores the binding before returning the root, so onViewCreated can use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WrhdocFragmentPriceAndDiscountBinding.inflate(inflater).also { _binding = it }.root

    /**
     * After this runs, any use of binding or adapter would throw until the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        adapter = null
    }

    override fun onResetSearch() {
        (viewModel as BasePriceListAndDiscountVMContract).resetSearch()
    }

    override fun onResetWarehouses() {
        (viewModel as BasePriceListAndDiscountVMContract).onWarehousesSelected(null)
    }

    /**
     * Only the first returned warehouse is used. An empty list gives null, which has the same
     * effect as onResetWarehouses.
     */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        (viewModel as BasePriceListAndDiscountVMContract).onWarehousesSelected(warehouses.firstOrNull())
    }

    override fun onSearch(query: String) {
        (viewModel as BasePriceListAndDiscountVMContract).search(query)
    }

    /**
     * The Host is notified on every start, not only the first one.
     */
    override fun onStart() {
        super.onStart()
        ((parentFragment as? Host) ?: activity as? Host)?.onShowContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the search panel behaviour to the view's lifecycle rather than the fragment's.
        createSearchPanelWidgetObserver(viewLifecycleOwner, filterSearchPanel)

        binding.wrhdocSwipeRefresh.apply {
            setColorSchemeResources(R.color.color_accent_3)
            // The spinner is switched off later, by the swipeRefreshing stream or by
            // handleEmptyData.
            setOnRefreshListener {
                refreshAllPages()
            }
        }

        // All observers use viewLifecycleOwner, so they stop at onDestroyView and never touch the
        // cleared binding.
        viewModel.apply {
            @Suppress("UNCHECKED_CAST")
            items.observe(viewLifecycleOwner) { data ->
                handleItems(data)
            }
            @Suppress("UNCHECKED_CAST")
            emptyData.observe(viewLifecycleOwner) { data ->
                handleEmptyData(data)
            }
            @Suppress("UNCHECKED_CAST")
            swipeRefreshing.observe(viewLifecycleOwner) { isShow ->
                handleSwipeRefreshing(isShow)
            }
            @Suppress("UNCHECKED_CAST")
            showPageProgress.observe(viewLifecycleOwner) { isShow ->
                handleShowPageProgress(isShow)
            }
            @Suppress("UNCHECKED_CAST")
            emptyProgress.observe(viewLifecycleOwner) { isShow ->
                handleEmptyProgress(isShow)
            }
            @Suppress("UNCHECKED_CAST")
            toastMsg.observe(viewLifecycleOwner) { msg ->
                handleToastMsg(msg)
            }
            @Suppress("UNCHECKED_CAST")
            warehouse.observe(viewLifecycleOwner) { warehouse ->
                handleWarehouse(warehouse)
            }
        }
    }

    /**
     * A null value is ignored; only true or false reaches the adapter.
     */
    private fun handleShowPageProgress(isShow: Boolean?) {
        isShow?.let { adapter!!.showProgress(it) }
    }

    /**
     * A null value leaves the bar in its current state.
     */
    private fun handleEmptyProgress(isShow: Boolean?) {
        if (isShow == true) {
            binding.wrhdocProgressBar.show()
        } else if (isShow == false) {
            binding.wrhdocProgressBar.hide()
        }
    }

    private fun handleToastMsg(msg: String?) {
        msg?.let { showMsg(it) }
    }

    private fun handleWarehouse(warehouse: BasePriceListAndDiscountVMContract.Warehouse?) {
        // A null warehouse or a null name gives an empty list, which clears the shown filter.
        filterSearchPanel.setSelectedFilters(listOfNotNull(warehouse?.name))
    }

    /**
     * The adapter's data is replaced. When refreshState is true, for example after a
     * pull-to-refresh, the list also jumps back to the top.
     */
    private fun handleItems(data: ViewModelArch.State.ShowData<List<Any>>?) {
        data?.let {
            adapter!!.setData(data.data, false)
            if (data.refreshState) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun handleEmptyData(data: ViewModelArch.EmptyData?) {
        data?.let {
            with(binding) {
                // The stub is visible only for Empty. Every non-null state still stops the refresh
                // spinner and may update the stub's content.
                wrhdocStubView.visible(data == ViewModelArch.EmptyData.Empty)
                wrhdocSwipeRefresh.isRefreshing = false
                val stubCaseData = StorekeeperOverrideStubCaseData(
                    messageRes = stubMessageResId
                )
                // If no stub case maps from the state, the stub keeps its previous content.
                data.toStorekeeperStubCase(requireContext(), stubCaseData)?.let { stubCase ->
                    wrhdocStubView.setContent(stubCase)
                }
            }
        }
    }

    private fun handleSwipeRefreshing(isShow: Boolean?) {
        isShow?.let {
            binding.wrhdocSwipeRefresh.isRefreshing = it
        }
    }

    /**
     * Reached only from pull-to-refresh, and reloads every page rather than just the next one.
     */
    private fun refreshAllPages() {
        @Suppress("UNCHECKED_CAST")
        (viewModel as BasePriceListAndDiscountVMContract).refreshAllPage()
    }

    /**
     * Контракт для общения с активити или родительским фрагментом, которые коммуницируют с текущим фрагментом.
     */
    interface Host {

        /**
         * Показать фрагмент с отбором складов.
         *
         * @param warehouseId Идентификатор отобранного склада.
         * @param organisation Компания.
         */
        fun showWarehouseListFragment(warehouseId: Long?, organisation: WarehouseFeature.OurOrganisation?)

        /**
         * Позволяет выполнить показ текущего фрагмента из стека дочерних фрагментов.
         */
        fun onShowContent()

    }

}
