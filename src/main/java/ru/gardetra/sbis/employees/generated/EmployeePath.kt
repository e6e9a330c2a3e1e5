package ru.gardetra.sbis.employees.generated

/** Путь до найденной папки: папки от корня. */
class EmployeePath(var folders: ArrayList<EmployeeFolderItem>)
