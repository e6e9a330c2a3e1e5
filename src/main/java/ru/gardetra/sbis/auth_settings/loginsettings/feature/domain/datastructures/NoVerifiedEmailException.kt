package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * Для смены способа входа нужна подтверждённая почта.
 */
class NoVerifiedEmailException(val userMessage: String? = null) : Exception(userMessage)
