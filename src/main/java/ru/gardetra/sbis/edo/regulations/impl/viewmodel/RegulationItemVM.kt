/*
 * Wraps a Regulation and an optional icon as a list item that the list comparator matches by
 * regulation id.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.regulation.generated.Regulation

internal class RegulationItemVM(val regulation: Regulation, val icon: SbisMobileIcon.Icon?) :
	ComparableItem<RegulationItemVM> {

	val title: String get() = regulation.title

	override fun areTheSame(otherItem: RegulationItemVM): Boolean =
		regulation.id == otherItem.regulation.id

	/**
	 * The icon is compared by reference, so an equal but separate icon object counts as changed
	 * content.
	 */
	override fun hasTheSameContent(otherItem: RegulationItemVM): Boolean =
		title == otherItem.title && icon === otherItem.icon
}
