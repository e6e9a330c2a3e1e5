package ru.gardetra.sbis.design.selection.ui.model

/**
 * Модель данных для фильтрации множественного выбора.
 */
data class MultiFilterMeta<DATA : SelectorItemModel, ANCHOR : Any>(
    override val query: String,
    override val anchor: ANCHOR?,
    override val itemsOnPage: Int,
    override val parent: String?,
    override val pageIndex: Int,
    override val pageDirection: PageDirection,

    /**
     * @property selection - текущая выборка
     * @property items - список возможных вариантов
     */
    val selection: List<DATA>,
    val items: List<DATA>
) : FilterMeta<DATA, ANCHOR>()
