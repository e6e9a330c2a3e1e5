package ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemCatalogNomenclatureBinding

/**
 * Адаптер для списка номенклатур на экране выбора номенклатуры из каталога по предзаполненным данным
 * отсутствующей номенклатуры.
 */
class CatalogNomenclatureAdapterDelegate(private val itemClick: (DocNomCatalogItemData) -> Unit) : DataBindingAdapterDelegate<DocNomCatalogItemData, WrhdocItemCatalogNomenclatureBinding>(
    R.layout.wrhdoc_item_catalog_nomenclature,
    BR.viewModel,
    { item -> itemClick(item) }
)
