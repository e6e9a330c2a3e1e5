package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

/**
 * Данные для отделения секции сортировки ([DocNomSortItemViewState]) от секции фильтра ([DocNomFilterItemViewState])
 *
 */
internal object DocNomSortSectionDivider
