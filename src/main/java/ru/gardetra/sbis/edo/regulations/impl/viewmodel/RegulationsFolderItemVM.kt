/*
 * Wraps a Regulation as a folder list item that the list comparator matches by regulation id.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.regulation.generated.Regulation

internal class RegulationsFolderItemVM(val regulation: Regulation) : ComparableItem<RegulationsFolderItemVM> {

	val title: String get() = regulation.title

	override fun areTheSame(otherItem: RegulationsFolderItemVM): Boolean =
		regulation.id == otherItem.regulation.id

	/**
	 * Only the title is compared, so other regulation fields do not affect the result.
	 */
	override fun hasTheSameContent(otherItem: RegulationsFolderItemVM): Boolean =
		title == otherItem.title
}
