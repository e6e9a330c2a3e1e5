package ru.gardetra.sbis.employees.generated

/** Какие сотрудники попадают в список: все или только работающие. */
enum class EmployeeType {
    ALL,
    WORKING
}
