/*
 * Shows a paged list of the document's prices and discounts followed by the discounts that can be
 * chosen, and passes the user's choice back. injectDi reads the init parameters from the arguments
 * and builds the component before the view is created; onViewCreated then builds an adapter that
 * picks a delegate by the item's class and connects it to the view model. Applied discounts and
 * removed document discounts travel from the view model's events to the parent fragment, or
 * failing that the activity, when it implements DiscountListSelectionContract; otherwise they are
 * dropped.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDiscountBinding
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocDiscountHeaderBinding
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPriceBaseBinding
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPriceTotalBinding
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view.BasePriceListAndDiscountFragment
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DISCOUNT_SELECTION_INIT_PARAMS_KEY
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.adapter.DiscountStubAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.adapter.DocDiscountAllAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.adapter.DocDiscountItemAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountHeaderVm
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionVMContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceBaseVm
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceTotalVm

/**
 * Фрагмент выбора скидки документа: цены и скидки документа, затем доступные скидки.
 */
class DiscountListSelectionFragment : BasePriceListAndDiscountFragment<DiscountListSelectionVMContract>() {

    /**
     * Text shown when the list has no discounts.
     */
    override val stubMessageResId: Int = R.string.wrhdoc_discount_list_empty_message

    override var adapter: PagingBindableAdapter? = null

    /**
     * Assigned in injectDi; reading organisation earlier throws.
     */
    private lateinit var initParams: DiscountSelectionInitParams

    override val organisation: WarehouseFeature.OurOrganisation?
        get() = initParams.organisation

    override fun injectDi() {
        // Throws if the arguments lack the parameters; newInstance stores them under this key.
        val initParams = requireArguments().getParcelable<DiscountSelectionInitParams>(DISCOUNT_SELECTION_INIT_PARAMS_KEY)!!
        this.initParams = initParams
        WrhDocumentsComponent.get(requireContext()).discountListSelectionComponentFactory()
                .create(fragment = this, initParams = initParams)
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reaching the end of the list asks the view model for the next page; each delegate below
        // handles one item class.
        adapter = PagingBindableAdapter(loadMoreListener = viewModel::loadNextPage)
                .addDelegate(DiscountStubAdapterDelegate())
                .addDelegate(DocDiscountAllAdapterDelegate(viewModel::onClickDiscountExpand))
                .addDelegate(DocDiscountItemAdapterDelegate(viewModel::onClickDocDiscountDelete))
                .addDelegate(bindingDelegate<DocPriceBaseVm, WrhdocItemDocPriceBaseBinding>(R.layout.wrhdoc_item_doc_price_base))
                .addDelegate(bindingDelegate<DocPriceTotalVm, WrhdocItemDocPriceTotalBinding>(R.layout.wrhdoc_item_doc_price_total))
                .addDelegate(
                    bindingDelegate<DiscountHeaderVm, WrhdocItemDocDiscountHeaderBinding>(R.layout.wrhdoc_item_doc_discount_header, null)
                )
                .addDelegate(object : DataBindingAdapterDelegate<DiscountInfo, WrhdocItemDiscountBinding>(
                    layoutRes = R.layout.wrhdoc_item_discount,
                    bindingVariableId = BR.viewModel,
                    itemClick = viewModel::onClickItem
                ) {
                    // Each bind hands the row the view model's current search text alongside the
                    // item.
                    override fun onBindViewHolder(item: DiscountInfo, holder: DataBindingHolder<WrhdocItemDiscountBinding>) {
                        holder.binding.searchText = viewModel.searchText
                    }
                }.apply { typeClazz = DiscountInfo::class.java })

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Выбранная скидка и удалённая скидка документа уходят родителю или активности
        viewModel.onApply.observe(viewLifecycleOwner) { discount ->
            (parentFragment as? DiscountListSelectionContract ?: activity as? DiscountListSelectionContract)
                ?.onApplyDiscount(discount)
        }
        // A removed document discount follows the same route as an applied one: parent fragment
        // first, then the activity.
        viewModel.onRemove.observe(viewLifecycleOwner) { docDiscount ->
            (parentFragment as? DiscountListSelectionContract ?: activity as? DiscountListSelectionContract)
                ?.onRemoveDocDiscount(docDiscount)
        }
    }

    /**
     * The reified T sets typeClazz so the adapter can match items to this delegate; the layout
     * gets the item as BR.viewModel unless another id or null is passed.
     */
    private inline fun <reified T : Any, VB : androidx.databinding.ViewDataBinding> bindingDelegate(
        layoutRes: Int,
        bindingVariableId: Int? = BR.viewModel
    ) = DataBindingAdapterDelegate<T, VB>(layoutRes, bindingVariableId).apply { typeClazz = T::class.java }

    companion object {

        /** @SelfDocumented */
        fun newInstance(initParams: DiscountSelectionInitParams) = DiscountListSelectionFragment().apply {
            // Stores the parameters under the key injectDi reads them from.
            arguments = bundleOf(DISCOUNT_SELECTION_INIT_PARAMS_KEY to initParams)
        }
    }
}
