package ru.gardetra.sbis.employees.generated

import java.util.UUID

/** Подразделение. */
class EmployeeDepartment(var id: UUID?, var name: String?, var parent: UUID?)
