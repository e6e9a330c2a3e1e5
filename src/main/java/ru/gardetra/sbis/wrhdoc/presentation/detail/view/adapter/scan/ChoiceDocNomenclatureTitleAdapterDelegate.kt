/*
 * Renders the list header row: each Title item is bound as the viewModel variable of the title
 * layout, and no click callback is given.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureChoiceBinding

/**
 * Адаптер для тайтла списка на экране выбора номенклатуры из документа.
 */
class ChoiceDocNomenclatureTitleAdapterDelegate :
    DataBindingAdapterDelegate<ChoiceDocNomenclatureTitleAdapterDelegate.Title, WrhdocItemDocNomenclatureChoiceBinding>(
        R.layout.wrhdoc_item_doc_nomenclature_choice_title,
        BR.viewModel,
    ) {

    /**
     * Header state bound into the layout; as a data class, two titles with equal flags are equal
     * items.
     */
    data class Title(val balanceVisible: Boolean, val costIsVisible: Boolean)
}
