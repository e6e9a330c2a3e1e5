package ru.gardetra.sbis.person_decl.motivation.money_provider

/** Период, за который считают среднюю зарплату. */
enum class SalaryPeriod {
    HALF_YEAR,
    YEAR
}
