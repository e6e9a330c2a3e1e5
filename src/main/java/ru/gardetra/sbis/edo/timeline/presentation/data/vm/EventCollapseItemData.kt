package ru.gardetra.sbis.edo.timeline.presentation.data.vm

/**
 * Данные ячейки сворачивания/разворачивания события ленты.
 *
 * @property isExpanded событие развёрнуто
 */
internal data class EventCollapseItemData(val isExpanded: Boolean)
