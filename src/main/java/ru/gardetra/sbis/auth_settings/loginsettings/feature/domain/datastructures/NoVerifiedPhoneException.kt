package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * Для смены способа входа нужен подтверждённый телефон.
 */
class NoVerifiedPhoneException(val userMessage: String? = null) : Exception(userMessage)
