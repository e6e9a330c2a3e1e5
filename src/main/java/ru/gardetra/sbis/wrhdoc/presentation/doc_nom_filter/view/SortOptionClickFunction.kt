/*
 * Turns a click on a sort option row into a call on the shared view model, so the adapter gets a
 * plain function value instead of the view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState

/**
 * Обработчик нажатия на вариант сортировки.
 */
internal class SortOptionClickFunction(
    private val viewModel: DocNomFilterContract.ViewModel
) : (DocNomSortItemViewState) -> Unit {

    override fun invoke(item: DocNomSortItemViewState) {
        viewModel.onClickSortOption(item)
    }
}
