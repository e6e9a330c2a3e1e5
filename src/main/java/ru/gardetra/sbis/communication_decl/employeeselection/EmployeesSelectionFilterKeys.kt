/*
 * Lists the parameters of the employee selection filter. Each key string is the constant's own
 * name, so renaming a constant changes its key.
 */
package ru.gardetra.sbis.communication_decl.employeeselection

import ru.gardetra.sbis.communication_decl.recipient_selection.FilterKey

/** Ключи параметров фильтра выбора сотрудников. */
enum class EmployeesSelectionFilterKeys : FilterKey {
    FOLDER_UUID,
    NEED_OPEN_PROFILE_ON_PHOTO_CLICK,
    ONLY_WITH_ACCESS_TO_SBIS,
    EXCLUDE_CURRENT_USER,
    CAN_SELECT_FOLDER;

    override fun key(): String = name
}
