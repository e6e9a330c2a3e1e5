package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureAddFieldsBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureAddFieldsVm

/**
 * Делегат "Добавить экран. Поля ввода".
 */
internal class DocNomenclatureAddFieldsDelegate :
    DataBindingAdapterDelegate<DocNomenclatureAddFieldsVm, WrhdocItemDocNomenclatureAddFieldsBinding>(
        R.layout.wrhdoc_item_doc_nomenclature_add_fields,
        BR.viewModel
    )
