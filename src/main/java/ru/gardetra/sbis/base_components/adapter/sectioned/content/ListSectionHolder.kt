package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Экран (фрагмент), который показывает секции [ListSection] в своём списке.
 */
interface ListSectionHolder
