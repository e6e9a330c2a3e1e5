/*
 * Binds one sale nomenclature card, with an image and plus and remove buttons, through data
 * binding. Each bind sets the item and the view state pulled from the supplier and loads the
 * item's full image progressively. It also wires three click listeners that pass the bound item to
 * the callbacks the owner supplied.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter

import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogItemSaleNomBinding
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.fresco_view.util.extensions.setProgressiveImageURI

internal class NomenclatureSaleAdapterDelegate(
    private val viewStateSupplier: () -> CatalogViewState,
    private val onClickItem: (CatalogSaleNomenclatureVm) -> (Unit),
    private val onClickPlus: (CatalogSaleNomenclatureVm) -> (Unit),
    private val onClickRemove: (CatalogSaleNomenclatureVm) -> (Unit)
) : DataBindingAdapterDelegate<CatalogSaleNomenclatureVm, CatalogItemSaleNomBinding>(R.layout.catalog_item_sale_nom) {

    override fun onBindViewHolder(item: CatalogSaleNomenclatureVm, holder: BaseBindingAdapterDelegate.DataBindingHolder<CatalogItemSaleNomBinding>) {
        holder.binding.run {
            viewModel = item
            // Pulled from the supplier at bind time, so rows rebound later pick up the latest
            // state.
            viewState = viewStateSupplier()
            // A null fullImage is replaced by an empty string, so the loader is handed a String
            // even when the item has no image.
            catalogItemListItemImage.setProgressiveImageURI(item.nomenclature.fullImage ?: "")
            // Listeners are replaced on each bind, so a recycled holder reports the item it
            // currently shows rather than the one it showed before.
            root.setOnClickListener {
                onClickItem(item)
            }
            catalogItemListItemPlusButton.setOnClickListener {
                onClickPlus(item)
            }
            catalogItemListItemRemoveButton.setOnClickListener {
                onClickRemove(item)
            }
        }
    }
}
