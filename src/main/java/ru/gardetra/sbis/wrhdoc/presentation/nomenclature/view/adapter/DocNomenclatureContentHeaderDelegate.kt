package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureContentHeaderBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent

/**
 * Делегат заголовка "Добавить экран. Контент"
 */
class DocNomenclatureContentHeaderDelegate :
    DataBindingAdapterDelegate<DocNomenclatureContent.Header, WrhdocItemDocNomenclatureContentHeaderBinding>(
        R.layout.wrhdoc_item_doc_nomenclature_content_header
    )
