package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.model

/**
 * Данные превью выбора: выбранные элементы (их заголовки) и их общее число.
 *
 * @property titles     заголовки показываемых выбранных элементов
 * @property totalCount сколько элементов выбрано всего
 */
data class SelectionPreviewData(
    val titles: List<String>,
    val totalCount: Int = titles.size
)
