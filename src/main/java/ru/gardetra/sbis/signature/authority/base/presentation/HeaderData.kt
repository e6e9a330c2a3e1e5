/*
 * Data for a sticky list header: two headers match by id and count as unchanged when their text is
 * equal.
 */
package ru.gardetra.sbis.signature.authority.base.presentation

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class HeaderData(val id: Int, val value: String) : ComparableItem<HeaderData> {

    override fun areTheSame(otherItem: HeaderData): Boolean = id == otherItem.id

    override fun hasTheSameContent(otherItem: HeaderData): Boolean = value == otherItem.value
}
