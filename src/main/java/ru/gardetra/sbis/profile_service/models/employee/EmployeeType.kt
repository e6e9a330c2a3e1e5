package ru.gardetra.sbis.profile_service.models.employee

/** Какие сотрудники попадают в список: все или только работающие. */
enum class EmployeeType {
    ALL,
    WORKING
}
