package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.delegates

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSectionsDividerBinding
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.SectionsDividerVm

/**
 * Делегат для разделителя секций списка.
 */
internal class SectionsDividerDelegate : DataBindingAdapterDelegate<SectionsDividerVm, WrhdocItemSectionsDividerBinding>(
    R.layout.wrhdoc_item_sections_divider
)
