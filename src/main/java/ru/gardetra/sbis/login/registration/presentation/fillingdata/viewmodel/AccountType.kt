package ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel

/**
 * Вид регистрируемого аккаунта: физическое лицо, физическое лицо через соцсеть, компания.
 */
enum class AccountType {
    PHYSIC,
    PHYSIC_SOCIAL,
    COMPANY
}
