package ru.gardetra.sbis.wrhdoc.presentation.employees.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData

/**
 * Фабрика построения фрагмента отображения списка сотрудников.
 */
internal fun <T> T.createEmployeeListFragment(
    parentFolderData: EmployeeData?,
    needHideOnScrollSearchPanel: Boolean
): Fragment
    where T : EmployeeListHost {
    return EmployeeListFragment().also { fragment ->
        val bundle = Bundle().apply {
            // The key is omitted for a null folder, so a lookup returns null.
            parentFolderData?.let {
                putParcelable("EMPLOYEE_LIST_PARENT_UUID_KEY", parentFolderData)
            }
            // These literal keys must match the ones the list fragment reads from its arguments.
            putBoolean("NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY", needHideOnScrollSearchPanel)
        }
        fragment.arguments = bundle
    }
}
