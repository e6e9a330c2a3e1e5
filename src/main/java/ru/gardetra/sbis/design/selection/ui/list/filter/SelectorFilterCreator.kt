package ru.gardetra.sbis.design.selection.ui.list.filter

import android.os.Bundle
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Создаёт фильтры сервиса для страниц списка выбора: данные фильтра ([metaFactory]) по текущему запросу
 * [query] и родителю [parent], фильтр - [filterFactory].
 *
 * @property arguments аргументы экрана списка
 */
internal class SelectorFilterCreator<FILTER, ANCHOR : Any>(
    private val filterFactory: FilterFactory<SelectorItemModel, FILTER, ANCHOR>,
    val metaFactory: SelectorListFilterMetaFactory<ANCHOR>,
    val arguments: Bundle
) {

    /** Поисковый запрос. */
    var query: String = ""

    /** Идентификатор открытой папки иерархии; null - корень. */
    var parent: String? = null

    /** Фильтр страницы [pageNumber] размером [pageSize] от границы [anchor] в направлении [direction]. */
    fun createFilter(anchor: ANCHOR?, pageSize: Int, pageNumber: Int, direction: PageDirection): FILTER =
        filterFactory.createFilter(metaFactory.createFilterMeta(query, anchor, parent, pageSize, pageNumber, direction))
}
