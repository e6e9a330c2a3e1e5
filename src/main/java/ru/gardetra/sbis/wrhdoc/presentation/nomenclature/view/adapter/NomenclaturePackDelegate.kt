package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemPopupPackBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.NomenclaturePackVm

/**
 * Адаптер для [NomenclaturePackVm].
 *
 * @param onClick Callback выбора нового значения.
 */
internal class NomenclaturePackDelegate(
    val onClick: (NomenclaturePackVm) -> Unit
) : DataBindingAdapterDelegate<NomenclaturePackVm, WrhdocItemPopupPackBinding>(
    R.layout.wrhdoc_item_popup_pack,
    BR.viewModel,
    { onClick(it) }
)
