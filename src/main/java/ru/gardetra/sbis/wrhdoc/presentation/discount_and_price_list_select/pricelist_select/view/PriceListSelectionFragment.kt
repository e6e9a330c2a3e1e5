/*
 * Shows a paged list of price lists in a RecyclerView and reports the chosen one to its host.
 * injectDi reads the init params from the arguments, keeps them for the organisation property and
 * builds the Dagger subcomponent that injects the view model. onViewCreated builds a paging
 * adapter wired to the view model for next pages, item state and clicks, and adds a divider
 * decoration. It then forwards each value of viewModel.result to a host implementing
 * PriceListSelectionContract.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewType
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view.BasePriceListAndDiscountFragment
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.adapter.PriceListAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionVMContract

/**
 * Фрагмент выбора прайс-листа.
 */
internal class PriceListSelectionFragment : BasePriceListAndDiscountFragment<PriceListSelectionVMContract>() {

    override val stubMessageResId: Int = R.string.wrhdoc_pricelist_stub_title

    /**
     * Backed by pagingAdapter, so the base class property and this fragment read and replace the
     * same instance.
     */
    override var adapter: PagingBindableAdapter?
        get() = pagingAdapter
        set(value) {
            pagingAdapter = value
        }

    /**
     * Set only in injectDi; reading organisation before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initParams: PriceListSelectionInitParams
    private var pagingAdapter: PagingBindableAdapter? = null

    override val organisation: WarehouseFeature.OurOrganisation?
        get() = initParams.organisation

    override fun injectDi() {
        // The params must be in the arguments under the key newInstance uses. Missing arguments or
        // a missing key make this line throw.
        val initParams = requireArguments().getParcelable<PriceListSelectionInitParams>(
                PRICE_LIST_SELECTION_INIT_PARAMS_KEY
        )!!
        this.initParams = initParams
        WrhDocumentsComponent.get(requireContext()).priceListSelectionComponentFactory()
                .create(
                        initParams = initParams,
                        fragment = this
                )
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter calls viewModel.loadNextPage through loadMoreListener; 15 is the threshold
        // it is given for triggering that call.
        PagingBindableAdapter(
                loadMoreListener = viewModel::loadNextPage,
                loadMoreThreshold = 15
        ).apply {
            val delegate: AdapterDelegate<DiscountInfo> = PriceListAdapterDelegate(
                    viewModel::viewState,
                    viewModel::onClickItem
            )
            // Делегат регистрируется под первым свободным типом представления
            var viewType = delegatesManager.delegates.size()
            while (delegatesManager.delegates.get(viewType) != null) viewType++
            delegatesManager.delegates.put(viewType, delegate)
            delegate.typeClazz = DiscountInfo::class.java
            // Inside apply, adapter resolves to the fragment property, so this stores the new
            // adapter in pagingAdapter.
            adapter = this
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The name is qualified because inside recyclerView.apply an unqualified adapter
            // refers to the RecyclerView's own property.
            adapter = this@PriceListSelectionFragment.adapter
            addItemDecoration(Decoration().apply {
                drawer = SolidDividerDrawer(
                        color = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1),
                        height = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.small_delimiter_height)
                )
                // Limits the divider to the view type one below the delegate count. When delegate
                // keys run contiguously from 0, this is the delegate registered above.
                viewType(this@PriceListSelectionFragment.adapter!!.delegatesManager.delegates.size() - 1)
            })
        }

        // Null values are forwarded too. If neither the parent fragment nor the activity
        // implements the contract, the value is dropped. Inside the dialog, the parent is
        // PriceListSelectionWindowContentFragment.
        viewModel.result.observe(viewLifecycleOwner) {
            // Передать прайс-лист в родительский фрагмент или активность
            (parentFragment as? PriceListSelectionContract
                ?: activity as? PriceListSelectionContract)?.onApplyPriceList(it)
        }
    }

    companion object {

        private const val PRICE_LIST_SELECTION_INIT_PARAMS_KEY = "PRICE_LIST_SELECTION_INIT_PARAMS_KEY"

        /** @SelfDocumented */
        fun newInstance(initParams: PriceListSelectionInitParams) = PriceListSelectionFragment().apply {
            // The params travel as a Parcelable in the arguments, so injectDi can read them again
            // after the fragment is recreated.
            arguments = bundleOf(PRICE_LIST_SELECTION_INIT_PARAMS_KEY to initParams)
        }
    }
}
