/*
 * Binds one sale nomenclature row with a quantity counter through data binding. The owner passes a
 * view-state supplier and three click callbacks. On each bind the row gets the item, the current
 * view state, a background chosen by the item's amount, and listeners that forward the bound item
 * to those callbacks.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter

import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogItemNomenclatureChoiceCountBinding
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate

internal class NomenclatureChoiceCountAdapterDelegate(
    private val viewStateSupplier: () -> CatalogViewState,
    private val itemClick: (CatalogSaleNomenclatureVm) -> Unit,
    private val plusClick: (CatalogSaleNomenclatureVm) -> Unit,
    private val minusClick: (CatalogSaleNomenclatureVm) -> Unit
) : DataBindingAdapterDelegate<CatalogSaleNomenclatureVm, CatalogItemNomenclatureChoiceCountBinding>(
    R.layout.catalog_item_nomenclature_choice_count
) {

    override fun onBindViewHolder(
        item: CatalogSaleNomenclatureVm,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<CatalogItemNomenclatureChoiceCountBinding>
    ) {
        holder.binding.run {
            viewModel = item
            // Read on every bind rather than stored, so a rebound row shows the view state current
            // at that moment.
            viewState = viewStateSupplier()
            // A row with amount 0 keeps the ripple drawable, and any other amount, e.g. 2, gets
            // the flat white color, so rows already counted look different.
            catalogLayout.setBackgroundResource(if (item.amount == 0) {
                R.drawable.catalog_bg_ripple
            } else {
                ru.gardetra.sbis.design.R.color.palette_color_white1
            })
            // Listeners are reset on each bind because holders are reused. Each lambda captures
            // this item, so a click reports the row as bound now, not an earlier one.
            catalogLayout.setOnClickListener { itemClick(item) }
            catalogBtnPlus.setOnClickListener { plusClick(item) }
            catalogBtnMinus.setOnClickListener { minusClick(item) }
        }
    }
}
