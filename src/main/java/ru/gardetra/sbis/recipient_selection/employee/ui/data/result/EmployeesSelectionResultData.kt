/*
 * Holds whether the selection was completed and which list items were picked, and converts those
 * items into EmployeeSelectionData entries.
 */
package ru.gardetra.sbis.recipient_selection.employee.ui.data.result

import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeeSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesFolderSelectionItem

/**
 * Результат выбора сотрудников.
 *
 * @property isSuccess выбор завершён (а не отменён)
 * @property fullList выбранные сотрудники и подразделения
 */
class EmployeesSelectionResultData(
    override val isSuccess: Boolean,
    val fullList: List<MultiSelectionItem> = emptyList()
) : EmployeesSelectionResultDataContract {

    /**
     * Employees become PERSON entries that carry the photo id and the contact's data1. Folders
     * become FOLDER entries with only their name. Any other item kind is dropped, so the output
     * keeps the order of fullList but may be shorter; for example, two employees and one path item
     * give two entries.
     */
    override fun getEmployeesAndFoldersData(): List<EmployeeSelectionData> = fullList.mapNotNull { item ->
        when (item) {
            is EmployeeSelectionItem ->
                EmployeeSelectionData(item.contact.uuid, item.itemId, item.contact.renderedName, EmployeeSelectionItemType.PERSON, item.photoId, item.contact.data1)
            is EmployeesFolderSelectionItem ->
                EmployeeSelectionData(item.itemModel.uuid, item.itemId, item.itemModel.name, EmployeeSelectionItemType.FOLDER)
            else -> null
        }
    }
}
