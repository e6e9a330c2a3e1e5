/*
 * Binds a folder row of the sale catalog. The raw CatalogItemData becomes the layout's view model,
 * its full image is loaded progressively, and a tap on the row hands the item to the owner's
 * callback. No view state is bound here.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter

import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogItemSaleFolderBinding
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.fresco_view.util.extensions.setProgressiveImageURI

internal class NomenclatureSaleFolderAdapterDelegate(
    private val itemClick: (CatalogItemData) -> Unit,
) : DataBindingAdapterDelegate<CatalogItemData, CatalogItemSaleFolderBinding>(R.layout.catalog_item_sale_folder) {

    override fun onBindViewHolder(
        item: CatalogItemData,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<CatalogItemSaleFolderBinding>
    ) {
        holder.binding.run {
            viewModel = item
            // A null fullImage falls back to an empty string, so the loader always gets a String.
            catalogItemListFolderItemImage.setProgressiveImageURI(item.fullImage ?: "")
            // Set on each bind so a reused holder reports the folder it now shows.
            root.setOnClickListener{ itemClick(item) }
        }
    }
}
