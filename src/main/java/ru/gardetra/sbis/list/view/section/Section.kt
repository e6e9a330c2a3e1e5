package ru.gardetra.sbis.list.view.section

import ru.gardetra.sbis.list.view.item.Item

/**
 * Секция списка: ячейки [data] с общими настройками [options].
 */
class Section(
    val data: List<Item<*, *>>,
    val options: SectionOptions = SectionOptions.defaultValue
)
