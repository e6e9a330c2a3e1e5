package ru.gardetra.sbis.auth_request_code.host.presentation

/**
 * Экран, для которого запрашивается код.
 */
enum class Screen {
    REG_COMPANY,
    REG_PHYSIC,
    REG_PHYSIC_SOCIAL,
    CONTACT_CONFIRMATION,
    AUTH_PHONE_FILLING,
    AUTH_CONFIRMATION,
    RECOVERY
}
