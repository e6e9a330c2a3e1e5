package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Элемент показа [item] и настройки его секции [sectionOption].
 */
data class ItemWithSection<out ITEM>(
    val item: ITEM,
    val sectionOption: SectionOptions
)
