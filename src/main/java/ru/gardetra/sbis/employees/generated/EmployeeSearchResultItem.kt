package ru.gardetra.sbis.employees.generated

/** Элемент списка сотрудников: сотрудник, папка или путь до папки. */
class EmployeeSearchResultItem(
    var employee: EmployeeItem?,
    var folder: EmployeeFolderItem?,
    var folderPath: EmployeePath?
)
