package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import androidx.databinding.ObservableField
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions

/**
 * Данные для отображения сортировки.
 *
 * @param item данные сортировки.
 *
 */
internal data class DocNomSortItemViewState(
    val item: SortOptions,
    val currentSortOptions: ObservableField<SortOptions?>,
    val childOptions: List<DocNomSortItemViewState> = emptyList()
)
