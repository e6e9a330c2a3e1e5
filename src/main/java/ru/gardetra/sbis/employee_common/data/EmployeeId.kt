package ru.gardetra.sbis.employee_common.data

/**
 * Класс оболочка для id сотрудника.
 * */
@Suppress("EXPERIMENTAL_FEATURE_WARNING", "EXPERIMENTAL_UNSIGNED_LITERALS", "unused")
@JvmInline
value class EmployeeId(
        val id: Long
)
