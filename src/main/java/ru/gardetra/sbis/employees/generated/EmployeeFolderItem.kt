package ru.gardetra.sbis.employees.generated

import java.util.Date
import java.util.UUID

/** Папка (подразделение) в списке сотрудников контроллера. */
class EmployeeFolderItem(
    var id: UUID,
    var name: String,
    var faceId: Long,
    var parentId: UUID?,
    var path: ArrayList<String>,
    var chiefName: String,
    var employeesCount: Int,
    var highlight: ArrayList<Int>,
    var dismissalDate: Date?,
    var hasSubfolders: Boolean
)
