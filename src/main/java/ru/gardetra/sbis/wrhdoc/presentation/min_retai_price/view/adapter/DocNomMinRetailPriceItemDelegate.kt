/*
 * Binds one price-conflict row through data binding and also gives each row the shared selection
 * map, so its check state can follow the view model's selected ids. Rows are matched by originalId
 * when the list is diffed and compared by data-class equality to detect content changes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view.adapter

import androidx.databinding.ObservableMap
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomMinRetailPriceBinding
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem

/**
 * Делегат для элементов с данными
 */
internal class DocNomMinRetailPriceItemDelegate(
    itemClick: (DocNomMinRetailPriceItem.Item) -> Unit,
    selectedIdsSupplier: () -> ObservableMap<Long, Unit>
) : DataBindingAdapterDelegate<DocNomMinRetailPriceItem.Item, WrhdocItemDocNomMinRetailPriceBinding>(
    layoutRes = R.layout.wrhdoc_item_doc_nom_min_retail_price,
    bindingVariableId = BR.viewModel,
    itemClick = itemClick,
    areItemsTheSame = { oldItem, newItem -> oldItem.originalId == newItem.originalId },
    areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
) {

    // The supplier runs once, on first access, so every row bound afterwards reuses the same map
    // instance.
    val selectedIds by lazy(selectedIdsSupplier)

    override fun onBindViewHolder(
        item: DocNomMinRetailPriceItem.Item,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemDocNomMinRetailPriceBinding>,
    ) {
        super.onBindViewHolder(item, holder)
        // Set after the base bind, so the row binding receives the selection map alongside the
        // item bound as viewModel.
        holder.binding.selectedIdsMap = selectedIds
    }
}
