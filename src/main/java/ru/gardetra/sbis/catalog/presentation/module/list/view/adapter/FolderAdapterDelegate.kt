/*
 * Renders catalog results whose isFolder check holds, using the catalog_item_folder layout through
 * data binding. Clicks are always enabled, and each click unwraps the result to its
 * CatalogItemData before handing it to itemClick. The base delegate compares old and new items
 * with CatalogSearchResult's shared identity and content checks. Each bind pulls the current view
 * state from viewStateSupplier.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.view.adapter

import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogItemFolderBinding
import ru.gardetra.sbis.catalog.domain.CatalogSearchResult
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate

/**
 * Адаптер для каталога папок.
 *
 * @param viewStateSupplier используется как поставщик состояния CatalogViewState.
 * @param itemClick используется когда нажали на элемент каталога.
 *
 * @see DataBindingAdapterDelegate
 */
class FolderAdapterDelegate(
        private val viewStateSupplier: () -> CatalogViewState,
        private val itemClick: (CatalogItemData) -> Unit
) : DataBindingAdapterDelegate<CatalogSearchResult, CatalogItemFolderBinding>(
        R.layout.catalog_item_folder,
        itemClick = { itemClick(it.catalogItemData!!) },
        isForViewType = CatalogSearchResult::isFolder,
        enableItemClick = true,
        areItemsTheSame = { oldItem, newItem -> CatalogSearchResult.checkAreItemsTheSameCatalogItemData(oldItem, newItem) },
        areContentsTheSame = { oldItem, newItem -> CatalogSearchResult.checkAreContentsTheSameCatalogItemData(oldItem, newItem) }
) {
    override fun onBindViewHolder(item: CatalogSearchResult, holder: BaseBindingAdapterDelegate.DataBindingHolder<CatalogItemFolderBinding>) {
        val binding = holder.binding
        // Folder results are expected to carry catalogItemData; if it is null, the !! throws
        // NullPointerException during binding.
        binding.viewModel = item.catalogItemData!!
        // The supplier is called on every bind rather than read once at construction, so rows
        // bound later show the CatalogViewState of that moment.
        binding.viewState = viewStateSupplier()
    }
}
