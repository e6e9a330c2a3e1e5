package ru.gardetra.sbis.person_decl.motivation.money_provider

/** Вид суммы зарплаты. */
enum class SalaryType {
    WITH_TAX,
    WITHOUT_TAX
}
