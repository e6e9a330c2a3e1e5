package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Данные списка [ru.gardetra.sbis.list.view.SbisList].
 */
interface ListData {

    /** Ячейки списка подряд. */
    val items: List<Item<*, *>>

    /** Число ячеек. */
    val itemsTotal: Int get() = items.size
}

/** Список одной секцией. */
class Plain(
    val dataList: List<Item<*, *>> = emptyList(),
    val options: SectionOptions = SectionOptions.defaultValue
) : ListData {
    override val items: List<Item<*, *>> get() = dataList
}

/** Список из секций, ячейки идут секция за секцией. */
class Sections(val sections: List<Section>) : ListData {
    override val items: List<Item<*, *>> = sections.flatMap { it.data }

    /** Секции из [holder]. */
    constructor(holder: SectionsHolder) : this(holder.sections)
}
