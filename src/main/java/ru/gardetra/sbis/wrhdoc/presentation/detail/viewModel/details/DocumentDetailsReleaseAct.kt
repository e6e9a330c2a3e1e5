package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.nomListItemOptions

/**
 * Элемент списка для подсписка реквизитов документа
 */
class DocumentDetailsReleaseAct(data: DocumentDetailsViewState) :
    BindingItem<DocumentDetailsViewState>(
        data = data,
        layoutId = R.layout.wrhdoc_item_doc_header_release_act,
        options = nomListItemOptions
    )
