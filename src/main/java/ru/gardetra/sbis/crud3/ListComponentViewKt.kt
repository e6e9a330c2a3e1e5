/*
 * Groups items into sections by their section options, keeping the order in which options are
 * first seen, with an optional leading item in its own section first.
 */
@file:JvmName("ListComponentViewKt")

package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions

fun buildSections(items: List<ItemWithSection<Item<*, *>>>, firstItem: Item<*, *>?): List<Section> {
    return mutableMapOf<SectionOptions, MutableList<Item<*, *>>>().apply {
        firstItem?.let { put(Options(), mutableListOf(it)) }
        items.forEach {
            // mutableMapOf keeps insertion order, so options A, B, A give section A with two
            // items, then section B.
            this.getOrPut(it.sectionOption) { mutableListOf() }.add(it.item)
        }
    }.map { entry ->
        Section(entry.value, entry.key)
    }
}
