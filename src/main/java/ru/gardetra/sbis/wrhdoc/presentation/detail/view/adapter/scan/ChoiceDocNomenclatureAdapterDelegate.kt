package ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureChoiceBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureVm

/**
 * Делегат строки выбора номенклатуры документа; нажатие передаёт строку [onNomenclatureClick].
 */
class ChoiceDocNomenclatureAdapterDelegate(onNomenclatureClick: (ChoiceDocNomenclatureVm) -> Unit) :
    DataBindingAdapterDelegate<ChoiceDocNomenclatureVm, WrhdocItemDocNomenclatureChoiceBinding>(
        R.layout.wrhdoc_item_doc_nomenclature_choice,
        BR.viewModel,
        onNomenclatureClick
    )
