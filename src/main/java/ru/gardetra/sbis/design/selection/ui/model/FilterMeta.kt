package ru.gardetra.sbis.design.selection.ui.model

/**
 * Данные для построения фильтра загрузки страницы списка выбора.
 *
 * @property query         поисковый запрос
 * @property anchor        граница страницы; null - первая страница
 * @property itemsOnPage   размер страницы
 * @property parent        идентификатор родителя в иерархии; null - корень
 * @property pageIndex     номер страницы
 * @property pageDirection направление загрузки
 */
abstract class FilterMeta<out DATA : SelectorItemModel, ANCHOR> {
    abstract val query: String
    abstract val anchor: ANCHOR?
    abstract val itemsOnPage: Int
    abstract val parent: String?
    abstract val pageIndex: Int
    abstract val pageDirection: PageDirection
}

/**
 * Направление постраничной загрузки.
 */
enum class PageDirection {
    /** Следующая страница. */
    NEXT,

    /** Предыдущая страница. */
    PREVIOUS
}
