/*
 * Placeholder row that binds a DocNomenclatureStubVm to the stub layout with nomListItemOptions,
 * without a holder helper.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R

internal class DocNomenclatureStubItem(
    data: DocNomenclatureStubVm
) : BindingItem<DocNomenclatureStubVm>(
    data,
    R.layout.wrhdoc_item_doc_nomenclature_stub,
    options = nomListItemOptions
)
