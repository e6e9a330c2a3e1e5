package ru.gardetra.sbis.recipient_selection.employee.ui.data.item

import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.persons.GroupContactVM

/**
 * Путь до найденного подразделения ("хлебные крошки").
 *
 * @property pathItem подразделение в конце пути
 */
class EmployeesSelectionPathItem(
    pathTitle: CharSequence,
    val pathItem: GroupContactVM
) : MultiSelectionItem {

    val breadCrumbs: CharSequence = pathTitle

    override val itemType: String = "multi_selection_item.mPath"
}
