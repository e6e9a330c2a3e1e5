package ru.gardetra.sbis.wrhdoc.presentation.regulation.view

import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.wrhdoc.R

/**
 * Класс для обновления основного заголовка в окне со списком регламентов.
 *
 * @param title    заголовок с разделом в списке регламентов
 * @param fragment фрагмент, из которого берётся заголовок по умолчанию
 */
 class RegulationTitleUpdater internal constructor(
        private val title: String?,
        private val fragment: RegulationListHostFragment
) : (FilterWindowHeaderItem) -> FilterWindowHeaderItem {

    /**
     * A null title falls back to the default regulations title.
     */
    override fun invoke(initialTitle: FilterWindowHeaderItem): FilterWindowHeaderItem {
        // если определить заголовок не удалось - ставим дефолтный
        val updatedTitle = title ?: fragment.getString(R.string.wrhdoc_reglament_title)
        // Only the first two positional fields change. The rest, such as the back-button state,
        // keep their current values.
        return initialTitle.copy(0, updatedTitle)
    }
}
