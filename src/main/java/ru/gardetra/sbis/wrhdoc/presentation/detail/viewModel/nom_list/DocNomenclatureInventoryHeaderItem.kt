/*
 * Single shared inventory header row that binds the stateless DocNomenclatureInventoryHeaderVm to
 * its layout with nomListItemOptions.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R

internal object DocNomenclatureInventoryHeaderItem : BindingItem<DocNomenclatureInventoryHeaderVm>(
    DocNomenclatureInventoryHeaderVm,
    R.layout.wrhdoc_item_doc_nomenclature_inventory_header,
    options = nomListItemOptions
)
