package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import androidx.databinding.ObservableField
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions

/**
 * Модель вида для отображения текста элемента параметров фильтра номенклатуры.
 *
 * @property item текст для отображения в элементе фильтра.
 * @property counter счётчик количества отфильтрованной номенклатуры.
 * @property currentFilterOptions текущий фильтр, необходимый для показа иконки "Галочка" рядом с текстом элемента.
 */
internal data class DocNomFilterItemViewState(
    val item: FilterOptions,
    val counter: String?,
    val currentFilterOptions: ObservableField<FilterOptions?>
)
