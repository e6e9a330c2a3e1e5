/*
 * Turns a click on a document-filter option row into a call on the shared view model, so the
 * adapter gets a plain function value instead of the view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState

/**
 * Обработчик нажатия на параметр фильтра.
 */
internal class DocFilterOptionClickFunction(
    private val viewModel: DocNomFilterContract.ViewModel
) : (DocNomFilterItemViewState) -> Unit {

    override fun invoke(item: DocNomFilterItemViewState) {
        viewModel.onClickDocFilterOption(item)
    }
}
