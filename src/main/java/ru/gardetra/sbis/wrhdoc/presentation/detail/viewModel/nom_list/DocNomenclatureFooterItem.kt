/*
 * Single shared footer row that binds the stateless DocNomenclatureFooterVm to the footer layout.
 * It uses default options, not nomListItemOptions.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R

internal object DocNomenclatureFooterItem : BindingItem<DocNomenclatureFooterVm>(
    DocNomenclatureFooterVm,
    R.layout.wrhdoc_item_doc_nomenclature_footer
)
