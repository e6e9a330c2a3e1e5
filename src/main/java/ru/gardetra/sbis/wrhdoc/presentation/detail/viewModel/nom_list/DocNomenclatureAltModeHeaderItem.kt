/*
 * List row that binds a DocNomenclatureAltModeHeaderVm straight to the alt-mode header layout with
 * nomListItemOptions, without a holder helper.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R

internal class DocNomenclatureAltModeHeaderItem(
    data: DocNomenclatureAltModeHeaderVm
) : BindingItem<DocNomenclatureAltModeHeaderVm>(
    data,
    R.layout.wrhdoc_item_doc_nomenclature_alt_mode_header,
    options = nomListItemOptions
)
