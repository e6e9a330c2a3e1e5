package ru.gardetra.sbis.communication_decl.employeeselection.result

/** Что выбрано: сотрудник или папка. */
enum class EmployeeSelectionItemType {
    PERSON,
    FOLDER
}
