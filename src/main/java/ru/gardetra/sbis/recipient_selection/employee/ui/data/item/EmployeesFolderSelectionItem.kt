package ru.gardetra.sbis.recipient_selection.employee.ui.data.item

import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.persons.GroupContactVM

/**
 * Подразделение в списке выбора сотрудников.
 *
 * @property canSelectFolder можно ли выбрать подразделение целиком
 */
class EmployeesFolderSelectionItem(
    val itemModel: GroupContactVM,
    val itemId: Long,
    val canSelectFolder: Boolean
) : MultiSelectionItem {

    override val itemType: String = "multi_selection_item.mFolder"
}
