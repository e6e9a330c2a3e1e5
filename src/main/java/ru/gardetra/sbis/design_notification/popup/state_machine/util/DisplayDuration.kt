package ru.gardetra.sbis.design_notification.popup.state_machine.util

/**
 * Sealed, so a when over its subtypes needs no else branch.
 */
sealed interface DisplayDuration {
    /**
     * Бесконечное время отображения.
     */
    object Indefinite : DisplayDuration

    /**
     * Время по умолчанию.
     */
    object Default : DisplayDuration
}
