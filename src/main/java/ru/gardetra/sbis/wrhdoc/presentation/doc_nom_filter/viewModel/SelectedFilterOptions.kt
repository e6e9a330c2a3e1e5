package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract

/**
 * Выбранные позиции фильтра и сортировки
 */
@Parcelize
data class SelectedFilterOptions(
    /** Множественный фильтр номенклатуры на УПД */
    val filterOption: DocNomFilterContract.FilterOptions?,
    /** Родительская сортировка номенклатуры УПД */
    val sortOption: DocNomFilterContract.SortOptions?,
    /** Дочерняя сортировка номенклатуры УПД */
    val childSortOption: DocNomFilterContract.SortOptions?
) : Parcelable
