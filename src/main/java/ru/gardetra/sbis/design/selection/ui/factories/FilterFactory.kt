package ru.gardetra.sbis.design.selection.ui.factories

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Фабрика фильтров сервиса списка выбора.
 */
interface FilterFactory<in DATA : SelectorItemModel, out FILTER, ANCHOR> {

    /** Фильтр загрузки страницы, описанной [meta]. */
    fun createFilter(meta: FilterMeta<DATA, ANCHOR>): FILTER
}
