package ru.gardetra.sbis.design.selection.ui.model

/**
 * Модель данных для фильтрации одиночного выбора.
 */
data class SingleFilterMeta<ANCHOR : Any>(
    override val query: String,
    override val anchor: ANCHOR?,
    override val itemsOnPage: Int,
    override val parent: String?,
    override val pageIndex: Int,
    override val pageDirection: PageDirection
) : FilterMeta<SelectorItemModel, ANCHOR>()
