package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.delegates

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemChoiceRegulationTypeBinding
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm

/**
 * Делегат для элемента списка, представляющего собой тип приемки.
 */
internal class ChoiceRegulationDocTypeDelegate(itemClick: ((ChoiceRegulationDocTypeVm) -> Unit)) :
    DataBindingAdapterDelegate<ChoiceRegulationDocTypeVm, WrhdocItemChoiceRegulationTypeBinding>(
        R.layout.wrhdoc_item_choice_regulation_type,
        BR.viewModel,
        itemClick
    )
