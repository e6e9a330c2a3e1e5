/*
 * Renders catalog results whose isNotFolder check holds, using the catalog_item_nomenclature
 * layout through data binding. The constructor's enableItemClick flag is passed to the base
 * delegate to decide whether rows react to clicks. When a click is handled, the result is
 * unwrapped to its CatalogItemData for itemClick. List diffing uses the same CatalogSearchResult
 * comparison functions as the folder delegate.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.view.adapter

import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogItemNomenclatureBinding
import ru.gardetra.sbis.catalog.domain.CatalogSearchResult
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate

/**
 * Адаптер для каталога номенклатуры.
 *
 * @param itemClick используется когда выбрали элемент номенклатуры из каталога.
 * @param enableItemClick устанавливает возможность нажимать на номенклатуру.
 *
 * @see DataBindingAdapterDelegate
 */
class NomenclatureAdapterDelegate(
        private val viewStateSupplier: () -> CatalogViewState,
        private val itemClick: (CatalogItemData) -> Unit,
        enableItemClick: Boolean
) : DataBindingAdapterDelegate<CatalogSearchResult, CatalogItemNomenclatureBinding>(
        R.layout.catalog_item_nomenclature,
        itemClick = { itemClick(it.catalogItemData!!) },
        isForViewType = CatalogSearchResult::isNotFolder,
        enableItemClick = enableItemClick,
        areItemsTheSame = { oldItem, newItem -> CatalogSearchResult.checkAreItemsTheSameCatalogItemData(oldItem, newItem) },
        areContentsTheSame = { oldItem, newItem -> CatalogSearchResult.checkAreContentsTheSameCatalogItemData(oldItem, newItem) }
) {
    override fun onBindViewHolder(item: CatalogSearchResult, holder: BaseBindingAdapterDelegate.DataBindingHolder<CatalogItemNomenclatureBinding>) {
        val binding = holder.binding
        // A null catalogItemData makes !! throw NullPointerException here. The same non-null
        // assumption sits in the itemClick lambda passed to the base delegate.
        binding.viewModel = item.catalogItemData!!
        // The view state is read at bind time, so a row shows the state current when it was last
        // bound. Rows already on screen change only when they are bound again.
        binding.viewState = viewStateSupplier.invoke()
    }
}
