package ru.gardetra.sbis.employees.generated

import ru.gardetra.sbis.common.generated.CommandStatus

/** Страница списка сотрудников контроллера. */
class EmployeeSearchResult(
    var result: ArrayList<EmployeeSearchResultItem>,
    var parent: EmployeeFolderItem?,
    var hasMore: Boolean,
    var syncNotComplete: Boolean,
    var folderSyncCompleted: Boolean,
    var status: CommandStatus
)
